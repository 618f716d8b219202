/*
 * Abstract data-binding base; both constructors reach the superclass with zero observable fields,
 * whatever count the three-argument form receives.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding extends ViewDataBinding {
    public BaseBinding(Object obj, View view) {
        this(obj, view, 0);
    }

    public BaseBinding(Object obj, View view, int i) {
        super(obj, view, 0);
    }
}
