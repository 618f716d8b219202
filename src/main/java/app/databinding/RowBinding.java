/*
 * Abstract binding for the alert dialog fragment layout that exposes a container, a title text, a
 * divider and a value text; inflate builds it with no binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RowBinding extends ViewDataBinding {

    public static final int UNSET_VALUE = 0;
    public final LinearLayout container;
    public final View divider;
    public final TextView titleText;
    public final TextView valueText;

    /**
     * Arguments arrive as container, title, divider, value; the two TextViews share a type, so
     * swapping them would go unnoticed by the compiler.
     */
    public RowBinding(Object component, View view, LinearLayout linearLayout, TextView textView, View view2, TextView textView2) {
        super(component, view, 0);
        this.container = linearLayout;
        this.titleText = textView;
        this.divider = view2;
        this.valueText = textView2;
    }

    public static RowBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.fragment_alert_dialog, root, attachToRoot, null);
    }
}
