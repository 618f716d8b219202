package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base that exposes one plain view as a placeholder.
 */
public abstract class PlaceholderBinding2 extends ViewDataBinding {
    public final View placeholderView;
    public PlaceholderBinding2(Object _bindingComponent, View _root,
          View placeholderView) {
        // No observable fields are registered.
        super(0, _root, _bindingComponent);
        this.placeholderView = placeholderView;
    }
}
