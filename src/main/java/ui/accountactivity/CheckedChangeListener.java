/*
 * Handles checkbox changes for four screens with one listener class: kind picks the branch, and
 * target and item are cast to the types that branch expects. Kind 0 hands the new state and an
 * activity item to a two-argument callback. Kind 1 adds or removes a vendor condition in the
 * conditions adapter's view-model set. Kind 2 stores the state on a selectable entry and posts a
 * runnable for an account row. Any other kind logs a family or single limit choice and updates a
 * contribution summary view. If kind does not match the objects passed in, the first cast in that
 * branch throws ClassCastException.
 */
package ui.accountactivity;

import static app.common.UiExtensionsKt.requireBaseActivityFromView;

import android.widget.CompoundButton;

import app.analytics.AnalyticsEventParams;
import app.analytics.AnalyticsEvents;
import app.camera.ResetSwipeRunnable;
import app.beneficiaries.AccountViewHolder;
import app.common.Selectable;
import conditions.ConditionViewHolder;
import conditions.ConditionsAdapter;

import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem;
import com.zenrador.fismobile.repository.model.condition.VendorCondition;
import com.zenrador.fismobile.repository.model.contribution.ContributionByYear;
import com.zenrador.fismobile.view.contribution.ContributionSummaryView;

import java.util.LinkedHashSet;
import java.util.Set;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    // selects which checkbox handler this instance runs
    public final int kind;
    /**
     * Receiver of the change, cast per kind: a callback, a condition view holder, a Selectable or
     * a summary view.
     */
    public final Object target;
    /**
     * Payload passed along with the receiver: an activity item, a vendor condition, an account
     * view holder or a yearly contribution.
     */
    public final Object item;

    public CheckedChangeListener(int kind, Object target, Object item) {
        this.kind = kind;
        this.target = target;
        this.item = item;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int kind = this.kind;
        Object item = this.item;
        Object target = this.target;
        switch (kind) {
            case 0:
                kotlin.jvm.functions.Function2 onCheckedChanged = (kotlin.jvm.functions.Function2) target;
                AccountActivityItem activity = (AccountActivityItem) item;
                onCheckedChanged.invoke(Boolean.valueOf(isChecked), activity);
                return;
            case 1:
                ConditionViewHolder conditionViewHolder = (ConditionViewHolder) target;
                VendorCondition vendorCondition = (VendorCondition) item;
                int conditionFlag = ConditionViewHolder.DEFAULT_FLAG;
                ConditionsAdapter conditionsAdapter = conditionViewHolder.adapter;
                Set set = conditionsAdapter.viewModel.vendorConditionsLive.get();
                // A field that holds no set yet is treated as empty, so the first checked
                // condition starts a one-element set.
                if (set == null) {
                    set = kotlin.collections.EmptySet.INSTANCE;
                }
                // Kotlin's plus and minus build a new LinkedHashSet rather than changing the
                // stored set, which is what makes the cast below hold; re-adding a present
                // condition or removing an absent one still yields a fresh set with the same
                // contents.
                Set addToSet = isChecked ? kotlin.collections.SetsKt.plus(set, vendorCondition) : kotlin.collections.SetsKt.minus(set, vendorCondition);
                conditionsAdapter.viewModel.vendorConditionsLive.set((LinkedHashSet) addToSet);
                return;
            case 2:
                Selectable selectable = (Selectable) target;
                AccountViewHolder accountViewHolder = (AccountViewHolder) item;
                int accountFlag = AccountViewHolder.DEFAULT_FLAG;
                // The selection is written to the model first, so the posted runnable sees the new
                // state when it runs.
                selectable.selected = isChecked;
                // post defers the runnable to the button's message queue, so it runs after this
                // check-change callback has returned.
                compoundButton.post(new ResetSwipeRunnable(13, accountViewHolder));
                return;
            default:
                ContributionByYear contributionByYear = (ContributionByYear) item;
                int summaryValue = ContributionSummaryView.defaultValue;
                ContributionSummaryView contributionSummaryView = (ContributionSummaryView) target;
                // The event carries "family" when checked and "single" when unchecked, and it is
                // logged before the limits are redrawn.
                requireBaseActivityFromView(contributionSummaryView).getSettingsViewModel().trackParametersOnly(AnalyticsEvents.HSA_LIMIT_SELECTED, new AnalyticsEventParams(isChecked ? "family" : "single", null, 2));
                contributionSummaryView.updateLimits(contributionByYear, isChecked, true);
                return;
        }
    }
}
