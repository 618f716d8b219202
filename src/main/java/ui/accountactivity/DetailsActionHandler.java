/*
 * Handles a tap on a horizontal menu item in the activity details screen, as a one-argument Kotlin
 * function that returns Unit. It branches on the item's tag. Add receipt opens the receipt dialog
 * bound to the fragment's three launchers. Mark and unmark as paid open the mark-as-paid screen
 * with a one-item list and back-stack options from NavigateToAccountHandler. Add expense and pay
 * claim open the claims portal. Each of these branches first logs an analytics event through the
 * hosting activity's settings view model, and any other tag throws IllegalStateException.
 */
package ui.accountactivity;

import app.menu.HorizontalMenuItem;
import app.analytics.AnalyticsEvents;
import app.analytics.EventReporter;
import app.webview.ClaimsPortalArgs;
import app.common.UiExtensionsKt;
import com.zenrador.fismobile.fragment.accountactivity.AccountActivityDetailsFragment;
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItems;
import com.fbas.fismobile.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DetailsActionHandler extends Lambda implements Function1 {
    public final AccountActivityDetailsFragment fragment;

    public DetailsActionHandler(final AccountActivityDetailsFragment fragment) {
        // Passes arity 1 to the Lambda base, matching Function1.
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(final Object o) {
        final HorizontalMenuItem horizontalMenuItem = (HorizontalMenuItem)o;
        Intrinsics.checkNotNullParameter(horizontalMenuItem, "it");
        if (horizontalMenuItem.tag == AccountActivityAction.ADD_RECEIPT) {
            EventReporter.trackDefaultParameters(UiExtensionsKt.requireBaseActivityFromFragment(this.fragment).getSettingsViewModel(), AnalyticsEvents.ADD_RECEIPT_OPENED);
            // The dialog is shown on the child fragment manager under the tag "ReceiptDialog", so
            // it is scoped to this fragment.
            this.fragment.getReceiptViewModel().bindLaunchers(this.fragment.receiptPickerLauncher, this.fragment.pickReceiptLauncher, this.fragment.uploadReceiptLauncher, null).show(this.fragment.getChildFragmentManager(), "ReceiptDialog");
        }
        else if (horizontalMenuItem.tag != AccountActivityAction.MARK_AS_PAID && horizontalMenuItem.tag != AccountActivityAction.UNMARK_AS_PAID) {
            if (horizontalMenuItem.tag != AccountActivityAction.ADD_EXPENSE && horizontalMenuItem.tag != AccountActivityAction.PAY_CLAIM) {
                // Reached only for tags outside the five handled actions, so adding a new action
                // requires a branch here.
                throw new IllegalStateException("Unexpected action type: " + horizontalMenuItem.tag);
            }
            EventReporter.trackDefaultParameters(UiExtensionsKt.requireBaseActivityFromFragment(this.fragment).getSettingsViewModel(), AnalyticsEvents.EXPENSE_PORTAL_OPENED);
            // The portal opens without arguments if the item cannot be reimbursed with a claim, or
            // if user settings are neither loading nor submitting. Example: reimbursable item
            // while user settings are loading sends the else branch, which passes the item in
            // ClaimsPortalArgs.
            if (!this.fragment.getDetailsViewModel().accountActivityItem.getCanBeReimbursedWithClaim() || (!this.fragment.getUserSettings().isLoadingUser && !this.fragment.getUserSettings().isSubmitting)) {
                UiExtensionsKt.navigateTo$default(this.fragment, R.id.claims_portal, null, 6);
            }
            else {
                UiExtensionsKt.navigateTo$default(this.fragment, R.id.claims_portal, new ClaimsPortalArgs(this.fragment.getDetailsViewModel().accountActivityItem).toBundle(), 4);
            }
        }
        else {
            EventReporter.trackDefaultParameters(UiExtensionsKt.requireBaseActivityFromFragment(this.fragment).getSettingsViewModel(), AnalyticsEvents.MARK_AS_PAID_OPENED);
            // The item is wrapped in a one-element list because MarkAsPaidFragmentArgs takes an
            // AccountActivityItems collection.
            final AccountActivityItems items = new AccountActivityItems();
            items.add(this.fragment.getDetailsViewModel().accountActivityItem);
            UiExtensionsKt.navigateWithOptions(this.fragment, R.id.mark_as_paid_fragment, new MarkAsPaidFragmentArgs(items).toBundle(), new NavigateToAccountHandler(this.fragment));
        }
        return Unit.INSTANCE;
    }
}
