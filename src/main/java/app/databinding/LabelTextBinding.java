/*
 * Holds the single TextView of a layout, declares no variable, and reserves no local observable
 * field slots.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LabelTextBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;

    public final TextView labelText;

    public LabelTextBinding(Object bindingComponent, View root, TextView labelText) {
        super(bindingComponent, root, 0);
        this.labelText = labelText;
    }
}
