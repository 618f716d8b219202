/*
 * Binds a layout with a back control and a WebView. Three slots are mapped by id, the WebView and
 * the go_back LinearLayout go to WebViewBinding, and the root is tagged with this binding. Nothing
 * is data-bound, so executeBindings only clears dirtyFlags, and invalidateAll sets it to 1 before
 * requesting a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;

public final class WebViewBinding2 extends WebViewBinding {
  
  /**
   * -1L marks the binding as pending until its first executeBindings.
   */
  public long dirtyFlags = -1L;
  
  public WebViewBinding2(View view, DataBindingComponent component) {
    // the views are looked up once and handed on to the private constructor
    this(view, component, ViewDataBinding.mapBindings(component, view, 3, null, viewIdIndex));
  }
  
  private WebViewBinding2(View view, DataBindingComponent component, Object[] bindings) {
    // Slot 2, the WebView, comes before slot 1, go_back, in the superclass call.
    super(component, view, ((WebView) bindings[2]), ((LinearLayout) bindings[1]));
  
    LinearLayout linearLayout = (LinearLayout) bindings[0];
    linearLayout.setTag(null);
    // The binding is stored on the root view under R.id.dataBinding, so it can be found from that
    // view.
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  public static final SparseIntArray viewIdIndex = new SparseIntArray();
  static {
    viewIdIndex.put(R.id.go_back, 1);
    viewIdIndex.put(R.id.devenir_web_view, 2);
  }
  
  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1;
    }
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The app declares no BR ids, so no variable is set by id.
    return false;
  }
}
