/*
 * Holds the funding-calculator conditions layout: a RecyclerView, an onboarding skip button, a
 * TitledLinearLayout and a DependentConditionsViewModel slot. One local observable field is
 * reserved for the concrete binding, which implements setViewModel(). inflate() loads the layout
 * through inflateInternal with no binding component.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.view.OnboardingSkipButtonView;
import com.zenrador.fismobile.view.TitledLinearLayout;
import app.funding.DependentConditionsViewModel;

public abstract class RecyclerSkipBinding extends ViewDataBinding {

	/**
	 * Protected, so outside code reads the model through getViewModel() and sets it through
	 * setViewModel().
	 */
	protected DependentConditionsViewModel viewModel;
	// Kotlin's `binding.viewModel = value` goes through this getter to the setter (a rebind), not the field.
	public DependentConditionsViewModel getViewModel() { return viewModel; }

	public final RecyclerView recyclerView;

	public final OnboardingSkipButtonView skipButton;

	public final TitledLinearLayout titledLayout;

	public RecyclerSkipBinding(final Object component, final View view, final RecyclerView recyclerView, final OnboardingSkipButtonView skipButton, final TitledLinearLayout titledLayout) {
		// The 1 reserves a single local observable field, id 0, for the concrete binding.
		super(component, view, 1);
		this.recyclerView = recyclerView;
		this.skipButton = skipButton;
		this.titledLayout = titledLayout;
	}

	public abstract void setViewModel(DependentConditionsViewModel dependentConditionsViewModel);

	public static final int sDefault = 0;

    public static RecyclerSkipBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root at once or left for the
        // caller to add.
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.fragment_funding_calculator_conditions, root, attachToRoot, null);
    }
}
