/*
 * Binds a layout inflated as an array of root views to a SpinnerTextBinding. The spinner in slot 0
 * and the value text view in slot 1 are passed to the base class. It binds no variables, and
 * executeBindings just clears the dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zenrador.fismobile.view.AlwaysSelectableSpinner;
import com.zenrador.fismobile.view.AutoSizeFontTextView;

public final class SpinnerTextBinding2
  extends SpinnerTextBinding
{
  public long dirtyFlags = -1L;
  
  public SpinnerTextBinding2(DataBindingComponent paramDataBindingComponent, View[] paramArrayOfView)
  {
    // With null instead of an id table, both slots are filled from binding tags alone.
    this(paramDataBindingComponent, paramArrayOfView, mapBindings(paramDataBindingComponent, paramArrayOfView, 2, null, null));
  }
  
  // Takes the views that mapBindings found once for the layout
  private SpinnerTextBinding2(DataBindingComponent paramDataBindingComponent, View[] paramArrayOfView, Object[] arrayOfObject)
  {
    super(paramDataBindingComponent, paramArrayOfView[0], (AlwaysSelectableSpinner)arrayOfObject[0], (AutoSizeFontTextView)arrayOfObject[1]);
    this.spinner.setTag(null);
    this.valueView.setTag(null);
    // Each root in the array gets the binding tag, so the binding can be found from any of them.
    setRootTag(paramArrayOfView);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
      // No expressions exist, so resetting the flag is the full pass.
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
    // No observable is ever registered, so there is nothing to mark dirty.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The app declares no BR ids, so no variable is set by id.
    return false;
  }
}
