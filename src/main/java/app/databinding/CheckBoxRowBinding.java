/*
 * Holds the check box and caption text view of the widget_account_header layout, and inflates that
 * layout into an optional parent.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CheckBoxRowBinding extends ViewDataBinding {
    public final CheckBox checkBox;
    public final TextView captionText;
    /**
     * Root comes first and the binding component last here; they are reordered for super.
     */
    public CheckBoxRowBinding(View _root, CheckBox checkBox, TextView captionText,
          Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.checkBox = checkBox;
        this.captionText = captionText;
    }
    public static final int DEFAULT_INCLUDE = 0;

    public static CheckBoxRowBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.widget_account_header, root, attachToRoot, null);
    }
}
