/*
 * Binds a labeled radio group whose root is a LinearLayout. Four slots are mapped by id; the hint
 * text, information text and radio group go to TextRadioGroupBinding, and the root is tagged with
 * this binding before the first rebind is requested. Rebinding sets no views and only clears the
 * dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;

public final class RadioGroupFormBinding extends TextRadioGroupBinding {
    public long dirtyFlags = -1L;
    public static final SparseIntArray viewIds;

    public RadioGroupFormBinding(View root, DataBindingComponent component) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, viewIds));
    }

    // Receives the views mapped once by the public constructor.
    private RadioGroupFormBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slots 1, 2 and 3 follow viewIds: labeled_text_hint, labeled_text_information and
        // radio_group.
        super(component, root, (TextView) bindings[1], (TextView) bindings[2], (RadioGroup) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // True after construction or invalidateAll, false after executeBindings.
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
        // Nothing is observed, so every change report is declined.
        return false;
    }

    static {
        // Starting at 1 keeps slot 0 for the root view.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.labeled_text_hint, 1);
        viewIds.put(R.id.labeled_text_information, 2);
        viewIds.put(R.id.radio_group, 3);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
