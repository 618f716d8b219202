/*
 * Exposes a button and two text views from the online repayment pay-success layout, and leaves
 * binding of a RepaymentViewModel.PayAmountState to subclasses through the abstract setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.norvelio.coroutines.RepaymentViewModel;

public abstract class ActionButtonBinding extends ViewDataBinding {
    public final Button button;
    public final TextView subtitleText;
    public final TextView titleText;
    /**
     * No code in this class writes this field; setViewModel is abstract, so filling it depends on
     * the implementing subclass.
     */
    public RepaymentViewModel.PayAmountState mAccountItem;
    public ActionButtonBinding(Object _bindingComponent, View _root,
          Button button, TextView titleText, TextView subtitleText) {
        // The 1 reserves one observable slot for listener registration.
        super(_bindingComponent, _root, 1);
        this.button = button;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
    public static final int DEFAULT_INCLUDE = 0;
    public abstract void setViewModel(RepaymentViewModel.PayAmountState ViewModel);

    public static ActionButtonBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.fragment_online_repayment_pay_success, root, attachToRoot, null);
    }
}
