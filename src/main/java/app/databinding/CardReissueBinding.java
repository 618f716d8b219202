/*
 * Binds the card reissue layout. Seven view slots are mapped by id, and six of them go to
 * AbstractGridBinding: the grid, its title, the text, both buttons and the root. The
 * buttons_layout view in slot 4 is mapped but not passed on. The binding tags its root and starts
 * dirty, and a rebind only clears the flag, since nothing observable is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.view.GridSelectableView;
import com.zenrador.fismobile.view.TitledLinearLayout;

public final class CardReissueBinding extends AbstractGridBinding {
    public long dirtyFlags = -1L;
    public static final SparseIntArray viewIds;

    public CardReissueBinding(View root, DataBindingComponent component) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 7, null, viewIds));
    }

    // Receives the views mapped once by the public constructor.
    private CardReissueBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slot order follows viewIds, not argument order: 3 is card_confirmation_options, 2 its
        // title, 1 card_reissue_text, 6 the card_report_lost_stolen_cancel button and 5 the
        // proceed button.
        super(component, root, (GridSelectableView) bindings[3], (TextView) bindings[2], (TextView) bindings[1], (Button) bindings[6], (Button) bindings[5], (TitledLinearLayout) bindings[0]);
        ((TitledLinearLayout) bindings[0]).setTag(null);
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
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        // Only clears the pending flag; no view values are written here.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object obj, int localFieldId) {
        return false;
    }

    static {
        // Index 0 is left for the root, so ids start at 1; the array of 7 leaves room for index 6.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.card_reissue_text, 1);
        viewIds.put(R.id.card_confirmation_options_title, 2);
        viewIds.put(R.id.card_confirmation_options, 3);
        viewIds.put(R.id.buttons_layout, 4);
        viewIds.put(R.id.card_report_lost_stolen_proceed, 5);
        viewIds.put(R.id.card_report_lost_stolen_cancel, 6);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
