/*
 * Binds the feedback form. Five slots are mapped: the input, the min and max labels and the send
 * button go to InputFormBinding, and the root is tagged with this binding. With no bound data,
 * executeBindings only resets dirtyFlags, and invalidateAll sets it to 1 before requesting a
 * rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.view.TitledLinearLayout;

public final class FeedbackBinding extends InputFormBinding {
  
  /**
   * -1L means every bit is set, so the binding is pending until executeBindings first clears it.
   */
  public long dirtyFlags = -1L;
  
  public FeedbackBinding(View view, DataBindingComponent component) {
    // the views are looked up once and handed on to the private constructor
    this(view, component, ViewDataBinding.mapBindings(component, view, 5, null, viewIdIndex));
  }
  
  private FeedbackBinding(View view, DataBindingComponent component, Object[] bindings) {
    // Slot 3, feedback_max, is passed ahead of slot 2, feedback_min.
    super(component, view, ((EditText) bindings[1]), ((TextView) bindings[3]), ((TextView) bindings[2]), ((Button) bindings[4]));
  
    ((TitledLinearLayout) bindings[0]).setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  /**
   * Maps each feedback view id to its slot; slot 0 is the root.
   */
  public static final SparseIntArray viewIdIndex = new SparseIntArray();
  static {
    viewIdIndex.put(R.id.feedback_input, 1);
    viewIdIndex.put(R.id.feedback_min, 2);
    viewIdIndex.put(R.id.feedback_max, 3);
    viewIdIndex.put(R.id.send_feedback_button, 4);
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
      // hasPendingBindings reads the flags under the same lock that executeBindings uses to reset
      // them.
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
