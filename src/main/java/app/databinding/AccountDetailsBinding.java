/*
 * Concrete binding for the account details screen that wires the layout's views but evaluates no
 * expressions. The constructor maps the layout's views into a 30-slot array by id, hands them to
 * the parent's fields in the parent's parameter order, and tags the root with itself. After that
 * the dirty flags only record whether a rebind was requested, because executeBindings just clears
 * them and no field is observed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.view.OutlineProgressBar;
import com.zenrador.fismobile.view.account.TimelineView;
import com.zenrador.fismobile.view.account.TitledSectionView;

public final class AccountDetailsBinding extends AccountSummaryBinding  {

  /**
   * Maps each view id to its slot in the bindings array; slot 0 is the root, so these ids fill
   * slots 1 to 29.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();
  static {
    VIEW_IDS.put(R.id.account_details_container, 1);
    VIEW_IDS.put(R.id.connected_cash_rewards_layout, 2);
    VIEW_IDS.put(R.id.connected_cash_rewards_button, 3);
    VIEW_IDS.put(R.id.account_description_wrapper, 4);
    VIEW_IDS.put(R.id.account_description, 5);
    VIEW_IDS.put(R.id.balance_wrapper, 6);
    VIEW_IDS.put(R.id.account_total_label, 7);
    VIEW_IDS.put(R.id.account_total, 8);
    VIEW_IDS.put(R.id.balance_progress, 9);
    VIEW_IDS.put(R.id.account_primary, 10);
    VIEW_IDS.put(R.id.account_secondary, 11);
    VIEW_IDS.put(R.id.account_extra_info, 12);
    VIEW_IDS.put(R.id.investor_account_details, 13);
    VIEW_IDS.put(R.id.account_info, 14);
    VIEW_IDS.put(R.id.account_spending_limit_title_new, 15);
    VIEW_IDS.put(R.id.account_spending_limit_title, 16);
    VIEW_IDS.put(R.id.account_item_action_container_view, 17);
    VIEW_IDS.put(R.id.account_item_action_container_title, 18);
    VIEW_IDS.put(R.id.account_item_action_label_title, 19);
    VIEW_IDS.put(R.id.account_item_action_label_period, 20);
    VIEW_IDS.put(R.id.expand_arrow, 21);
    VIEW_IDS.put(R.id.account_spending_limit_list, 22);
    VIEW_IDS.put(R.id.account_details_spending_limit, 23);
    VIEW_IDS.put(R.id.account_details_first_stats, 24);
    VIEW_IDS.put(R.id.account_details_second_stats, 25);
    VIEW_IDS.put(R.id.coverage_period_details, 26);
    VIEW_IDS.put(R.id.interest_details, 27);
    VIEW_IDS.put(R.id.timeline_container, 28);
    VIEW_IDS.put(R.id.timeline, 29);
  }
  // list of changed variables
  public long mDirtyFlags = -1L;

  public AccountDetailsBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // Thirty slots: the root at 0 plus the 29 mapped ids; no included layouts are passed.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 30, null, VIEW_IDS));
  }
  private AccountDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Arguments follow the parent constructor's order, not the slot numbers: slot 5 (the
      // description text) comes first and slot 0 (the scroll view root) fourth, so reordering
      // either side assigns the wrong view or fails the cast.
      super(bindingComponent, root
      , (TextView) bindings[5]
      , (LinearLayout) bindings[4]
      , (TitledSectionView) bindings[24]
      , (NestedScrollView) bindings[0]
      , (TitledSectionView) bindings[25]
      , (TitledSectionView) bindings[23]
      , (TextView) bindings[12]
      , (LinearLayout) bindings[14]
      , (CardView) bindings[17]
      , (TextView) bindings[20]
      , (TextView) bindings[19]
      , (TextView) bindings[10]
      , (TextView) bindings[11]
      , (RecyclerView) bindings[22]
      , (TextView) bindings[8]
      , (TextView) bindings[7]
      , (OutlineProgressBar) bindings[9]
      , (LinearLayout) bindings[6]
      , (Button) bindings[3]
      , (LinearLayout) bindings[2]
      , (TitledSectionView) bindings[26]
      , (ImageView) bindings[21]
      , (TitledSectionView) bindings[27]
      , (TitledSectionView) bindings[13]
      , (TimelineView) bindings[29]
      , (TitledSectionView) bindings[28]
      );
    // Clears the root's tag now that mapping is done.
    this.scrollView.setTag(null);

    View view = root;
    // Stores this binding on the root so it can be looked up from the view.
    view.setTag(R.id.dataBinding, this);
    // Schedules the first pass, which here only clears the dirty flags.
    invalidateAll();
  }


  /**
   * Invalidates all binding expressions. This will schedule a new binding pass to be executed soon.
   */
  @Override
  public final void invalidateAll() {

    synchronized(this) {
      // Bit 0x2 is the only flag this layout sets; any nonzero value means a pass is pending.
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  /**
   * Returns true if there are changes that have not been applied to the views yet.
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  /**
   * Clears the pending changes; this layout has no binding expressions to apply.
   */
  @Override
  public final void executeBindings() {
    synchronized(this) {
      // With nothing to apply, clearing the flags is the whole pass, and hasPendingBindings then
      // reports false.
      mDirtyFlags = 0;
    }
  }

  // this layout observes no fields
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false tells the library that no rebind is needed.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The app declares no BR ids, so no variable is set by id.
    return false;
  }

    public static AccountDetailsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates the details layout with no binding component.
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.fragment_account_details, root, attachToRoot, null);
    }
}
