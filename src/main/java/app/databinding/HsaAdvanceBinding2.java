/*
 * Abstract base binding for the HSA advance item layout. It exposes a title and an HsaAdvanceItem,
 * which subclasses store and bind through the abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.repository.model.account.HsaAdvanceItem;

public abstract class HsaAdvanceBinding2 extends ViewDataBinding {

    /**
     * Passed to the ViewDataBinding constructor as the local field count, so no observable slots
     * exist.
     */
    public static final int defaultFlags = 0;
    // variables
    protected String title;
    public String getTitle() { return title; }
    protected HsaAdvanceItem item;
    // Kotlin's `binding.item = value` goes through this getter to the setter (a rebind), not the field.
    public HsaAdvanceItem getItem() { return item; }

    public HsaAdvanceBinding2(View root, Object bindingComponent) {
        super(bindingComponent, root, defaultFlags);
    }

    // variables
    public abstract void setTitle(String title);

    public abstract void setItem(HsaAdvanceItem item);

    public static HsaAdvanceBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates the item layout without a binding component and returns the concrete subclass
        // bound to it.
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.view_hsa_advance_item, root, attachToRoot, null);
    }
}
