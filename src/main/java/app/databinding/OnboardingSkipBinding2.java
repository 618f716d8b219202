/*
 * Serves as the abstract binding for an onboarding screen. It holds a skip button view, a next
 * button and an OnboardingViewModel, which subclasses store through setViewModel. inflate loads
 * the fragment_onboarding_greeting layout.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.OnboardingSkipButtonView;
import onboarding.OnboardingViewModel;

public abstract class OnboardingSkipBinding2 extends ViewDataBinding {
    public static final int CLASS_INIT;
    public OnboardingViewModel viewModel;
    public final OnboardingSkipButtonView skipButton;
    public final Button nextButton;

    static {
        CLASS_INIT = 0;
    }

    public OnboardingSkipBinding2(View view, Button button, OnboardingSkipButtonView onboardingSkipButtonView, Object obj) {
        // Reserves one local observable field for subclasses to register.
        super(obj, view, 1);
        this.skipButton = onboardingSkipButtonView;
        this.nextButton = button;
    }

    public abstract void setViewModel(OnboardingViewModel onboardingViewModel);

    public static OnboardingSkipBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.fragment_onboarding_greeting, root, attachToRoot, null);
    }

    /**
     * Returns whatever the subclass's setViewModel stored, or null before it is called.
     */
    public OnboardingViewModel getViewModel() {
        return viewModel;
    }
}
