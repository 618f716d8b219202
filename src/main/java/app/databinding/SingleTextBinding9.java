/*
 * Holds the one label of a single-choice list row; inflate builds the row itself and returns a
 * ListItemBinding for it.
 */
package app.databinding;

import android.view.View;

public abstract class SingleTextBinding9 extends androidx.databinding.ViewDataBinding {
    public static final int defaultIndex = 0;
    public final android.widget.TextView label;

    public SingleTextBinding9(Object bindingComponent, View root, android.widget.TextView label) {
        super(bindingComponent, root, 0);
        this.label = label;
    }

    /** A row of the single-choice dialog's list (view_single_choice_item, bound by ListItemBinding). */
    public static SingleTextBinding9 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToRoot) {
        // The parent only supplies layout parameters here; the row is added to it by hand only
        // when attachToRoot is true, so parent must then be non-null.
        View root = inflater.inflate(com.fbas.fismobile.R.layout.view_single_choice_item, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return new ListItemBinding(root, null);
    }
}
