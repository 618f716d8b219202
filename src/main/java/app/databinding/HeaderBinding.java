/*
 * Binds the header layout to its container and first icon. The public constructor maps the view
 * tree into seven slots. The private one passes slot 0 as the LinearLayout container and slot 1 as
 * the ImageView to the base class, tags the root with this binding and raises the rebind flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;

/**
 * Binding for the header layout. There are no expressions, so executeBindings() only clears the flags.
 */
public final class HeaderBinding extends AbstractIconContainerBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Every bit is set at first, so hasPendingBindings() is true until the first executeBindings()
     * zeroes it.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.header_menu, 1);
        VIEW_IDS.put(R.id.header_menu_home, 2);
        VIEW_IDS.put(R.id.header_menu_back, 3);
        VIEW_IDS.put(R.id.header_alert_icon, 4);
        VIEW_IDS.put(R.id.header_profile, 5);
        VIEW_IDS.put(R.id.header_logout, 6);
    }

    public HeaderBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Seven slots: slot 0 for the root and 1 to 6 for the six ids in VIEW_IDS, so slot 1 is
        // the view with the header menu id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
    }

    private HeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[0], (ImageView) bindings[1]);
        // Clears the tag that mapBindings matched on for the container.
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int fieldId) {
        // Nothing is ever registered for observation, so this always returns false and no rebind
        // is requested.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
