/*
 * Binds a swipeable message card. The public constructor maps twelve views once, passes eleven of
 * them to the superclass in its parameter order, clears the card's tag and registers itself on the
 * root. There are no variables or observed fields, so the dirty bit set by invalidateAll() is
 * cleared by executeBindings() with no view writes, and the views are filled by other code through
 * the superclass fields.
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

import com.daimajia.swipe.SwipeLayout;
import com.fbas.fismobile.R;

public final class MessageItemBinding extends SwipeItemBinding  {

    /**
     * Gives each view id its slot in the mapped array, from swipe_layout at 1 to arrow_view at 11.
     * Slot 0 is the card, which needs no entry.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 so a binding counts as pending until invalidateAll() runs.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.swipe_layout, 1);
        sViewsWithIds.put(R.id.left_wrapper, 2);
        sViewsWithIds.put(R.id.left_button, 3);
        sViewsWithIds.put(R.id.bottom_delete_wrapper, 4);
        sViewsWithIds.put(R.id.button_delete, 5);
        sViewsWithIds.put(R.id.surface_container, 6);
        sViewsWithIds.put(R.id.message_sticker, 7);
        sViewsWithIds.put(R.id.message_type_icon, 8);
        sViewsWithIds.put(R.id.message_date, 9);
        sViewsWithIds.put(R.id.message_subject, 10);
        sViewsWithIds.put(R.id.arrow_view, 11);
    }

    public MessageItemBinding(View root, DataBindingComponent bindingComponent) {
        // Twelve slots are needed: the card at index 0 plus the eleven ids in the table.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    // The views are mapped once and the result is handed on to the superclass.
    private MessageItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The arguments follow the superclass parameter order, not the index order; arrow_view at
        // bindings[11] comes first and the swipe layout at bindings[1] comes last.
        super(bindingComponent,
            root,
            (ImageView) bindings[11],
            (LinearLayout) bindings[4],
            (TextView) bindings[3],
            (LinearLayout) bindings[2],
            (TextView) bindings[9],
            (View) bindings[7],
            (TextView) bindings[10],
            (ImageView) bindings[8],
            (LinearLayout) bindings[6],
            (SwipeLayout) bindings[1]);
        ((CardView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets one bit and requests a rebind, whose executeBindings() only clears it.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slot is registered, so there is nothing to mark dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
