/*
 * Binds a small layout to BaseBinding: an image view and a text view under a LinearLayout root.
 * mapBindings places the image in slot 1 and the text in slot 2 by id. The private constructor
 * clears the root's tag and registers the binding on the view. Nothing is bound, so
 * executeBindings just clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.fbas.fismobile.R;

public final class CardsActionBinding
  extends BaseBinding
{
  public static final SparseIntArray indexedViewIds = new SparseIntArray();
  /**
   * Starts with every bit set; invalidateAll in the constructor replaces it with 1, and
   * executeBindings zeroes it.
   */
  public long dirtyFlags = -1L;
  
  static
  {
    indexedViewIds.put(R.id.cards_action_image, 1);
    indexedViewIds.put(R.id.cards_action_text, 2);
  }
  
  public CardsActionBinding(View paramView, DataBindingComponent paramDataBindingComponent)
  {
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 3, null, indexedViewIds));
  }
  
  // Takes the views that mapBindings found once for the layout
  private CardsActionBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] arrayOfObject)
  {
    super(paramDataBindingComponent, paramView);
    ImageView localImageView = (ImageView)arrayOfObject[1];
    TextView localTextView = (TextView)arrayOfObject[2];
    LinearLayout localLinearLayout = (LinearLayout)arrayOfObject[0];
    localLinearLayout.setTag(null);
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
    // Schedules executeBindings, which is what later brings hasPendingBindings back to false.
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    // Returning false tells the framework that no observable changed, since this binding registers
    // none.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The app declares no BR ids, so no variable is set by id.
    return false;
  }
}
