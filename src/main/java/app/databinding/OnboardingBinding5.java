/*
 * Abstract binding for a layout with a selectable grid view and a skip button. It observes no
 * fields, and inflate() delegates to the base inflateInternal() with the
 * fragment_medicine_cabinet_prompt layout and no binding component.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.GridSelectableView;
import com.zenrador.fismobile.view.OnboardingSkipButtonView;

public abstract class OnboardingBinding5 extends ViewDataBinding {
    public final GridSelectableView gridView;
    public final OnboardingSkipButtonView skipButton;

    public OnboardingBinding5(Object bindingComponent, View root, GridSelectableView gridView, OnboardingSkipButtonView skipButton) {
        super(bindingComponent, root, 0);
        this.gridView = gridView;
        this.skipButton = skipButton;
    }

    public static OnboardingBinding5 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.fragment_medicine_cabinet_prompt, root, attachToRoot, null);
    }
}
