package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;

/**
 * Binding for a layout whose root LinearLayout holds a hint text, an information text and a radio
 * group; it binds no variables.
 */
public final class LabeledTextRadioGroupBinding extends TextRadioGroupBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();

    // Non-zero while a rebind is pending
    public long dirtyFlags = -1L;

    static {
        // Each value is the slot that mapBindings fills for the view with that id; slot 0 is the
        // root, so the array size passed below is one more than the highest slot, here 4.
        viewIds.put(R.id.labeled_text_hint, 1);
        viewIds.put(R.id.labeled_text_information, 2);
        viewIds.put(R.id.radio_group, 3);
    }

    /**
     * Binds the views of an inflated layout.
     * @param root The root view
     * @param bindingComponent The binding component
     */
    public LabeledTextRadioGroupBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    private LabeledTextRadioGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the view types in the layout, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2], (RadioGroup) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets later lookups on the same view return this
        // instance instead of binding again.
        root.setTag(R.id.dataBinding, this);
        // Sets the dirty flag and schedules the first executeBindings pass.
        invalidateAll();
    }

    /**
     * @see ViewDataBinding#hasPendingBindings()
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * @see ViewDataBinding#invalidateAll()
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // The layout observes no fields, so a field change never needs a rebind
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * @see ViewDataBinding#executeBindings()
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
