/*
 * Binds the account list layout, a LinearLayout root holding a list and an empty-state text view,
 * to a RecyclerTextBinding. The public constructor scans the view tree once with mapBindings. The
 * private one casts the views it found and hands the list and the empty-text view to the base
 * class. No variables or observables are bound, so a rebind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.fbas.fismobile.R;

public final class AccountListBinding
  extends RecyclerTextBinding
{
  /**
   * Maps view ids to slots in the array that mapBindings returns: the empty-text view goes to slot
   * 1 and the list to slot 2.
   */
  public static final SparseIntArray indexedViewIds;
  public long dirtyFlags = -1L;
  
  static
  {
    SparseIntArray localSparseIntArray = new SparseIntArray();
    indexedViewIds = localSparseIntArray;
    localSparseIntArray.put(R.id.account_list_empty_text, 1);
    localSparseIntArray.put(R.id.account_items_list, 2);
  }
  
  public AccountListBinding(View paramView, DataBindingComponent paramDataBindingComponent)
  {
    // The 3 is the slot count: the root at 0 plus the two mapped ids.
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 3, null, indexedViewIds));
  }
  
  // Takes the views that mapBindings found once for the layout
  private AccountListBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] arrayOfObject)
  {
    super(paramDataBindingComponent, paramView, (RecyclerView)arrayOfObject[2], (TextView)arrayOfObject[1]);
    LinearLayout localLinearLayout = (LinearLayout)arrayOfObject[0];
    localLinearLayout.setTag(null);
    // Storing the binding on the root lets it be looked up from the view later.
    paramView.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
      // Nothing is pushed to views; zeroing the flag ends the pending state that invalidateAll
      // set.
      this.dirtyFlags = 0L;
      return;
    }
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The app declares no BR ids, so no variable is set by id.
    return false;
  }
}
