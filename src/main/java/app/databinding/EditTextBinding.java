/*
 * Base type for the phone-number edit text layout binding, holding its one input field; inflate
 * builds that layout through inflateInternal with no binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

public abstract class EditTextBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final EditText inputField;
    public EditTextBinding(Object _bindingComponent, View _root, EditText inputField
        ) {
        // Zero local fields: nothing observable is registered.
        super(_bindingComponent, _root, 0);
        this.inputField = inputField;
    }

    public static EditTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.view_phone_number_edit_text, root, attachToRoot, null);
    }
}
