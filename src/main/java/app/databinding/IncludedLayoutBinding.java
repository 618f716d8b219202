/*
 * Abstract binding that keeps the binding of an included layout and tells the superclass to watch
 * one observable field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class IncludedLayoutBinding extends ViewDataBinding {

    public final PlaceholderBinding included;

    public IncludedLayoutBinding(Object component, View view, PlaceholderBinding placeholderBinding) {
        super(component, view, 1);
        this.included = placeholderBinding;
    }
}
