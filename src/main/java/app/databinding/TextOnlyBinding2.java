package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;

/**
 * Binding for a layout with a single text view and no variables, so there is nothing to observe.
 */
public final class TextOnlyBinding2 extends TextOnlyBinding {

    public long mDirtyFlags = -1L;

    public TextOnlyBinding2(View root, androidx.databinding.f_2 bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.s(bindingComponent, root, 1, null, null));
    }
    private TextOnlyBinding2(androidx.databinding.f_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (android.widget.TextView) bindings[0]
                );
        this.textView.setTag(null);
        root.setTag(R.ViewIds.dataBinding, this);
        q();
    }

    @Override
    public final boolean m() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void q() {
        synchronized (this) {
            // The only dirty bit is the initial rebind; d() has no views to update and just clears
            // it.
            mDirtyFlags = 1L;
        }
        y();
    }

    @Override
    public final boolean u(int localFieldId, int fieldId, Object object) {
        // No observables are registered, so no field change is ever handled.
        return false;
    }

    @Override
    public final void d() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
