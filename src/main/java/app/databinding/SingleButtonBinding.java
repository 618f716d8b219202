/*
 * Holds the confirm button and the BillPayState slot of the bill pay withdrawal account screen for
 * a concrete subclass, which implements setViewModel. The static inflate builds
 * fragment_bill_pay_withdrawal_account with no binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class SingleButtonBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;

    public final Button confirmButton;
    protected app.payment.BillPayState viewModel;
    // Kotlin's `binding.viewModel = value` goes through this getter to the setter (a rebind), not the field.
    public app.payment.BillPayState getViewModel() { return viewModel; }

    public SingleButtonBinding(Object component, View rootView, Button confirmButton) {
        // No observable local fields are tracked, and the view model reaches the subclass only
        // through setViewModel.
        super(component, rootView, 0);
        this.confirmButton = confirmButton;
    }

    public abstract void setViewModel(app.payment.BillPayState model);

    public static SingleButtonBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.fragment_bill_pay_withdrawal_account, root, attachToRoot, null);
    }
}
