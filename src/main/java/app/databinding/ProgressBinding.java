/*
 * Abstract binding for a layout with a FrameLayout wrapping a ProgressBar. It only keeps the two
 * views a subclass hands in and registers no observables (local field count 0).
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressBinding extends ViewDataBinding {
    public final FrameLayout frame;
    public final ProgressBar progressBar;

    public ProgressBinding(Object dataBindingComponent, View root, FrameLayout frame, ProgressBar progressBar) {
        super(dataBindingComponent, root, 0);
        this.frame = frame;
        this.progressBar = progressBar;
    }
}
