package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;

/**
 * Wraps one labeled container that is both the root and slot 0, with no variables.
 */
public final class LabeledFieldBinding extends PlaceholderBinding2  {

    public long dirtyFlags = -1L;

    public LabeledFieldBinding(View root, DataBindingComponent bindingComponent) {
        // Mapping happens inline, because this constructor has no private overload to receive the
        // array.
        super(bindingComponent,
            root,
            (HorizontalLabeledContainerView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        ((HorizontalLabeledContainerView) placeholderView).setTag(null);
        // The root is tagged with this binding so it can be found again from the view.
        root.setTag(R.ViewIds.dataBinding, this);
        q();
    }

    @Override
    public final void q() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        y();
    }

    @Override
    public final boolean m() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean u(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void d() {
        synchronized(this) {
                this.dirtyFlags = 0;
        }
    }

}
