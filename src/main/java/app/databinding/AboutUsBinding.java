package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.zenrador.fismobile.view.widget.LollipopFixedWebView;

/**
 * Binding for the About Us screen, which has a single web view.
 */
public final class AboutUsBinding extends BaseBinding {

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS.put(R.ViewIds.about_us_text,1);
    }

    public AboutUsBinding(View rootView, DataBindingComponent component) {
        // Two slots: the titled root layout and the web view.
        Object[] objects = mapBindings(component, rootView, 2, null, VIEWS_WITH_IDS);
        // mapped view that the base binding does not keep
        LollipopFixedWebView aboutUsWebView = (LollipopFixedWebView) objects[1];
        super(component, rootView);
        ((TitledLinearLayout) objects[0]).setTag(null);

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
            // One bit marks the pending initial pass.
            dirtyFlags = 1L;
        }
        y();
    }

    @Override
    public final boolean u(int index, int change, Object data) {
        return false;
    }
}
