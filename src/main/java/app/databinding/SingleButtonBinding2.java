package app.databinding;

import android.view.View;

/**
 * Holds a single button with no bindings.
 */
public abstract class SingleButtonBinding2 extends androidx.databinding.ViewDataBinding {
    public static final int defaultIndex = 0;
    public final android.widget.Button actionButton;

    public SingleButtonBinding2(Object bindingComponent, View root, android.widget.Button actionButton) {
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
    }
}
