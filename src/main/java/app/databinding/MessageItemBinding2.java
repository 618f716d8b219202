/*
 * Binds a message row by mapping its views by id in one pass and handing five of them to the
 * ImageRowBinding2 parent. It then registers itself on the root view and schedules a rebind. No
 * variables or expressions are bound, so executeBindings only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;

public final class MessageItemBinding2 extends ImageRowBinding2 {
    public long dirtyFlags;

    /**
     * These ids fill slots 1 to 5 of the bindings array; slot 0 holds the root CardView.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.surface_container, 1);
        viewIds.put(R.id.message_type_icon, 2);
        viewIds.put(R.id.message_date, 3);
        viewIds.put(R.id.message_subject, 4);
        viewIds.put(R.id.arrow_view, 5);
    }

    public MessageItemBinding2(View view, DataBindingComponent bindingComponent) {
        // The 6 is the array size: the root plus the five id entries.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIds));
    }

    // Receives the views mapped once from the layout.
    private MessageItemBinding2(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot order differs from the parameter order: the parent takes arrow (5), date (3),
        // subject (4), type icon (2), then surface container (1).
        super(bindingComponent, view, (ImageView) bindings[5], (TextView) bindings[3], (TextView) bindings[4], (ImageView) bindings[2], (LinearLayout) bindings[1]);
        this.dirtyFlags = -1L;
        ((CardView) bindings[0]).setTag(null);
        // Storing this under R.id.dataBinding lets the library find the existing binding for this
        // root instead of creating another.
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
