package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.fbas.fismobile.R;

/**
 * Binding for a label/value row whose views are mapped but not exposed.
 */
public final class CardItemDetailsRowBinding extends BaseBinding {

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS.put(R.ViewIds.card_item_details_row_label,1);
        VIEWS_WITH_IDS.put(R.ViewIds.card_item_details_row_value,2);
    }

    public CardItemDetailsRowBinding(View rootView, DataBindingComponent component) {
        // Three slots: the root, then the label and value views.
        Object[] objects = mapBindings(component, rootView, 3, null, VIEWS_WITH_IDS);
        // mapped views that the base binding does not keep
        TextView labelView = (TextView) objects[1];
        // These locals are dropped after construction; reaching the views needs a field or a call
        // to findViewById.
        TextView valueView = (TextView) objects[2];
        super(component, rootView);
        ((LinearLayout) objects[0]).setTag(null);

        rootView.setTag(R.ViewIds.dataBinding,this);
                q();
    }

    @Override
    public final void d() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean m() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void q() {
        synchronized(this) {
            // One bit marks the pending first pass.
            dirtyFlags = 1L;
        }
        y();
    }

    @Override
    public final boolean u(int index, int change, Object data) {
        return false;
    }
}
