/*
 * Base binding for the onboarding screen's next button and OnboardingSkipButtonView, bound to an
 * OnboardingViewModel that subclasses set through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import onboarding.OnboardingViewModel;

import com.zenrador.fismobile.view.OnboardingSkipButtonView;

public abstract class OnboardingSkipBinding extends ViewDataBinding {

    public static final int NONE;
    public OnboardingViewModel viewModel;
    public final Button nextButton;
    public final OnboardingSkipButtonView skipButton;

    static {
        NONE = 0;
    }

    public abstract void setViewModel(OnboardingViewModel onboardingViewModel);

    public OnboardingSkipBinding(View view, Button button, OnboardingSkipButtonView skipButtonView, Object obj) {
        // Reserves 1 observable local field, so a subclass can register one observable from the
        // view model.
        super(obj, view, 1);
        this.nextButton = button;
        this.skipButton = skipButtonView;
    }
}
