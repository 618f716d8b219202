/*
 * Holds the views of a statement screen: title, subtitle, delivery method text, electronic_only
 * and paper_only buttons, descriptions, and cancel and submit buttons. They are found by id into
 * slots 1 to 10 around the root scroll view at slot 0. No view depends on data, so executeBindings
 * only clears the dirty flags, and hasPendingBindings reports whether that pass is still due. The
 * constructor stores the binding on the root view and calls invalidateAll, which schedules the
 * first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;

public final class SyreVoStatementBinding extends ButtonsBinding {
  /**
   * Maps each id to its slot in the array that mapBindings fills. All ten non-root views are
   * located by id alone.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long dirtyFlags = -1;

  static {
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.syrevoStatementSubTitle, 2);
    sViewsWithIds.put(R.id.current_delivery_method, 3);
    sViewsWithIds.put(R.id.electronic_only, 4);
    sViewsWithIds.put(R.id.paper_only, 5);
    sViewsWithIds.put(R.id.electronic_only_description, 6);
    sViewsWithIds.put(R.id.description, 7);
    sViewsWithIds.put(R.id.action_layout, 8);
    sViewsWithIds.put(R.id.cancel_button, 9);
    sViewsWithIds.put(R.id.submit_button, 10);
  }

  public SyreVoStatementBinding(View view, DataBindingComponent dataBindingComponent) {
    this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 11, null, sViewsWithIds));
  }

  private SyreVoStatementBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
    super(dataBindingComponent, view, (LinearLayout) objArr[8], (Button) objArr[9], (TextView) objArr[3],
        (NestedScrollView) objArr[0], (TextView) objArr[7], (Button) objArr[4], (Button) objArr[5],
        (Button) objArr[10], (TextView) objArr[2]);
    this.scrollView.setTag(null);
    view.setTag(R.id.dataBinding, this);
    // Setting the flag to 1 here keeps hasPendingBindings true until the scheduled pass runs.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // There are no expressions to evaluate, so clearing the flags is the whole pass.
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
      this.dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
    // No observable fields are tracked, so a field change never marks this binding dirty.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The app declares no BR ids, so no variable is set by id.
    return false;
  }
}
