/*
 * Binds the home opportunities section, passing a MinHeightEqualWidthTextView, two LinearLayouts,
 * a RecyclerView, the FrameLayout root and a TextView to the base. No variables or observables are
 * declared, so construction queues one pass and executeBindings only clears the dirty bit.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;

public final class HomeOpportunitiesBinding extends ListSectionBinding2 {

    public static final android.util.SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new android.util.SparseIntArray();
        VIEW_IDS.put(R.id.home_opportunities_title_container, 1);
        VIEW_IDS.put(R.id.home_notifications_number, 2);
        VIEW_IDS.put(R.id.home_opportunities_empty_container, 3);
        VIEW_IDS.put(R.id.home_opportunities_list, 4);
        VIEW_IDS.put(R.id.home_opportunities_view_all, 5);
        VIEW_IDS.put(R.id.home_view_all, 6);
        // Seven views are found by id into slots 1 to 7. Slot 0 is the root, found by its tag,
        // which makes the eight slots passed to mapBindings.
        VIEW_IDS.put(R.id.view_all_right_arrow, 7);
    }

    public HomeOpportunitiesBinding(@NonNull android.view.View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
    }
    private HomeOpportunitiesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root, Object[] bindings) {
        // Arguments follow the base's parameter order, not slot order: 2, 3, 4, 5, 0, 6. The two
        // LinearLayouts (slots 3 and 5) share a type, so swapping them would still compile.
        super(bindingComponent, root, (com.zenrador.fismobile.view.MinHeightEqualWidthTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
        );
        // frame has its mapping tag cleared before setRootTag records this binding on the root.
        this.frame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
