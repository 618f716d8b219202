/*
 * Abstract data-binding holder for a layout with one button and one title text, bound to a
 * RepaymentViewModel that a concrete subclass stores and applies through setModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.norvelio.coroutines.RepaymentViewModel;

public abstract class ActionBinding extends ViewDataBinding {
  public static final int NONE;

  public final Button actionButton;

  public final TextView titleText;

  public RepaymentViewModel viewModel;

  static {
    NONE = 0;
  }

  public ActionBinding(View view, Button actionButton, TextView titleText, Object bindingComponent) {
    // The 1 tells ViewDataBinding how many observable local fields the implementing binding will
    // track.
    super(bindingComponent, view, 1);
    this.titleText = titleText;
    this.actionButton = actionButton;
  }

  public abstract void setModel(RepaymentViewModel repaymentViewModel);

    public static ActionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters to the inflated view.
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.fragment_online_repayment_pay_preview, root, attachToRoot, null);
    }
}
