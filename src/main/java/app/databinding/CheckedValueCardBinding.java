package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.view.EqualWidthHeightCheckedTextView;

/**
 * Card with one checked text view and no bound variables.
 */
public final class CheckedValueCardBinding extends EqualWidthCheckedBinding {
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * -1 until the first d(); q() resets it to bit 1.
     */
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.checkedValue, 1);
    }

    public CheckedValueCardBinding(View root, androidx.databinding.f_2 dataBindingComponent) {
        // 2 slots: the CardView root and checkedValue.
        this(root, dataBindingComponent, ViewDataBinding.s(dataBindingComponent, root, 2, null, VIEWS_WITH_IDS));
    }

    private CheckedValueCardBinding(View root, androidx.databinding.f_2 dataBindingComponent, Object[] bindings) {
        super(dataBindingComponent, root, (EqualWidthHeightCheckedTextView) bindings[1]);
        ((CardView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        q();
    }

    @Override
    public final boolean m() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void q() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        y();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean u(int localFieldId, int localFieldId2, Object obj) {
        return false;
    }

    @Override
    public final void d() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
