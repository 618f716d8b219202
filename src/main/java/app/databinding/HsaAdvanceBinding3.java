/*
 * Binds one HSA advance row from a label string and an HsaAdvanceOutstandingItem. setLabel and
 * setItem store their value, set bit 0x1 or 0x2 in dirtyFlags and request a rebind, and
 * executeBindings then writes only the views whose bits are set. invalidateAll uses bit 0x4, which
 * is in both masks, so it refreshes the label and all three amounts. The views come from a
 * nine-slot array mapped across the root views, and every tag is cleared.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenrador.fismobile.repository.model.account.HsaAdvanceOutstandingItem;

public final class HsaAdvanceBinding3 extends HsaAdvanceItemBinding2 {
  
  /**
   * Starts as -1L, so the row counts as pending before its first bind.
   */
  public long dirtyFlags = -1L;
  
  public final TextView labelText;
  
  public final TextView usedText;
  
  public final TextView recoveredText;
  
  public final TextView outstandingText;
  
  
  public HsaAdvanceBinding3(DataBindingComponent component, View[] views) {
    // the views are looked up once and handed on to the private constructor
    this(component, views, ViewDataBinding.mapBindings(component, views, 9, null, null));
  }
  
  private HsaAdvanceBinding3(DataBindingComponent component, View[] views, Object[] binds) {
    super(views[0], component);
    this.labelText = ((TextView) binds[0]);
    labelText.setTag(null);
    LinearLayout linearLayout1 = (LinearLayout) binds[1];
    linearLayout1.setTag(null);
    this.usedText = ((TextView) binds[2]);
    usedText.setTag(null);
    View view = (View) binds[3];
    view.setTag(null);
    LinearLayout linearLayout = (LinearLayout) binds[4];
    linearLayout.setTag(null);
    this.recoveredText = ((TextView) binds[5]);
    recoveredText.setTag(null);
    View view1 = (View) binds[6];
    view1.setTag(null);
    LinearLayout linearLayout2 = (LinearLayout) binds[7];
    linearLayout2.setTag(null);
    this.outstandingText = ((TextView) binds[8]);
    outstandingText.setTag(null);
  
    // Tags each root view in the array with this binding.
    setRootTag(views);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // Flags are copied and cleared together under the lock, so a setter that runs during this pass
    // sets a new bit for the next one.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String valueBinder = label;
    HsaAdvanceOutstandingItem itemBinder = item;
    double valueRecovered;
    double valueUsed;
    double valueOutstanding;
  
    // A null item, or a pass without bit 0x2 or 0x4, leaves all three amounts at 0.0.
    if ((dirtyFlags & 0x6L) != 0 && itemBinder != null) {
      // read itemBinder.recovered
      valueRecovered = itemBinder.getRecovered();
      // read itemBinder.used
      valueUsed = itemBinder.getUsed();
      // read itemBinder.outstanding
      valueOutstanding = itemBinder.getOutstanding();
    } else {
      valueRecovered = 0.0;
      valueUsed = 0.0;
      valueOutstanding = 0.0;
    }
    // Mask 0x5 combines setLabel's bit with the invalidate bit. After setLabel alone, dirtyFlags
    // is 1: 1 & 5 = 1 rewrites the label, while 1 & 6 = 0 skips the amounts.
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.labelText, valueBinder);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // Under mask 0x6 a null item still writes all three views, each showing formatCurrency of
      // 0.0.
      this.usedText.setText(app.common.FormatUtils.formatCurrency(valueUsed));
      this.recoveredText.setText(app.common.FormatUtils.formatCurrency(valueRecovered));
      this.outstandingText.setText(app.common.FormatUtils.formatCurrency(valueOutstanding));
    }
  }
  
  @Override
  public final void setItem(HsaAdvanceOutstandingItem Item) {
    // The item is stored before the bit is set, so the pass this schedules reads the new item.
    this.item = Item;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(51);
    requestRebind();
  }
  
  @Override
  public final void setLabel(java.lang.String Label) {
    this.label = Label;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(69);
    requestRebind();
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
        // 4 replaces any pending bits, and because 4 & 5 and 4 & 6 are both nonzero, the next pass
        // rewrites every view.
        dirtyFlags = 4;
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
