/*
 * Binds the claim receipt image layout to ImageBinding's image view, with no variables or
 * expressions. The public constructor maps three slots: the root LinearLayout at 0, plus the
 * remove button and receipt image from sViewsWithIds. The private one passes only the image to the
 * base, clears the root's tag, tags the root with this binding and marks it dirty. The dirty flag
 * then drops from 1 to 0 on the first executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;

public final class ReceiptImageBinding extends ImageBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.remove_image_button, 1);
        sViewsWithIds.put(R.id.claim_receipt_image, 2);
    }

    public ReceiptImageBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The remove button gets slot 1, so mapBindings finds it, but this binding keeps no field
        // for it.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ReceiptImageBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
                , (ImageView) bindings[2]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
