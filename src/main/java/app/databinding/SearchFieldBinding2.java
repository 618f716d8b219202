/*
 * Binds a search field whose root is a FrameLayout. Three slots are mapped by id; the edit text
 * and its icon go to SearchFieldBinding, the root is tagged with this binding and the first rebind
 * is requested. No variables or observed fields exist, so executeBindings just clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;

public final class SearchFieldBinding2 extends SearchFieldBinding {
    public long dirtyFlags = -1L;
    public static final SparseIntArray viewIds;

    public SearchFieldBinding2(View root, DataBindingComponent component) {
        // Three slots: the root at 0, search_edit_text_field at 1 and its icon at 2.
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, viewIds));
    }

    // Receives the views mapped once by the public constructor.
    private SearchFieldBinding2(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (EditText) bindings[1], (ImageView) bindings[2]);
        ((FrameLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Called after the synchronized block, so the monitor is not held while the rebind is
        // scheduled.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object obj, int localFieldId) {
        return false;
    }

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.search_edit_text_field, 1);
        viewIds.put(R.id.search_edit_text_field_icon, 2);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
