/*
 * Abstract base for the insurance provider confirmation layout. It holds a CarrierViewModel
 * variable plus the continue button, skip button and titled layout that subclasses bind.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import viewmodel.insurance.CarrierViewModel;

import com.zenrador.fismobile.view.OnboardingSkipButtonView;
import com.zenrador.fismobile.view.TitledLinearLayout;

public abstract class OnboardingBinding7 extends ViewDataBinding {

    public static final int defaultFlags = 0;
    // variables
    protected CarrierViewModel viewModel;
    // Kotlin's `binding.viewModel = value` goes through this getter to the setter (a rebind), not the field.
    public CarrierViewModel getViewModel() { return viewModel; }
    // views
    public final Button continueButton;
    public final OnboardingSkipButtonView skipButton;
    public final TitledLinearLayout titleLayout;

    public OnboardingBinding7(View root, Button continueButton, OnboardingSkipButtonView skipButton, TitledLinearLayout titleLayout, Object bindingComponent) {
        // Reserves one observable slot, unlike the defaultFlags of 0 declared above, so a subclass
        // can register one observable.
        super(bindingComponent, root, 1);
        this.continueButton = continueButton;
        this.skipButton = skipButton;
        this.titleLayout = titleLayout;
    }

    // variables
    public abstract void setViewModel(CarrierViewModel viewModel);

    /**
     * Returns an instance of a subclass, since this class is abstract, inflated without a binding
     * component.
     */
    public static OnboardingBinding7 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.fragment_confirm_insurance_provider, root, attachToRoot, null);
    }
}
