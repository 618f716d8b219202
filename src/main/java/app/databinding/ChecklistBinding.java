/*
 * Abstract binding for a screen with three option checkboxes, a primary and a secondary button and
 * a progress bar, driven by a SignupDeliveryOptionsViewModel. Subclasses implement setViewModel(),
 * and inflate() builds the view and wraps it in a concrete binding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import signup.viewmodel.SignupDeliveryOptionsViewModel;

public abstract class ChecklistBinding extends ViewDataBinding {
    public static final int NONE;
    protected SignupDeliveryOptionsViewModel viewModel;
    // Kotlin's `binding.viewModel = value` goes through this getter to the setter (a rebind), not the field.
    public SignupDeliveryOptionsViewModel getViewModel() { return viewModel; }
    public final Button primaryButton;
    public final CheckBox firstOptionBox;
    public final CheckBox secondOptionBox;
    public final CheckBox thirdOptionBox;
    public final ProgressBar progress;
    public final Button secondaryButton;

    static {
        NONE = 0;
    }

    public ChecklistBinding(Object bindingComponent, View root, Button primaryButton, CheckBox firstOptionBox, CheckBox secondOptionBox, CheckBox thirdOptionBox, ProgressBar progress,
            Button secondaryButton) {
        // Reserves four observable-field slots that a concrete subclass can register values in.
        super(bindingComponent, root, 4);
        this.primaryButton = primaryButton;
        this.firstOptionBox = firstOptionBox;
        this.secondOptionBox = secondOptionBox;
        this.thirdOptionBox = thirdOptionBox;
        this.progress = progress;
        this.secondaryButton = secondaryButton;
    }

    public abstract void setViewModel(SignupDeliveryOptionsViewModel viewModel);

    /** Inflates the code delivery choice (fragment_two_fa_verification) and binds its views. */
    public static ChecklistBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates without attaching and then adds the view by hand, so a null root with
        // attachToRoot true just returns a detached view.
        View view = inflater.inflate(com.fbas.fismobile.R.layout.fragment_two_fa_verification, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new CodeDeliveryOptionsBinding(view);
    }
}
