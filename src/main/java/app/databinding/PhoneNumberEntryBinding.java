/*
 * Declares the views of a mobile phone entry screen, a phone input, title, hint, error text and
 * submit and skip buttons inside a titled layout, along with the ContactViewModel it is bound to.
 * Concrete subclasses implement setViewModel, and inflate builds the layout by resource id.
 */
package app.databinding;

import android.view.View;

import app.callbacks.ContactViewModel;

public abstract class PhoneNumberEntryBinding extends androidx.databinding.ViewDataBinding {
    public static final int defaultIndex = 0;
    public final com.zenrador.fismobile.view.PhoneNumberEditText phoneNumberInput;
    public final android.widget.TextView titleText;
    public final android.widget.Button submitButton;
    public final com.zenrador.fismobile.view.OnboardingSkipButtonView skipButton;
    public final com.zenrador.fismobile.view.TitledLinearLayout titledLayout;
    public final android.widget.TextView hintText;
    public final android.widget.TextView errorText;
    // variables
    public ContactViewModel mViewModel;

    public PhoneNumberEntryBinding(Object bindingComponent, View root, com.zenrador.fismobile.view.PhoneNumberEditText phoneNumberInput, android.widget.TextView titleText, android.widget.Button submitButton, com.zenrador.fismobile.view.OnboardingSkipButtonView skipButton, com.zenrador.fismobile.view.TitledLinearLayout titledLayout, android.widget.TextView hintText, android.widget.TextView errorText) {
        // 2 sets aside two observable slots in which a subclass can register view model
        // observables.
        super(bindingComponent, root, 2);
        this.phoneNumberInput = phoneNumberInput;
        this.titleText = titleText;
        this.submitButton = submitButton;
        this.skipButton = skipButton;
        this.titledLayout = titledLayout;
        this.hintText = hintText;
        this.errorText = errorText;
    }
    /**
     * getViewModel returns mViewModel, so it reflects only what an implementation of this method
     * stores there.
     */
    public abstract void setViewModel( ContactViewModel viewModel);

    /** The view model last set, so that Kotlin callers can use the viewModel property. */
    public ContactViewModel getViewModel() {
        return mViewModel;
    }

    public static PhoneNumberEntryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_opportunity_add_mobile_phone without a binding component; attachToRoot
        // decides whether it joins root.
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.fragment_opportunity_add_mobile_phone, root, attachToRoot, null);
    }
}
