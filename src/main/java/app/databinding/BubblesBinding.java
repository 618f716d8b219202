/*
 * Binds the bubbles layout for the HsaFsaBubblesIconBinding base. mapBindings fills seven slots
 * from the root view: the root FrameLayout at 0 and the six views IDS lists at 1 to 6. The private
 * constructor casts them into the base constructor. Nothing is observed, so dirtyFlags only tracks
 * whether the pass that invalidateAll requests is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;

public final class BubblesBinding extends HsaFsaBubblesIconBinding {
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
        // The flag is set under the lock before requestRebind, so hasPendingBindings stays true
        // from here until that pass clears it.
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
    static {
        // Each slot number must stay below the seven slots passed to mapBindings.
        IDS = new SparseIntArray();
        IDS.put(R.id.hsa_fsa_bubbles_shop_layout, 1);
        IDS.put(R.id.hsa_fsa_bubbles_shop_icon, 2);
        IDS.put(R.id.fsa_bubbles_layout, 3);
        IDS.put(R.id.fsa_bubbles_icon, 4);
        IDS.put(R.id.hsa_bubbles_layout, 5);
        IDS.put(R.id.hsa_bubbles_icon, 6);
    }

    public BubblesBinding(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 7, null, IDS));
    }

    private BubblesBinding(View view, DataBindingComponent component, Object[] bindings) {
        // Argument order follows the base constructor, not IDS: slots 4, 3, 6, 5 and then 1.
        super(component, view, (ImageView) bindings[4], (FrameLayout) bindings[3], (ImageView) bindings[6], (FrameLayout) bindings[5], (FrameLayout) bindings[1]);
        ImageView imageView1 = (ImageView) bindings[2];
        FrameLayout frameLayout1 = (FrameLayout) bindings[0];
        frameLayout1.setTag(null);
        view.setTag(R.id.dataBinding,this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
