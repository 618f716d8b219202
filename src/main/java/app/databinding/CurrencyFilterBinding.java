/*
 * Binds a currency filter row to a ViewPairBinding. The root, in slot 0, is a
 * HorizontalLabeledContainerView, and a CurrencyEditTextView is found by id in slot 1. Both go to
 * the base class, which exposes the root as firstView, and the constructor clears its tag through
 * that field. Nothing is observed or bound, so executeBindings only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.view.CurrencyEditTextView;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;

public final class CurrencyFilterBinding
  extends ViewPairBinding
{
  public static final SparseIntArray indexedViewIds = new SparseIntArray();
  public long dirtyFlags = -1L;
  
  static
  {
    indexedViewIds.put(R.id.filter_dialog_item_currency, 1);
  }
  
  public CurrencyFilterBinding(View paramView, DataBindingComponent paramDataBindingComponent)
  {
    // Two slots: the root and the single id in indexedViewIds.
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 2, null, indexedViewIds));
  }
  
  // Takes the views that mapBindings found once for the layout
  private CurrencyFilterBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] arrayOfObject)
  {
    super(paramDataBindingComponent, paramView, 0, (CurrencyEditTextView)arrayOfObject[1], (HorizontalLabeledContainerView)arrayOfObject[0]);
    ((HorizontalLabeledContainerView)this.firstView).setTag(null);
    // Registering the binding on the root lets it be retrieved from the view afterwards.
    paramView.setTag(R.id.dataBinding, this);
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
      // Non-zero means invalidateAll has run since the last executeBindings.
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
