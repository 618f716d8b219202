/*
 * Holds the next button, skip button and titled container of the fragment_onboarding_almost_done
 * layout, and inflates that layout. It also carries a view model reference that the binding only
 * stores and returns; no view is refreshed from it.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.OnboardingSkipButtonView;
import com.zenrador.fismobile.view.TitledLinearLayout;

public abstract class OnboardingBinding2 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final Button nextButton;
    public final OnboardingSkipButtonView skipButton;
    public final TitledLinearLayout titledContainer;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The binding component comes last here, and it is moved to the front for the base
     * constructor.
     */
    public OnboardingBinding2(View view, Button button, OnboardingSkipButtonView onboardingSkipButtonView, TitledLinearLayout titledLinearLayout, Object obj) {
        super(obj, view, 0);
        this.nextButton = button;
        this.skipButton = onboardingSkipButtonView;
        this.titledContainer = titledLinearLayout;
    }

    public static OnboardingBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.fragment_onboarding_almost_done, root, attachToRoot, null);
    }

    /** The onboarding view model the "almost done" page binds (the layout reads nothing of it yet). */
    public androidx.lifecycle.ViewModel mViewModel;

    public androidx.lifecycle.ViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Only replaces the reference. Nothing is marked dirty and no rebind is requested, so this
     * call does not refresh the views.
     */
    public void setViewModel(androidx.lifecycle.ViewModel viewModel) {
        this.mViewModel = viewModel;
    }
}
