/*
 * Keeps a single View reference alongside the root and reserves no observable slots.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlaceholderBinding2 extends ViewDataBinding {
    public final View placeholderView;
    public PlaceholderBinding2(Object _bindingComponent, View _root,
          View placeholderView) {
        super(_bindingComponent, _root, 0);
        this.placeholderView = placeholderView;
    }
}
