package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.LabeledRadioButtonView;

import app.withdrawal.WithdrawalForm;

/**
 * Base binding for one radio row tied to a WithdrawalForm.
 */
public abstract class RadioButtonBinding extends ViewDataBinding {
    public final LabeledRadioButtonView radioButton;

    public WithdrawalForm viewModel;


    public abstract void setViewModel(WithdrawalForm viewModel);

    public RadioButtonBinding(Object bindingComponent, View view, LabeledRadioButtonView radioButton) {
        // Declares one observable field slot, unlike the sibling bases, which declare zero.
        super(bindingComponent, view, 1);
        this.radioButton = radioButton;
    }



    /** The account type's radio buttons, as the profile's withdrawal account screen names them. */
    public final LabeledRadioButtonView getAccountTypeRadio() {
        return radioButton;
    }

    /** The account whose type the row shows (setViewModel), as the direct deposit form binding sets it. */
    public final void setAccount(WithdrawalForm account) {
        setViewModel(account);
    }
}
