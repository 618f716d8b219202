package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;

/**
 * Binds a layout with only a root view, so no id map is needed.
 */
public final class SimpleBinding extends EmptyBinding  {

    public long dirtyFlags = -1L;

    public SimpleBinding(View view, androidx.databinding.f_2 bindingComponent) {
        // One slot for the root, and null because there are no ids to map.
        this(bindingComponent, view, ViewDataBinding.s(bindingComponent, view, 1, null, null));
    }

    private SimpleBinding(androidx.databinding.f_2 bindingComponent, View view, Object[] bindings) {
        super(view, bindingComponent);
        ((LinearLayout) bindings[0]).setTag(null);

        view.setTag(R.ViewIds.dataBinding, this);
        q();
    }

    @Override
    public final boolean m() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void q() {
        synchronized (this) {
                // Marks a pending bind, which d() only clears.
                dirtyFlags = 1L;
        }
        y();
    }

    @Override
    public final boolean u(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void d() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
}
