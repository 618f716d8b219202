package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;

/**
 * Two text views and no bound variables; d() only clears flags.
 */
public final class DropdownItemBinding extends TextPairBinding2 {
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * -1 until the first d(); q() sets bit 1.
     */
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.dropdown_item_name, 1);
        sparseIntArray.put(R.id.dropdown_item_sub, 2);
    }

    public DropdownItemBinding(View root, androidx.databinding.f_2 dataBindingComponent) {
        // 3 slots: root plus the name and sub text views.
        this(root, dataBindingComponent, ViewDataBinding.s(dataBindingComponent, root, 3, null, VIEWS_WITH_IDS));
    }

    private DropdownItemBinding(View root, androidx.databinding.f_2 dataBindingComponent, Object[] bindings) {
        super(dataBindingComponent, root, (TextView) bindings[1], (TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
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
