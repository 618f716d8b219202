/*
 * Binds a selected-question row, with a text and an arrow view under a LinearLayout root. It maps
 * the views by id and passes only the component and root to BaseBinding. It then tags the root
 * with itself and schedules a rebind. Nothing is bound, so executeBindings just clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;

public final class QuestionSelectedItemBinding extends BaseBinding {
    public long dirtyFlags;

    /**
     * Slot 1 is the text and slot 2 the arrow; slot 0 is the LinearLayout root.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.question_selected_item_text, 1);
        viewIds.put(R.id.question_selected_item_arrow, 2);
    }

    public QuestionSelectedItemBinding(View view, DataBindingComponent bindingComponent) {
        // Array size 3: the root plus the two mapped ids.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIds));
    }

    // Receives the views mapped once from the layout.
    private QuestionSelectedItemBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view);
        ImageView arrowView = (ImageView) bindings[2];
        TextView textView = (TextView) bindings[1];
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A nonzero flag makes hasPendingBindings report true until the scheduled
            // executeBindings resets it to 0.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object value, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
