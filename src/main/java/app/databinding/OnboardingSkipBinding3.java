/*
 * Holds the views and view model slot of the add-email-address onboarding screen: an action
 * button, a message text, a skip button and the titled container. A concrete subclass implements
 * setViewModel, and inflate builds fragment_opportunity_add_email_address with a null binding
 * component.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.OnboardingSkipButtonView;
import com.zenrador.fismobile.view.TitledLinearLayout;

public abstract class OnboardingSkipBinding3 extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;

    public final Button actionButton;
    public final TextView messageText;
    public final OnboardingSkipButtonView skipButton;
    public final TitledLinearLayout contentLayout;
    /**
     * Protected, so only the binding hierarchy writes it, while getViewModel gives read access.
     */
    protected app.callbacks.EmailValidationViewModel viewModel;
    // Kotlin's `binding.viewModel = value` goes through this getter to the setter (a rebind), not the field.
    public app.callbacks.EmailValidationViewModel getViewModel() { return viewModel; }

    public OnboardingSkipBinding3(Object component, View rootView, Button actionBtn, TextView msgText,
            OnboardingSkipButtonView skipBtn, TitledLinearLayout container) {
        // The subclass can track two observable local fields.
        super(component, rootView, 2);
        this.actionButton = actionBtn;
        this.messageText = msgText;
        this.skipButton = skipBtn;
        this.contentLayout = container;
    }

    public abstract void setViewModel(app.callbacks.EmailValidationViewModel model);

    public static OnboardingSkipBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.fragment_opportunity_add_email_address, root, attachToRoot, null);
    }
}
