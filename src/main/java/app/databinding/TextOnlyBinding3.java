/*
 * Holds the single text view of the view_titled_section layout and inflates that layout through
 * inflateInternal, which returns the binding registered for it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextOnlyBinding3 extends ViewDataBinding {
    public static final int ID_NONE = 0;
    public final TextView textView;

    public TextOnlyBinding3(Object obj, View view, TextView textView) {
        // The 0 is the count of local field observers, so none are registered.
        super(obj, view, 0);
        this.textView = textView;
    }

    public static TextOnlyBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.view_titled_section, root, attachToRoot, null);
    }
}
