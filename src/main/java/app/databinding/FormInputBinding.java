/*
 * Abstract binding for a form of five text inputs, each inside a labeled horizontal container,
 * tied to a WithdrawalForm view model. The base class is told of 13 observable fields. Two sets of
 * getters return the same five inputs, so code using either naming reaches the same EditText
 * objects.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import app.withdrawal.WithdrawalForm;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;

public abstract class FormInputBinding extends ViewDataBinding {
    public final HorizontalLabeledContainerView container;
    public final EditText input;
    public final HorizontalLabeledContainerView container1;
    public final EditText input1;
    public final EditText input2;
    public final HorizontalLabeledContainerView container2;
    public final HorizontalLabeledContainerView container3;
    public final EditText input3;
    public final EditText input4;
    public final HorizontalLabeledContainerView container4;
    public WithdrawalForm mViewModel;
    
    /**
     * The parameters come in a different order from the field declarations: two inputs, two
     * containers, one input, one container, two inputs, then two containers. Callers must pass the
     * views in exactly this order.
     */
    public FormInputBinding(final Object _bindingComponent, final View _root,
        final EditText Input, final EditText Input1, final HorizontalLabeledContainerView Container,
        final HorizontalLabeledContainerView Container1, final EditText Input2,
        final HorizontalLabeledContainerView Container2, final EditText Input3, final EditText Input4,
        final HorizontalLabeledContainerView Container3, final HorizontalLabeledContainerView Container4) {
        super(_bindingComponent, _root, 13);
        this.input = Input;
        this.input1 = Input1;
        this.container = Container;
        this.container1 = Container1;
        this.input2 = Input2;
        this.container2 = Container2;
        this.input3 = Input3;
        this.input4 = Input4;
        this.container3 = Container3;
        this.container4 = Container4;
    }
    
    public abstract void setViewModel(final WithdrawalForm viewModel);

    // The five fields in WithdrawalForm's order (first: account number, second: its confirmation,
    // third: bank name, fourth: routing number, fifth: its confirmation), shared by the withdrawal
    // account screens.
    public final EditText getFirstField() {
        return input;
    }

    public final EditText getSecondField() {
        return input1;
    }

    public final EditText getThirdField() {
        return input2;
    }

    public final EditText getFourthField() {
        return input3;
    }

    public final EditText getFifthField() {
        return input4;
    }

    // The same fields under the profile's withdrawal account screen's names (see WithdrawalForm).
    public final EditText getAccountNumber() {
        return input;
    }

    /**
     * Returns input1, the second field, which is the same view as getSecondField.
     */
    public final EditText getFirstName() {
        return input1;
    }

    /**
     * Returns input2, the same view as getThirdField.
     */
    public final EditText getAccountHolder() {
        return input2;
    }

    public final EditText getRoutingNumber() {
        return input3;
    }

    /**
     * Returns input4, the same view as getFifthField.
     */
    public final EditText getLastName() {
        return input4;
    }
}
