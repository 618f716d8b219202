/*
 * Binds a layout of eleven id-mapped views under a root LinearLayout, handing two image views, the
 * root, a spinner, a text view and a recycler view to the superclass. It has no variables or
 * registrations, so invalidateAll() sets bit 2 and the scheduled executeBindings() clears it
 * without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fbas.fismobile.R;

/**
 * Static layout with no variables. The binding exists only to expose views; executeBindings() just clears flags.
 */
public final class SyreVoBinding extends RecyclerSpinnerBinding {
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * -1 keeps every bit set until the first executeBindings(). Bit 2 is the only bit invalidateAll() sets.
     */
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        // These ids fill slots 1 to 11 of a 12-slot array; slot 0 is the root LinearLayout.
        sparseIntArray.put(R.id.account_details_layout, 1);
        sparseIntArray.put(R.id.details_layout, 2);
        sparseIntArray.put(R.id.choose_hsa_account_layout, 3);
        sparseIntArray.put(R.id.choose_hsa_account_text, 4);
        sparseIntArray.put(R.id.historical_tax_forms, 5);
        sparseIntArray.put(R.id.tax_deliveryPreference, 6);
        sparseIntArray.put(R.id.spinner_layout, 7);
        sparseIntArray.put(R.id.spinner, 8);
        sparseIntArray.put(R.id.emptyText, 9);
        sparseIntArray.put(R.id.documentList, 10);
        sparseIntArray.put(R.id.syrevoReplaceLayout, 11);
    }

    public SyreVoBinding(View root, androidx.databinding.DataBindingComponent dataBindingComponent) {
        this(root, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, root, 12, null, VIEWS_WITH_IDS));
    }

    private SyreVoBinding(View root, androidx.databinding.DataBindingComponent dataBindingComponent, Object[] bindings) {
        // The slot order must match the superclass parameters; a view of another type at any slot
        // throws ClassCastException.
        super(root, (ImageView) bindings[5], (ImageView) bindings[6], (LinearLayout) bindings[0], (Spinner) bindings[8], (TextView) bindings[9], (RecyclerView) bindings[10], dataBindingComponent);
        // The other id-mapped views are cast but not kept, so a type change in the layout still
        // fails here.
        FrameLayout frameLayout = (FrameLayout) bindings[1];
        LinearLayout linearLayout = (LinearLayout) bindings[3];
        TextView textView = (TextView) bindings[4];
        LinearLayout linearLayout2 = (LinearLayout) bindings[2];
        LinearLayout linearLayout3 = (LinearLayout) bindings[7];
        FrameLayout frameLayout2 = (FrameLayout) bindings[11];
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void refreshBindings() {
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        // hasPendingBindings() stays true from here until the scheduled executeBindings() zeroes
        // the flags.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object obj, int localFieldId2) {
        // No registrations exist, so no observable change can mark this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
