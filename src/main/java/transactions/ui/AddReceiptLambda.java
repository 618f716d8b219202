/*
 * Handles a tap on a horizontal menu item. Only the add-receipt action does anything: it binds the
 * fragment's content, document and capture launchers to the receipt view model and shows the
 * returned dialog. A HideMenuLambda is passed as the dismiss callback, so closing the dialog
 * clears the menu selection. Any other tag is ignored and the call just returns Unit.
 */
package transactions.ui;

import app.menu.HorizontalMenuItem;
import app.receipt.ReceiptDialogViewModel;

import com.zenrador.fismobile.fragment.transactions.TransactionDetailsFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import ui.accountactivity.AccountActivityAction;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddReceiptLambda extends Lambda<Unit> implements Function1<Object, Unit> {
    public final TransactionDetailsFragment fragment;

    @Override
    public final Unit invoke(Object o) {
        HorizontalMenuItem item = (HorizontalMenuItem) o;
        Intrinsics.checkNotNullParameter(item, "it");
        Object tag = item.tag;
        // The tag is compared by identity with the ADD_RECEIPT constant. A null tag, or one that
        // is not an action, fails the instanceof check and falls through.
        if (tag instanceof AccountActivityAction && tag == AccountActivityAction.ADD_RECEIPT) {
            int noFlags = TransactionDetailsFragment.NO_FLAGS;
            TransactionDetailsFragment fragment = this.fragment;
            ReceiptDialogViewModel viewModel = fragment.getReceiptViewModel();
            HideMenuLambda onDismiss = new HideMenuLambda(fragment);
            // bindLaunchers runs before show, so the launchers are attached when the dialog
            // appears; "ReceiptDialog" is its tag in the child fragment manager.
            viewModel.bindLaunchers(fragment.getContentLauncher(), fragment.getDocumentLauncher(), fragment.getCaptureLauncher(), onDismiss)
                    .show(fragment.getChildFragmentManager(), "ReceiptDialog");
        }

        return Unit.INSTANCE;
    }

    public AddReceiptLambda(TransactionDetailsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
