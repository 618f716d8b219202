/*
 * Binds the privacy layout, a titled container holding two web views, without binding any values.
 * The constructor maps three slots, passes them to the superclass and tags the root;
 * executeBindings only clears the pending bit that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.zenrador.fismobile.view.widget.LollipopFixedWebView;

public final class PrivacyWebViewBinding extends TitledFieldBinding {

  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    // Both web views are found by id and placed in slots 1 and 2; slot 0 is the root container.
    viewIdMap.put(R.id.privacy_security_webView, 1);
    viewIdMap.put(R.id.sigis_appendix_webView, 2);
  }

  public long dirtyFlags;

  public PrivacyWebViewBinding(View rootView, DataBindingComponent component) {
    this(rootView, component, ViewDataBinding.mapBindings(component, rootView, 3, null, viewIdMap));
  }

  private PrivacyWebViewBinding(View rootView, DataBindingComponent component, Object[] bindings) {
    super(component, rootView, (LollipopFixedWebView) bindings[1],
        (LollipopFixedWebView) bindings[2],
        (TitledLinearLayout) bindings[0]);
    dirtyFlags = -1L;
    ((TitledLinearLayout) container).setTag(null);
    rootView.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
    // No observables are registered, so a field change is never reported.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // Clearing the flag is the whole rebind, so hasPendingBindings returns false after the first
      // pass.
      dirtyFlags = 0L;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The app declares no BR ids, so no variable is set by id.
    return false;
  }
}
