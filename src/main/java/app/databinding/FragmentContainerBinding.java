/*
 * Binds a frame that holds a RecyclerView and a FragmentContainerView. Three slots are mapped by
 * id, the two inner views go to FragmentListBinding, and the root FrameLayout has its tag cleared
 * before the root view is tagged with this binding. No values are bound, so executeBindings only
 * clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.fbas.fismobile.R;

public final class FragmentContainerBinding extends FragmentListBinding {
  
  public long dirtyFlags = -1L;
  
  
  public FragmentContainerBinding(View view, DataBindingComponent component) {
    // the views are looked up once and handed on to the private constructor
    this(view, component, ViewDataBinding.mapBindings(component, view, 3, null, viewIdIndex));
  }
  
  private FragmentContainerBinding(View view, DataBindingComponent component, Object[] bindings) {
    // The container from slot 2 is passed before the list from slot 1.
    super(component, view, ((FragmentContainerView) bindings[2]), ((RecyclerView) bindings[1]));
  
    ((FrameLayout) bindings[0]).setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  /**
   * Only the two inner views are listed; slot 0 is the root.
   */
  public static final SparseIntArray viewIdIndex = new SparseIntArray();
  static {
    viewIdIndex.put(R.id.recycler_view, 1);
    viewIdIndex.put(R.id.fragment_container, 2);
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
        // 1 is the only flag this class uses, and any nonzero value makes hasPendingBindings true.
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
