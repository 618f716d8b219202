/*
 * Holds the single TextView of the fragment_account_preferences layout and is created by inflate.
 * With zero observable slots and no variables, it binds no data.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

abstract public class TextBinding3 extends ViewDataBinding {
    public static final int NO_ID = 0;

    @NonNull
    public final TextView textView;

    public TextBinding3(Object bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, 0);
        this.textView = textView;
    }

    public static TextBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // No binding component is supplied to the inflated layout.
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.fragment_account_preferences, root, attachToRoot, null);
    }
}
