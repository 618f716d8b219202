/*
 * Declares an editable input field and a clear icon for a search box layout, and inflates
 * view_search_edit_text by resource id.
 */
package app.databinding;

import android.view.View;

public abstract class SearchFieldBinding extends androidx.databinding.ViewDataBinding {
    public static final int defaultIndex = 0;
    public final android.widget.EditText inputField;
    public final android.widget.ImageView clearIcon;

    public SearchFieldBinding(Object bindingComponent, View root, android.widget.EditText inputField, android.widget.ImageView clearIcon) {
        // With 0 observable slots nothing here is watched; both fields are set once and never
        // change.
        super(bindingComponent, root, 0);
        this.inputField = inputField;
        this.clearIcon = clearIcon;
    }

    public static SearchFieldBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.view_search_edit_text, root, attachToRoot, null);
    }
}
