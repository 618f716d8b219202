/*
 * Binds a layout that inflates to an array of root views to a ViewPairBinding. The views are a
 * ConstraintLayout in slot 0, a FrameLayout image frame in slot 1 and a
 * MinHeightEqualWidthTextView in slot 2. The first root becomes the binding's root, and the text
 * view and frame go to the base class. No variables or observables are bound, so each rebind only
 * clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.view.MinHeightEqualWidthTextView;

public final class CountBinding
  extends ViewPairBinding
{
  public static final SparseIntArray indexedViewIds = new SparseIntArray();
  public long dirtyFlags = -1L;
  
  static
  {
    indexedViewIds.put(R.id.imageFrame, 1);
    indexedViewIds.put(R.id.count_text_view, 2);
  }
  
  public CountBinding(DataBindingComponent paramDataBindingComponent, View[] paramArrayOfView)
  {
    // Three slots: the ConstraintLayout from a binding tag plus the two ids in indexedViewIds.
    this(paramDataBindingComponent, paramArrayOfView, mapBindings(paramDataBindingComponent, paramArrayOfView, 3, null, indexedViewIds));
  }
  
  // Takes the views that mapBindings found once for the layout
  private CountBinding(DataBindingComponent paramDataBindingComponent, View[] paramArrayOfView, Object[] arrayOfObject)
  {
    super(paramDataBindingComponent, paramArrayOfView[0], 0, (MinHeightEqualWidthTextView)arrayOfObject[2], (FrameLayout)arrayOfObject[1]);
    ((ConstraintLayout)arrayOfObject[0]).setTag(null);
    // Every root in the array gets the binding tag, not just the first, so a lookup from any of
    // them finds this binding.
    setRootTag(paramArrayOfView);
    // Marks the binding dirty so the first pass runs executeBindings and hasPendingBindings
    // reports true until then.
    invalidateAll();
  }
  
  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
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
