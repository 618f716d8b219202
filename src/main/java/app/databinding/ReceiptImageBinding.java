package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;

/**
 * Binding for a receipt image row.
 */
public final class ReceiptImageBinding extends ImageBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.remove_image_button, 1);
        // Slot 1, the remove button, is mapped but not passed on; only the image at slot 2 reaches
        // the superclass.
        sViewsWithIds.put(R.ViewIds.claim_receipt_image, 2);
    }

    public ReceiptImageBinding(View root, androidx.databinding.f_2 bindingComponent) {
        // Three slots: the root plus two mapped ids.
        this(root, bindingComponent, ViewDataBinding.s(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ReceiptImageBinding(View root, androidx.databinding.f_2 bindingComponent, Object[] bindings) {
        super(bindingComponent, root
                , (ImageView) bindings[2]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.ViewIds.dataBinding, this);
        q();
    }

    @Override
    public void d() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean u(int localFieldId, int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean m() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void q() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        y();
    }

    // dirty flag
    public long mDirtyFlags = -1L;
}
