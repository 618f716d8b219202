/*
 * Binds a users list screen whose FrameLayout container includes a sign-in footer layout with its
 * own binding. It also finds a header text, a second text and a RecyclerView by id. The outer
 * binding has no expressions of its own. It forwards rebinds, invalidation and pending checks to
 * the footer binding, and marks itself dirty when that binding reports a change through
 * onFieldChange.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fbas.fismobile.R;

public final class UsersListBinding extends FrameLayoutBinding {
  /**
   * Six slots match the mapBindings call. setIncludes records that the view in slot 1 includes
   * layout_sign_in_footer, whose binding goes into slot 2.
   */
  public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(6);
  public static final SparseIntArray sViewsWithIds;
  public long dirtyFlags = -1;

  static {
    String[] strArr = new String[]{"layout_sign_in_footer"};
    includedLayouts.setIncludes(1, strArr, new int[]{2}, new int[]{R.layout.layout_sign_in_footer});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.text_header, 3);
    sViewsWithIds.put(R.id.textView12, 4);
    sViewsWithIds.put(R.id.usersList, 5);
  }

  public UsersListBinding(View view, DataBindingComponent dataBindingComponent) {
    this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, includedLayouts, sViewsWithIds));
  }

  private UsersListBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
    // Slot 2 holds the footer's binding rather than a view, hence the cast to SummaryBinding2.
    super(dataBindingComponent, view, (FrameLayout) objArr[1], (SummaryBinding2) objArr[2], (RecyclerView) objArr[5]);
    this.container.setTag(null);
    ViewDataBinding binding = this.includedBinding;
    // setContainedBinding makes this binding the footer binding's container. The null check skips
    // that step when slot 2 is empty.
    if (binding != null) {
      setContainedBinding(binding);
    }
    ((ConstraintLayout) objArr[0]).setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
    // executeBindingsOn runs the footer binding's pending work inside this pass, so one pass
    // refreshes both bindings.
    executeBindingsOn(this.includedBinding);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
    boolean changed = false;
    // Only local field 0, the footer binding, is handled. Its field id 0 sets bit 1, and any other
    // id reports no change.
    if (localFieldId != 0) {
      return false;
    }
    SummaryBinding2 footerBinding = (SummaryBinding2) obj;
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 1;
        changed = true;
      }
    }
    return changed;
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the footer counts as well, so this returns true while either binding has
    // dirty bits.
    if (this.includedBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 2;
    }
    // Invalidating the footer too makes the next pass rebind it fully, not only the outer binding.
    this.includedBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The app declares no BR ids, so no variable is set by id.
    return false;
  }
}
