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

    public WebViewBinding3(final View view, final androidx.databinding.DataBindingComponent component) {
        // There are no id map and no includes, so the web view is the root in slot 0 and the array
        // holds only that one view.
        super(component, view,
                (LollipopFixedWebView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);

        // The root tag is cleared before this binding is stored under R.id.dataBinding in its
        // place.
        this.webView.setTag(null);
        view.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks the binding pending. executeBindings() binds nothing and only clears the
            // flags.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId,
                           final Object object,
                           final int fieldId) {
        // No observable fields are watched, so change events never cause a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
