/*
 * Clears the selection of the fragment's horizontal menu view and serves as the dismiss callback
 * of the receipt dialog opened by AddReceiptLambda. The binding is read when the lambda runs, not
 * when it is built, and both the binding and the menu view are null-checked, so a call after the
 * binding is gone does nothing.
 */
package transactions.ui;

import com.zenrador.fismobile.fragment.transactions.TransactionDetailsFragment;
import com.zenrador.fismobile.view.menu.HorizontalMenuView;

import kotlin.Unit;

import app.databinding.TransactionDetailBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class HideMenuLambda extends Lambda implements Function0 {
    public final TransactionDetailsFragment fragment;

    @Override
    public final Object invoke() {
        TransactionDetailBinding binding = this.fragment.binding;
        if (binding != null) {
            HorizontalMenuView menuView = binding.menuView;
            if (menuView != null) {
                menuView.clearSelection();
            }
        }

        return Unit.INSTANCE;
    }

    public HideMenuLambda(TransactionDetailsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
