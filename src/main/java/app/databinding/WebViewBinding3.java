package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.view.widget.LollipopFixedWebView;

/**
 * Binding class for a web view layout.
 */
public final class WebViewBinding3 extends LollipopWebViewBinding {

    public long dirtyFlags = -1L;

    public WebViewBinding3(final View view, final androidx.databinding.f_2 component) {
        // There are no id map and no includes, so the web view is the root in slot 0 and the array
        // holds only that one view.
        super(component, view,
                (LollipopFixedWebView) ViewDataBinding.s(component, view, 1, null, null)[0]);

        // The root tag is cleared before this binding is stored under R.id.dataBinding in its
        // place.
        this.webView.setTag(null);
        view.setTag(R.id.dataBinding, this);

        q();
    }

    @Override
    public final void d() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final void q() {
        synchronized (this) {
            // Any non-zero value marks the binding pending. d() binds nothing and only clears the
            // flags.
            dirtyFlags = 1L;
        }
        y();
    }

    @Override
    public final boolean m() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean u(final int localFieldId,
                           final int fieldId,
                           final Object object) {
        // No observable fields are watched, so change events never cause a rebind.
        return false;
    }
}
