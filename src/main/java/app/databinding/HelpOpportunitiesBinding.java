/*
 * Binds the help opportunities layout and passes its single text view,
 * help_opportunities_tv_with_score, to AbstractSingleTextBinding's constructor. The root is tagged
 * with this binding and a first rebind is scheduled. With no variables, executeBindings() only
 * clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.fbas.fismobile.R;

public final class HelpOpportunitiesBinding extends AbstractSingleTextBinding {

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS.put(R.id.help_opportunities_tv_with_score,1);
    }

    public HelpOpportunitiesBinding(View rootView, DataBindingComponent component) {
        // Slot 1 holds the text view and slot 0 the root. The mapping runs ahead of super because
        // the superclass constructor takes the text view.
        Object[] objects = mapBindings(component, rootView, 2, null, VIEWS_WITH_IDS);
        super(component, rootView, (TextView) objects[1]);
        ((LinearLayout) objects[0]).setTag(null);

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
            // Any non-zero value marks bindings as pending; 1 is the only bit this binding uses.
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
