/*
 * Binds the request-card screen. Three slots are mapped, the accounts grid and loading indicator
 * go to GridLoadingBinding, and the root's tag is cleared before the view is tagged with this
 * binding. No data is bound, so executeBindings only clears dirtyFlags, and invalidateAll sets it
 * to 1 and requests a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.view.AnimatedLoadingIndicator;
import com.zenrador.fismobile.view.GridSelectableView;
import com.zenrador.fismobile.view.TitledLinearLayout;

public final class RequestCardBinding extends GridLoadingBinding {
  
  /**
   * Every bit is set at first, so hasPendingBindings is true until the first pass.
   */
  public long dirtyFlags = -1L;
  
  public RequestCardBinding(View view, DataBindingComponent component) {
    // the views are looked up once and handed on to the private constructor
    this(view, component, ViewDataBinding.mapBindings(component, view, 3, null, viewIdIndex));
  }
  
  private RequestCardBinding(View view, DataBindingComponent component, Object[] bindings) {
    // The grid from slot 2 is passed ahead of the loading indicator from slot 1.
    super(component, view, ((GridSelectableView) bindings[2]), ((AnimatedLoadingIndicator) bindings[1]));
  
    TitledLinearLayout titledLinearLayout = (TitledLinearLayout) bindings[0];
    titledLinearLayout.setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  /**
   * Slot 0, the root, is not in this map and is found by its tag instead.
   */
  public static final SparseIntArray viewIdIndex = new SparseIntArray();
  static {
    viewIdIndex.put(R.id.request_card_loading, 1);
    viewIdIndex.put(R.id.request_card_accounts_grid, 2);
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
