/*
 * Abstract binding for an onboarding customization screen that keeps eight views: three check
 * boxes, a message text, a skip button, a confirm button, a titled content layout and a frame that
 * holds the boxes. The concrete subclass passes these views in, and the constructor stores each
 * one. inflate builds the binding from the fragment_find_location layout. No observable local
 * fields are reserved.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.OnboardingSkipButtonView;
import com.zenrador.fismobile.view.TitledLinearLayout;

/**
 * Onboarding customization view.
 */
public abstract class OnboardingBinding9 extends ViewDataBinding {

    public static final int NO_FLAGS = 0;

    /**
     * Constructor taking a view as its root.
     */
    public OnboardingBinding9(final Object component,
                              final View view,
                              final CheckBox checkboxOne,
                              final CheckBox checkboxTwo,
                              final TextView messageText,
                              final OnboardingSkipButtonView skipView,
                              final Button confirmButton,
                              final TitledLinearLayout contentLayout,
                              final CheckBox checkboxThree,
                              final FrameLayout boxHolder) {
        super(component, view, 0);
        this.checkboxOne = checkboxOne;
        this.checkboxTwo = checkboxTwo;
        this.messageText = messageText;
        // Two fields have names that differ from their parameters: skipView is stored as
        // skipButton, and boxHolder further down is stored as container.
        this.skipButton = skipView;
        this.confirmButton = confirmButton;
        this.contentLayout = contentLayout;
        this.checkboxThree = checkboxThree;
        this.container = boxHolder;
    }

    public final CheckBox checkboxOne;
    public final CheckBox checkboxTwo;
    public final TextView messageText;
    public final OnboardingSkipButtonView skipButton;
    public final Button confirmButton;
    public final TitledLinearLayout contentLayout;
    public final CheckBox checkboxThree;
    public final FrameLayout container;

    public static OnboardingBinding9 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root. When it is false, root
        // can still supply the layout parameters.
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.fragment_find_location, root, attachToRoot, null);
    }
}
