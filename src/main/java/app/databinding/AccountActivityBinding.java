/*
 * Binds the account screen layout without any data values. The constructor looks up five views
 * through viewIdIndex, hands the list, menu and submit button to HorizontalMenuBinding3, clears
 * the root's tag and registers itself on the root view. Because nothing is bound, executeBindings
 * only clears dirtyFlags. invalidateAll marks the binding dirty and asks for a rebind, and
 * hasPendingBindings stays true until that rebind has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.view.AnimatedLoadingIndicator;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.zenrador.fismobile.view.menu.HorizontalMenuView;

public final class AccountActivityBinding extends HorizontalMenuBinding3 {
  
  /**
   * Starts with every bit set, so hasPendingBindings is true from construction until the first
   * executeBindings.
   */
  public long dirtyFlags = -1L;
  
  
  public AccountActivityBinding(View view, DataBindingComponent component) {
    // the views are looked up once and handed on to the private constructor
    this(view, component, ViewDataBinding.mapBindings(component, view, 5, null, viewIdIndex));
  }
  
  private AccountActivityBinding(View view, DataBindingComponent component, Object[] bindings) {
    super(component, view, ((RecyclerView) bindings[4]), ((HorizontalMenuView) bindings[1]), ((Button) bindings[3]));
    // the loading indicator is looked up but not kept by this binding
    AnimatedLoadingIndicator loadingIndicator = (AnimatedLoadingIndicator) bindings[2];
  
    ((TitledLinearLayout) bindings[0]).setTag(null);
    // Storing the binding under R.id.dataBinding lets code that holds only the root view find this
    // binding again.
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  /**
   * Maps each view id to its slot in the bindings array; slot 0, the root, has no entry here and
   * is found by its tag instead.
   */
  public static final SparseIntArray viewIdIndex = new SparseIntArray();
  static {
    viewIdIndex.put(R.id.account_activity_menu, 1);
    viewIdIndex.put(R.id.account_activity_loading, 2);
    viewIdIndex.put(R.id.submit, 3);
    viewIdIndex.put(R.id.account_activity_list, 4);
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
        dirtyFlags = 2;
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
