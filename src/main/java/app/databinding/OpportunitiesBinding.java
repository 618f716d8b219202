/*
 * Binds the opportunities list layout for the ContentListBinding base, and can also inflate it.
 * mapBindings fills three slots: the root TitledLinearLayout at 0, the empty container at 1 and
 * the list at 2. The private constructor casts all three into the base constructor. No expressions
 * are bound, so executeBindings only resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.view.TitledLinearLayout;

public final class OpportunitiesBinding extends ContentListBinding {
    /**
     * -1 marks a new binding as pending until its first pass.
     */
    public long dirtyFlags = -1;
    public static final SparseIntArray IDS;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never mark this binding dirty.
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
    static {
        IDS = new SparseIntArray();
        IDS.put(R.id.opportunities_empty_container, 1);
        IDS.put(R.id.opportunities_list, 2);
    }

    public OpportunitiesBinding(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 3, null, IDS));
    }

    private OpportunitiesBinding(View view, DataBindingComponent component, Object[] bindings) {
        super(component, view, (LinearLayout) bindings[1], (RecyclerView) bindings[2], (TitledLinearLayout) bindings[0]);
        // Relies on the base constructor having set titledContainer; a null there throws here.
        titledContainer.setTag(null);
        view.setTag(R.id.dataBinding,this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }

    public static OpportunitiesBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The null argument is the binding component; the library supplies the binding for this
        // layout.
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.fragment_opportunities, root, attachToRoot, null);
    }
}
