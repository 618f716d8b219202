/*
 * Abstract binding holding one TextView as a final field; its static inflate inflates the
 * adapter_repayment_account_activity_date layout through the data binding library and returns the
 * binding for it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextOnlyBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public TextOnlyBinding(Object parent, View root, TextView textView) {
        super(parent, root, 0);
        this.textView = textView;
    }

    public final TextView textView;

    public static TextOnlyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.adapter_repayment_account_activity_date, root, attachToRoot, null);
    }
}
