/*
 * Declares the binding type for the chronic conditions selector layout, holding its grid and skip
 * button views. It tracks no observable fields (the 0 passed to the superclass), and inflate
 * builds it from that layout with no binding component.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.GridSelectableView;
import com.zenrador.fismobile.view.OnboardingSkipButtonView;

public abstract class GridOnboardingBinding extends ViewDataBinding {

	public final OnboardingSkipButtonView skipButton;

	public final GridSelectableView gridView;

    public GridOnboardingBinding(Object _bindingComponent, View _root, GridSelectableView gridView, OnboardingSkipButtonView skipButton) {
        super(_bindingComponent, _root, 0);
        this.gridView = gridView;
        this.skipButton = skipButton;
    }

    public static GridOnboardingBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.fragment_chronic_conditions_selector, root, attachToRoot, null);
    }
}
