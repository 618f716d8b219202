/*
 * Binds a card-details row: the constructor maps the row's root plus its label and value text
 * views, tags the root with this binding and schedules a first rebind. No variables are declared,
 * so setVariable rejects every id and executeBindings() only clears the dirty flag, leaving the
 * text views untouched.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.fbas.fismobile.R;

public final class CardItemDetailsRowBinding extends BaseBinding {

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS.put(R.id.card_item_details_row_label,1);
        VIEWS_WITH_IDS.put(R.id.card_item_details_row_value,2);
    }

    public CardItemDetailsRowBinding(View rootView, DataBindingComponent component) {
        // Three slots, matching VIEWS_WITH_IDS: the root at 0, the label at 1 and the value at 2.
        Object[] objects = mapBindings(component, rootView, 3, null, VIEWS_WITH_IDS);
        // mapped views that the base binding does not keep
        TextView labelView = (TextView) objects[1];
        TextView valueView = (TextView) objects[2];
        super(component, rootView);
        ((LinearLayout) objects[0]).setTag(null);

        // With this tag on the root, DataBindingUtil.getBinding(rootView) returns this binding.
        rootView.setTag(R.id.dataBinding,this);
                invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object data, int change) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
