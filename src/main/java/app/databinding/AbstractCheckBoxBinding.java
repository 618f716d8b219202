/*
 * Gives typed access to a label and a check box, and inflates one fixed fragment layout into this
 * binding type.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractCheckBoxBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG;
    public final TextView labelView;
    public final CheckBox checkBox;

    static {
        DEFAULT_FLAG = 0;
    }

    /**
     * Unlike its sibling bindings, this constructor takes the root view first and the binding
     * component last, so callers must pass arguments in that order.
     */
    public AbstractCheckBoxBinding(View _root, CheckBox checkBox, TextView labelView, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.labelView = labelView;
        this.checkBox = checkBox;
    }

    public static AbstractCheckBoxBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // A null binding component is passed, so the layout is inflated without one; attachToRoot
        // decides whether the new view joins root.
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.fragment_drug_type_search_details, root, attachToRoot, null);
    }
}
