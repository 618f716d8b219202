/*
 * Binds a layout of a text view and an image view that has no data expressions, so there is
 * nothing to compute. The flag word only tracks whether a bind is pending: invalidateAll sets 0x1,
 * hasPendingBindings reports it, and executeBindings just clears it.
 */
package app.databinding;

import android.view.View;

import com.fbas.fismobile.R;

public final class ImageTextBinding3 extends ImageTextBinding2 {
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_view, 1);
        sViewsWithIds.put(R.id.image_view, 2);
    }

    public ImageTextBinding3(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Three slots: the root layout at 0, found by its tag, and the text and image views at 1
        // and 2 from the id map.
        this(bindingComponent, root, ImageTextBinding3.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ImageTextBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the image view before the text view, hence slot 2 is passed before slot
        // 1.
        super(bindingComponent, root, ((android.widget.ImageView) bindings[2])
                , ((android.widget.TextView) bindings[1])
        );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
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
