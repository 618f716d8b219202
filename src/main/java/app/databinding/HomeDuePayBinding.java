/*
 * Binds a frame layout holding an alert text and a pay-now button, and passes both along with the
 * root FrameLayout to TextButtonFrameBinding. No data is observed, so a rebind only clears the
 * dirty flag. The constructor tags the root with this binding and requests the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;

public final class HomeDuePayBinding extends TextButtonFrameBinding {
    /**
     * Ids resolved by lookup rather than by binding tags; each value is that view's slot in the
     * array that mapBindings() returns.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.status_icon, 1);
        sViewsWithIds.put(R.id.balanceAlertText, 2);
        sViewsWithIds.put(R.id.home_due_pay_now, 3);
    }

    public HomeDuePayBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Four slots: the root FrameLayout at 0 and the three id-mapped views at 1 to 3.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private HomeDuePayBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] views) {
        super(bindingComponent, root, (TextView) views[2], (Button) views[3], (FrameLayout) views[0]);
        // Clears the layout's binding tag now that the binding holds the view.
        containerLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
