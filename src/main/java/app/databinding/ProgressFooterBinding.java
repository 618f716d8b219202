/*
 * Abstract binding for the unable-to-register layout, with an action button, five labels and a
 * progress bar, and no variables. inflate builds it from
 * R.layout.fragment_register_unable_to_register without a parent.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressFooterBinding extends ViewDataBinding {
    public final Button actionButton;
    public final TextView labelFive;
    public final TextView labelFour;
    public final TextView labelOne;
    public final TextView labelThree;
    public final TextView labelTwo;
    public final ProgressBar loadingBar;
    public static final int STATE_DEFAULT = 0;

    public ProgressFooterBinding(Object _bindingComponent, View _root, Button actionButton, TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour, ProgressBar loadingBar, TextView labelFive) {
        // No local observable-field slots, so the base binding registers nothing for this layout.
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.loadingBar = loadingBar;
        this.labelFive = labelFive;
    }

    public static ProgressFooterBinding inflate(android.view.LayoutInflater inflater) {
        // The view is not attached. The caller adds getRoot() to its own container, and no
        // parent's layout parameters are applied.
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.fragment_register_unable_to_register, null, false, null);
    }
}
