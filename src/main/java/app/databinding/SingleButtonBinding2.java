/*
 * Holds the single button of the skip_button layout and inflates that layout; no observable slots
 * are reserved, so nothing here is watched.
 */
package app.databinding;

import android.view.View;

public abstract class SingleButtonBinding2 extends androidx.databinding.ViewDataBinding {
    public static final int defaultIndex = 0;
    public final android.widget.Button actionButton;

    public SingleButtonBinding2(Object bindingComponent, View root, android.widget.Button actionButton) {
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
    }

    public static SingleButtonBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.skip_button, root, attachToRoot, null);
    }
}
