/*
 * Holds four text views of the prescription savings pharmacy table layout, and inflates that
 * layout into an optional parent.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SummaryRowBinding extends ViewDataBinding {
    public final TextView detailText;
    public final TextView labelText;
    public final TextView statusText;
    public final TextView valueText;
    /**
     * All four parameters are TextView, so a call that swaps two of them compiles and binds the
     * wrong labels; argument order must match the field names.
     */
    public SummaryRowBinding(Object _bindingComponent, View _root,
          TextView detailText, TextView labelText, TextView statusText,
          TextView valueText) {
        // No observable slots are reserved.
        super(_bindingComponent, _root, 0);
        this.detailText = detailText;
        this.labelText = labelText;
        this.statusText = statusText;
        this.valueText = valueText;
    }
    public static final int DEFAULT_INCLUDE = 0;

    public static SummaryRowBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.view_prescription_savings_pharmacy_table, root, attachToRoot, null);
    }
}
