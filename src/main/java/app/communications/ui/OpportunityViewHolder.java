/*
 * Row holder for an opportunity item that keeps its binding, the notification-center view model
 * and a context. Its nested WhenMappings table turns each OpportunityType into a fixed case
 * number. A switch over opportunity types can then branch on numbers that stay the same if the
 * enum constants are reordered.
 */
package app.communications.ui;

import android.content.Context;
import android.view.View;

import app.databinding.OpportunityItemBinding4;
import app.notificationcenter.NotificationCenterViewModel;

import com.zenrador.fismobile.repository.model.opportunity.OpportunityType;

import kotlin.jvm.internal.Intrinsics;

public final class OpportunityViewHolder extends BaseViewHolder {

    /**
     * View-type constant for this row; its value is 0.
     */
    public static final int VIEW_TYPE = 0;
    public final OpportunityItemBinding4 binding;
    public final Context context;
    public final NotificationCenterViewModel viewModel;

    public OpportunityViewHolder(
            OpportunityItemBinding4 binding,
            NotificationCenterViewModel viewModel, Context context) {
        // The binding is not null-checked first, so a null binding throws NullPointerException
        // here when getRoot is called.
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(context, "context");

        this.binding = binding;
        this.viewModel = viewModel;
        this.context = context;

        // Only re-checks that the root view is not null; the value is not stored.
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
    }

    public static final class WhenMappings {
        public static final int[] $SwitchMap$com$fis$fismobile$repository$model$opportunity$OpportunityType;

        static {
            // The array is sized by the enum's constant count and indexed by ordinal, so every
            // constant has a slot. The fifteen listed constants get 1 through 15, and any constant
            // not listed keeps the default 0. Example: PROVIDER_SEARCH maps to 15 whatever its
            // ordinal is.
            int[] mapping = new int[OpportunityType.values().length];
            mapping[OpportunityType.HIGH_YIELD_OPPORTUNITY.ordinal()] = 1;
            mapping[OpportunityType.LONG_TERM_SAVINGS.ordinal()] = 2;
            mapping[OpportunityType.PRESCRIPTION_SAVINGS.ordinal()] = 3;
            mapping[OpportunityType.SWITCH_TO_DIRECT_DEPOSIT.ordinal()] = 4;
            mapping[OpportunityType.MAX_OUT_CONTRIBUTIONS.ordinal()] = 5;
            mapping[OpportunityType.CHANGE_ELECTRONIC_DELIVERY.ordinal()] = 6;
            mapping[OpportunityType.ATTACH_INSURANCE_CARRIER.ordinal()] = 7;
            mapping[OpportunityType.ADD_MOBILE_PHONE.ordinal()] = 8;
            mapping[OpportunityType.SIGN_UP_FOR_ALERTS.ordinal()] = 9;
            mapping[OpportunityType.SIGN_UP_FOR_ELECTRONIC_TAX_FORMS.ordinal()] = 10;
            mapping[OpportunityType.ADD_EMAIL_ADDRESS.ordinal()] = 11;
            mapping[OpportunityType.GEOLOCATION.ordinal()] = 12;
            mapping[OpportunityType.ADD_RECEIPT_TO_CLAIM.ordinal()] = 13;
            mapping[OpportunityType.SET_UP_MEDICINE_CABINET.ordinal()] = 14;
            mapping[OpportunityType.PROVIDER_SEARCH.ordinal()] = 15;
            $SwitchMap$com$fis$fismobile$repository$model$opportunity$OpportunityType = mapping;
        }
    }
}
