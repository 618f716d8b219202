/*
 * Concrete binding for a single text view inside a FrameLayout, with no binding expressions: the
 * flags only record that a rebind pass is due, and executeBindings clears them without touching
 * any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;

public final class TextItemBinding2 extends TextBinding3 {
  /**
   * Gives the text view slot 1 of the 2-slot bindings array; slot 0 holds the FrameLayout whose
   * tag the constructor clears.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * -1 keeps hasPendingBindings true until the first executeBindings clears it.
   */
  public long dirtyFlags = -1L;

  public TextItemBinding2(View view, DataBindingComponent component) {
    // Views are mapped once and handed to the private constructor.
    this(view, component, ViewDataBinding.mapBindings(component, view, 2, null, sViewsWithIds));
  }

  private TextItemBinding2(View view, DataBindingComponent component, Object[] bindings) {
    super(component, view, (TextView) bindings[1]);
    ((FrameLayout) bindings[0]).setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Any non-zero value works here; 1 marks a pass as pending and requestRebind schedules it.
      this.dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  static {
    sViewsWithIds.put(R.id.text_view, 1);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The app declares no BR ids, so no variable is set by id.
    return false;
  }
}
