/*
 * Binding for the view_hsa_advance_outstanding_item layout, carrying an HsaAdvanceOutstandingItem
 * and a label string. Both are read through plain getters and written only through abstract
 * setters.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.repository.model.account.HsaAdvanceOutstandingItem;

public abstract class HsaAdvanceItemBinding2 extends ViewDataBinding {
    public static final int defaultId = 0;
    /**
     * Protected so the concrete setLabel can store the value; getLabel returns whatever was last
     * stored.
     */
    protected String label;
    public String getLabel() { return label; }
    protected HsaAdvanceOutstandingItem item;
    // Kotlin's `binding.item = value` goes through this getter to the setter (a rebind), not the field.
    public HsaAdvanceOutstandingItem getItem() { return item; }

    /**
     * The parameters come in the order root, then component, the reverse of the base constructor
     * call.
     */
    public HsaAdvanceItemBinding2(View root, Object bindingComponent) {
        super(bindingComponent, root, 0);
    }

    public abstract void setItem(HsaAdvanceOutstandingItem item);

    public abstract void setLabel(String label);

    public static HsaAdvanceItemBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.view_hsa_advance_outstanding_item, root, attachToRoot, null);
    }
}
