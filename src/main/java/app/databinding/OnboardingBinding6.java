/*
 * Abstract binding for the reimbursement method selector layout: a title, a selectable grid inside
 * a titled layout, a skip button and a continue button. The constructor stores the views a
 * subclass passes in and declares no observable slots. inflate builds the concrete binding for
 * that layout through inflateInternal.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.GridSelectableView;
import com.zenrador.fismobile.view.OnboardingSkipButtonView;
import com.zenrador.fismobile.view.TitledLinearLayout;

public abstract class OnboardingBinding6 extends ViewDataBinding {
    public static final int ZERO;
    public final TextView titleText;
    public final GridSelectableView gridView;
    public final TitledLinearLayout titledLayout;
    public final OnboardingSkipButtonView skipButton;
    public final Button continueButton;

    static {
        ZERO = 0;
    }

    public OnboardingBinding6(Object component, View view, TextView textView, GridSelectableView gridSelectableView, TitledLinearLayout titledLinearLayout, OnboardingSkipButtonView onboardingSkipButtonView, Button button) {
        super(component, view, 0);
        titleText = textView;
        gridView = gridSelectableView;
        titledLayout = titledLinearLayout;
        skipButton = onboardingSkipButtonView;
        continueButton = button;
    }

    /**
     * The null argument is the binding component; attachToRoot decides whether the result is added
     * to root.
     */
    public static OnboardingBinding6 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.fragment_reimbursement_method_selector, root, attachToRoot, null);
    }
}
