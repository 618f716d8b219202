/*
 * Holds a list screen's views: an action button, a RecyclerView of dependents and a header text.
 * It inflates them from the fragment_list_items_dialog layout.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DependentsListBinding extends ViewDataBinding {
    public static final int CLASS_INIT;
    public final Button actionButton;
    public final RecyclerView dependentsList;
    public final TextView headerText;

    static {
        CLASS_INIT = 0;
    }

    public DependentsListBinding(View view, Button button, TextView textView, RecyclerView recyclerView, Object obj) {
        // Declares zero local observable fields, so no field change can trigger a rebind.
        super(obj, view, 0);
        this.actionButton = button;
        this.dependentsList = recyclerView;
        this.headerText = textView;
    }

    public static DependentsListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The constructor's argument order (view, button, text, list) differs from the field
        // order.
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.fragment_list_items_dialog, root, attachToRoot, null);
    }
}
