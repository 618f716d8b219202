/*
 * Binds the about-us layout: the constructor maps the root and the about_us_text web view, tags
 * the root with this binding and schedules a first rebind. The binding declares no variables, and
 * executeBindings() only clears the dirty flag, so a rebind leaves the views as the layout built
 * them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.zenrador.fismobile.view.widget.LollipopFixedWebView;

public final class AboutUsBinding extends BaseBinding {

    /**
     * Maps a layout view id to its slot in the array mapBindings returns; slot 0 holds the root.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS.put(R.id.about_us_text,1);
    }

    public AboutUsBinding(View rootView, DataBindingComponent component) {
        Object[] objects = mapBindings(component, rootView, 2, null, VIEWS_WITH_IDS);
        // mapped view that the base binding does not keep
        LollipopFixedWebView aboutUsWebView = (LollipopFixedWebView) objects[1];
        super(component, rootView);
        ((TitledLinearLayout) objects[0]).setTag(null);

        rootView.setTag(R.id.dataBinding,this);
                invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With no variables to apply, binding only clears the pending flag.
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
