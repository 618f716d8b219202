/*
 * Binds a drug cost table: a LinearLayout root plus four text views found by id. The slots are the
 * title (1), the drug name (2), the price (3) and the cost per year (4). Only the price view, slot
 * 3, is handed to the AbstractTextBinding base. The binding observes nothing, and its
 * executeBindings simply zeroes the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.fbas.fismobile.R;

public final class DrugTableBinding
  extends AbstractTextBinding
{
  public static final SparseIntArray indexedViewIds = new SparseIntArray();
  public long dirtyFlags = -1L;
  
  static
  {
    indexedViewIds.put(R.id.drug_table_title, 1);
    indexedViewIds.put(R.id.drug_name, 2);
    indexedViewIds.put(R.id.drug_price, 3);
    indexedViewIds.put(R.id.drug_cost_per_year, 4);
  }
  
  public DrugTableBinding(View paramView, DataBindingComponent paramDataBindingComponent)
  {
    // Five slots: the root at 0 and the four ids at 1 through 4.
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 5, null, indexedViewIds));
  }
  
  // Takes the views that mapBindings found once for the layout
  private DrugTableBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] arrayOfObject)
  {
    super(paramDataBindingComponent, paramView, (TextView)arrayOfObject[3]);
    TextView localTextView1 = (TextView)arrayOfObject[4];
    TextView localTextView2 = (TextView)arrayOfObject[2];
    TextView localTextView3 = (TextView)arrayOfObject[3];
    TextView localTextView4 = (TextView)arrayOfObject[1];
    LinearLayout localLinearLayout = (LinearLayout)arrayOfObject[0];
    // The root's tag is cleared once mapBindings has located it.
    localLinearLayout.setTag(null);
    // Lets the binding be fetched back from the root view.
    paramView.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
      // No expressions are bound here, so clearing the flags is the whole pass.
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
      // A value of 1 is enough because hasPendingBindings only tests for non-zero.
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
