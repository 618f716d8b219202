/*
 * Abstract binding exposing one text view; inflate builds the profile adapter item layout and
 * getTitleView hands that same view to callers.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextFieldBinding extends ViewDataBinding {
    public static final int STATE_DEFAULT = 0;

    public final TextView textView;

    public SingleTextFieldBinding(Object obj, View view, TextView textView) {
        super(obj, view, 0);
        this.textView = textView;
    }

    public static SingleTextFieldBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The view attaches to root only when attachToRoot is true; no binding component is
        // passed.
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.view_profile_adapter_item, root, attachToRoot, null);
    }

    /** The row's title, as the menu adapters read it. */
    public TextView getTitleView() {
        return textView;
    }
}
