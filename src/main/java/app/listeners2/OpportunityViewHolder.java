/*
 * Binds one opportunity card. The opportunity is pushed into the data-binding layout and flushed
 * at once. The card gets the adapter's corner radius, and the icon and its tint depend on whether
 * the type is the high-yield one. A click on the card goes to an ActionClickListener built with
 * the opportunity and this holder. The nested mapping class gives each opportunity type a fixed
 * number for switch-based dispatch.
 */
package app.listeners2;

import android.content.Context;
import android.graphics.PorterDuff;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.repository.model.opportunity.Opportunity;
import com.zenrador.fismobile.repository.model.opportunity.OpportunityType;

import app.databinding.OpportunityItemBinding2;

import app.communications.ui.BaseViewHolder;

import app.notificationcenter.NotificationCenterViewModel;

import ui.accountactivity.ActionClickListener;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

public final class OpportunityViewHolder extends BaseViewHolder {

    public final OpportunityItemBinding2 binding;
    public final NotificationCenterViewModel notificationCenterViewModel;
    public final Context context;
    public static final int ITEM_VIEW_TYPE = 0;

    public OpportunityViewHolder(OpportunityItemBinding2 binding, NotificationCenterViewModel notificationCenterViewModel, Context context) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(notificationCenterViewModel, "notificationCenterViewModel");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullExpressionValue(binding.getRoot(), "binding.root");
        this.binding = binding;
        this.notificationCenterViewModel = notificationCenterViewModel;
        this.context = context;
    }

    public void bind(Opportunity opportunity, int cornerRadius) {
        Intrinsics.checkNotNullParameter(opportunity, "opportunity");
        OpportunityItemBinding2 binding = this.binding;
        binding.setOpportunity(opportunity);
        // Applies the opportunity's bindings now rather than on the next frame, so the layout
        // already shows it when the radius and icon are set below.
        binding.executePendingBindings();
        // The int radius is widened to the float the card expects.
        binding.card.setRadius(cornerRadius);
        // Only HIGH_YIELD_OPPORTUNITY gets its own icon and a white tint; every other type shares
        // the bulb icon tinted with the primary color.
        if (opportunity.getType() == OpportunityType.HIGH_YIELD_OPPORTUNITY) {
            binding.image.setImageResource(R.drawable.ic_high_yield_hsa);
            // MULTIPLY multiplies each pixel by the color, so white leaves the icon's own colors
            // as they are, while the primary color darkens the bulb toward that color.
            binding.image.setColorFilter(ContextCompat.getColor(this.context, R.color.white), PorterDuff.Mode.MULTIPLY);
        } else {
            binding.image.setImageResource(R.drawable.ic_bulb_opportunities);
            binding.image.setColorFilter(ContextCompat.getColor(this.context, R.color.primary), PorterDuff.Mode.MULTIPLY);
        }
        // A new listener is made on each bind, so a recycled holder acts on the opportunity it now
        // shows; the number 10 is passed through as is.
        binding.card.setOnClickListener(new ActionClickListener(10, opportunity, this));
    }

    /**
     * The card's label numbers per opportunity type, for the click dispatcher's switch: the list
     * row's numbers (app.communications.ui.OpportunityViewHolder.WhenMappings) plus SPEND_FSA_BALANCE
     * (16); types without a number stay 0, which matches no case.
     */
    public static final class OpportunityTypeMapping {
        public static final int[] $SwitchMap$com$fis$fismobile$repository$model$opportunity$OpportunityType;

        static {
            // Sized from the enum, so every type's ordinal is a valid index. Because the table is
            // keyed by ordinal, it follows the enum's declared order rather than the type names.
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
            mapping[OpportunityType.SPEND_FSA_BALANCE.ordinal()] = 16;
            $SwitchMap$com$fis$fismobile$repository$model$opportunity$OpportunityType = mapping;
        }
    }
}
