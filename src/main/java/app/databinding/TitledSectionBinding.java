package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;

/**
 * Binding for a titled section; only the inner container reaches the superclass.
 */
public final class TitledSectionBinding extends ContainerBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Title and subtitle take slots 1 and 2 but are never handed on; slot 3, the container,
        // is.
        sViewsWithIds.put(R.ViewIds.titled_section_title, 1);
        sViewsWithIds.put(R.ViewIds.titled_section_sub_title, 2);
        sViewsWithIds.put(R.ViewIds.titled_section_container, 3);
    }

    public TitledSectionBinding(View root, androidx.databinding.f_2 bindingComponent) {
        // Four slots: the root plus three mapped ids.
        this(root, bindingComponent, ViewDataBinding.s(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private TitledSectionBinding(View root, androidx.databinding.f_2 bindingComponent, Object[] bindings) {
        super(bindingComponent, root
                , (LinearLayout) bindings[3]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.ViewIds.dataBinding, this);
        // Sets the single dirty flag so the first pass runs.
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
