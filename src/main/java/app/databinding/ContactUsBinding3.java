/*
 * Binds the contact-us layout without any data. The constructor maps ten views, passes eight of
 * them to DetailRowsBinding and tags the root with this binding. executeBindings only clears
 * dirtyFlags, invalidateAll sets it to 1 and requests a rebind, and hasPendingBindings is true
 * while any flag remains.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.view.TitledLinearLayout;

public final class ContactUsBinding3 extends DetailRowsBinding {
  
  /**
   * All bits are set at start, so bindings count as pending until the first executeBindings.
   */
  public long dirtyFlags = -1L;
  
  
  public ContactUsBinding3(View view, DataBindingComponent component) {
    // the views are looked up once and handed on to the private constructor
    this(view, component, ViewDataBinding.mapBindings(component, view, 10, null, viewIdIndex));
  }
  
  private ContactUsBinding3(View view, DataBindingComponent component, Object[] bindings) {
    // The superclass receives every mapped slot except 0, the root, and 3, the phone row.
    super(component, view, ((TextView) bindings[2]), ((LinearLayout) bindings[5]), ((LinearLayout) bindings[1]), ((LinearLayout) bindings[8]), ((TextView) bindings[9]), ((TextView) bindings[4]), ((LinearLayout) bindings[6]), ((TextView) bindings[7]));
    // the phone row is looked up but not kept by this binding
    LinearLayout phoneRow = (LinearLayout) bindings[3];
  
    ((TitledLinearLayout) bindings[0]).setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  /**
   * Slots 1 to 9 each hold one view id, and the numbering must match the indexes the constructor
   * reads.
   */
  public static final SparseIntArray viewIdIndex = new SparseIntArray();
  static {
    viewIdIndex.put(R.id.contact_us_location, 1);
    viewIdIndex.put(R.id.contact_us_address, 2);
    viewIdIndex.put(R.id.contact_us_phone, 3);
    viewIdIndex.put(R.id.contact_us_phone_tv, 4);
    viewIdIndex.put(R.id.contact_us_email, 5);
    viewIdIndex.put(R.id.contact_us_website, 6);
    viewIdIndex.put(R.id.contact_us_website_tv, 7);
    viewIdIndex.put(R.id.contact_us_note, 8);
    viewIdIndex.put(R.id.contact_us_note_tv, 9);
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
