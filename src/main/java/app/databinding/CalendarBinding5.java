/*
 * Binds a layout given as an array of root views. The first view becomes the binding's root, and
 * the only mapped view, a CalendarView, is passed to CalendarBinding4. No data is bound, so
 * executeBindings just clears dirtyFlags.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.calendar.CalendarView;

public final class CalendarBinding5 extends CalendarBinding4 {
  
  public long dirtyFlags = -1L;
  
  
  public CalendarBinding5(DataBindingComponent component, View[] views) {
    // mapBindings gets no id map here, so slot 0 of its one-slot result is the calendar.
    super(component, views[0], ((CalendarView) ViewDataBinding.mapBindings(component, views, 1, null, null)[0]));
    calendar.setTag(null);
  
    // setRootTag tags each root view in the array with this binding.
    setRootTag(views);
    invalidateAll();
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
