/*
 * Abstract base binding for a horizontal pill menu item layout whose only bound view is a title
 * TextView.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding7 extends ViewDataBinding {

    public static final int defaultFlags = 0;
    // views
    public final android.widget.TextView titleView;

    public SingleTextBinding7(Object bindingComponent, View root, android.widget.TextView titleView) {
        super(bindingComponent, root, defaultFlags);
        this.titleView = titleView;
    }

    /**
     * Inflates the pill menu item layout with no binding component, which leaves no variables or
     * observables to set.
     */
    public static SingleTextBinding7 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.view_horizontal_pill_menu_item, root, attachToRoot, null);
    }
}
