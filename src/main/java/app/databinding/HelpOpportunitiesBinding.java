package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.fbas.fismobile.R;

/**
 * Binding for the help-opportunities layout; the text view sits in slot 1.
 */
public final class HelpOpportunitiesBinding extends AbstractSingleTextBinding {

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS.put(R.ViewIds.help_opportunities_tv_with_score,1);
    }

    public HelpOpportunitiesBinding(View rootView, DataBindingComponent component) {
        // Two slots: the root layout and the text view.
        Object[] objects = mapBindings(component, rootView, 2, null, VIEWS_WITH_IDS);
        super(component, rootView, (TextView) objects[1]);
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
            // A single bit is enough because nothing is bound from variables.
            dirtyFlags = 1L;
        }
        y();
    }

    @Override
    public final boolean u(int index, int change, Object data) {
        return false;
    }
}
