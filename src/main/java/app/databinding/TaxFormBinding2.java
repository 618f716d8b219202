/*
 * Concrete binding for a tax form layout with no binding expressions: the constructor maps and
 * stores the views and flags them for a rebind, and executeBindings only clears the flags, since
 * nothing observable is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.view.TitledLinearLayout;

public final class TaxFormBinding2 extends FilterSpinnerBinding {
  /**
   * Assigns slots 1 to 7 of the 8-slot bindings array to views by id; slot 0 holds the
   * TitledLinearLayout passed up as titledLayout.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * -1 sets every bit, so hasPendingBindings is true from construction until the first
   * executeBindings.
   */
  public long dirtyFlags = -1L;

  public TaxFormBinding2(View view, DataBindingComponent component) {
    // Views are mapped once and handed to the private constructor.
    this(view, component, ViewDataBinding.mapBindings(component, view, 8, null, sViewsWithIds));
  }

  private TaxFormBinding2(View view, DataBindingComponent component, Object[] bindings) {
    super(component, view, (Spinner) bindings[5], (RecyclerView) bindings[7], (TextView) bindings[6], (TitledLinearLayout) bindings[0]);
    this.titledLayout.setTag(null);
    view.setTag(R.id.dataBinding, this);
    // Sets the flags to 2 and asks for a rebind, so a first, empty pass runs.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are bound, so no change ever causes a rebind.
    return false;
  }

  @Override
  public final void requestRefresh() {
  }

  static {
    sViewsWithIds.put(R.id.tax_form_container, 1);
    sViewsWithIds.put(R.id.details_layout, 2);
    sViewsWithIds.put(R.id.dates_selection_layout, 3);
    sViewsWithIds.put(R.id.dates_text, 4);
    sViewsWithIds.put(R.id.dates_spinner, 5);
    sViewsWithIds.put(R.id.emptyText, 6);
    sViewsWithIds.put(R.id.documentList, 7);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The app declares no BR ids, so no variable is set by id.
    return false;
  }
}
