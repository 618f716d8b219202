/*
 * Binds a message settings row: a labeled horizontal container at slot 0 and its text view at slot
 * 1, both handed to the base class. There are no expressions, so invalidateAll() only sets one
 * flag and schedules a pass, and executeBindings() clears it. inflate() builds the row from its
 * layout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;

public final class MessageSettingsItemBinding extends AbstractLabeledContainerBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.message_settings_item_text, 1);
    }

    public MessageSettingsItemBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Two slots: 0 for the root container, 1 for the view with the text id listed in VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, VIEW_IDS));
    }

    private MessageSettingsItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (HorizontalLabeledContainerView) bindings[0], (TextView) bindings[1]);
        this.labeledContainer.setTag(null);
        // Stores the binding under the data binding tag so it can be looked up from the root view.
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

    public static MessageSettingsItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates the row layout and returns its binding; with attachToRoot false
        // the row is not added to root, which then only supplies layout parameters.
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.message_settings_item, root, attachToRoot, null);
    }
}
