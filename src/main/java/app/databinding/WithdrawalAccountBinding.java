/*
 * Abstract binding for the withdrawal account form: a title, a titled layout, a form container,
 * two nested bindings (a radio button row and a form input block), a skip button and a continue
 * button, plus account and viewModel variables. The constructor keeps the views and nested
 * bindings a subclass passes in and reserves three local observable slots; the setters are left to
 * the subclass. inflate builds the binding for the form layout without attaching it.
 * getRadioButton and getFormInput return the two nested bindings under other names.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.profile.ProfileViewModel;
import app.withdrawal.WithdrawalForm;
import com.fbas.fismobile.R;
import com.zenrador.fismobile.view.OnboardingSkipButtonView;
import com.zenrador.fismobile.view.TitledLinearLayout;

public abstract class WithdrawalAccountBinding extends ViewDataBinding {
    protected WithdrawalForm account;
    public WithdrawalForm getAccount() { return account; }
    protected ProfileViewModel viewModel;
    // Kotlin's `binding.viewModel = value` goes through this getter to the setter (a rebind), not the field.
    public ProfileViewModel getViewModel() { return viewModel; }
    public final RadioButtonBinding contentBinding;
    public final FormInputBinding footerBinding;
    public final Button continueButton;
    public final OnboardingSkipButtonView skipButton;
    public final LinearLayout formContainer;
    public final TextView titleText;
    public final TitledLinearLayout titledLayout;
    public abstract void setAccount(WithdrawalForm account);
    public abstract void setViewModel(ProfileViewModel viewModel);

    public WithdrawalAccountBinding(Object dataBindingComponent, View root, RadioButtonBinding contentBinding, FormInputBinding footerBinding, Button continueButton, OnboardingSkipButtonView skipButton, LinearLayout formContainer, TextView titleText, TitledLinearLayout titledLayout) {
        // Three local field slots, for observables a subclass can register with
        // updateRegistration.
        super(dataBindingComponent, root, 3);

        this.contentBinding = contentBinding;
        this.footerBinding = footerBinding;
        this.continueButton = continueButton;
        this.skipButton = skipButton;
        this.formContainer = formContainer;
        this.titleText = titleText;
        this.titledLayout = titledLayout;
    }

    public static WithdrawalAccountBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Reading the mapper makes sure DataBindingUtil is initialised.
        DataBindingUtil.getDefaultComponent();
        // The parent supplies layout parameters only; attachToRoot is false, so the caller must
        // add the view.
        return (WithdrawalAccountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.form_withdrawal_account, parent, false, null);
    }

    /** The account type's radio row (contentBinding), as the profile's withdrawal account screen names it. */
    public final RadioButtonBinding getRadioButton() {
        // Returns the same object as the field; no copy is made.
        return contentBinding;
    }

    /** The five bank fields (footerBinding), as the profile's withdrawal account screen names them. */
    public final FormInputBinding getFormInput() {
        return footerBinding;
    }
}
