/*
 * Holds the currency edit view of the selectable currency edit layout, and tells the base class
 * there are no observable fields. inflate builds the concrete binding through the library's
 * default binding component and attaches it to root only when attachToRoot is true.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.CurrencyEditTextView;

public abstract class CurrencyInputBinding extends ViewDataBinding {
    public static final int layoutId = 0;
    public final CurrencyEditTextView editSelectableValue;
    
    public CurrencyInputBinding(final Object _bindingComponent, final View _root,
        final CurrencyEditTextView CurrencyInput) {
        super(_bindingComponent, _root, 0);
        this.editSelectableValue = CurrencyInput;
    }

    public static CurrencyInputBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.selectable_currency_edit_item, root, attachToRoot, null);
    }
}
