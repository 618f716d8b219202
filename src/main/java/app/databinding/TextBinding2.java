package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;

/**
 * Binding whose whole layout is one text view, with no ids mapped.
 */
public final class TextBinding2 extends EmptyBinding {

    public TextBinding2(View root, androidx.databinding.f_2 bindingComponent) {
        // One slot holding only the root; a null map is passed because no other view has an id.
        this(root, bindingComponent, ViewDataBinding.s(bindingComponent, root, 1, null, null));
    }

    private TextBinding2(View root, androidx.databinding.f_2 bindingComponent, Object[] bindings) {
        super(root, bindingComponent);
        ((TextView) bindings[0]).setTag(null);
        root.setTag(R.ViewIds.dataBinding, this);
        // Schedules the first pass; there is nothing else to bind.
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
