/*
 * Binding for the add-dependents screen that shows a description text built from the dependent's
 * first name in the bound item. Setting the item, or a change in its observed form state or name
 * value, sets a dirty bit and requests a rebind. executeBindings then walks item, form state,
 * first-name form and its value, re-registers listeners on the two observables, and formats the
 * string into the text view. onFieldChange routes listener callbacks by the local field id given
 * to updateRegistration.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.common.FormViewModel;
import app.profile.DependentEditorViewModel;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.view.TitledLinearLayout;

public final class AddDependentsBinding extends OptionsSelectionBinding  {

  /**
   * Maps view ids to bindings-array slots 2 to 7; slots 0 (the root) and 1 (the description text)
   * are not in this table.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();
  static {
    VIEW_IDS.put(R.id.accounts_list, 2);
    VIEW_IDS.put(R.id.submit_card_container, 3);
    VIEW_IDS.put(R.id.issue_card_radio_group, 4);
    VIEW_IDS.put(R.id.issue_card_yes, 5);
    VIEW_IDS.put(R.id.issue_card_no, 6);
    VIEW_IDS.put(R.id.dependent_submit, 7);
  }
  // list of changed variables
  public long mDirtyFlags = -1L;
  @NonNull
  public final TextView mboundView1;

  public AddDependentsBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // Eight slots: the root, the description text and the six mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
  }
  private AddDependentsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root
      , (RecyclerView) bindings[2]
      , (Button) bindings[7]
      , (RadioButton) bindings[6]
      , (RadioButton) bindings[5]
      , (LinearLayout) bindings[3]
      );
    ((TitledLinearLayout) bindings[0]).setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);

    View view = root;
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }


  /**
   * Invalidates all binding expressions. This will schedule a new binding pass to be executed soon.
   */
  @Override
  public final void invalidateAll() {

    synchronized(this) {
      // Bit 0x8 means a full rebind; bits 0x1, 0x2 and 0x4 mark form state, name value and item
      // changes.
      mDirtyFlags = 8;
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
   * Applies the changed values to the views.
   */
  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the flags under the lock, so changes that arrive during the pass set fresh
    // bits for the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DependentEditorViewModel item = mItem;
    ObservableField<String> itemLabel = null;
    String itemLabelGet = null;
    String descriptionViewResourcesGetStringAddDependentsAccountsListDescriptionItemLabelGet = null;
    DependentEditorViewModel.DependentFormState itemFormState = null;
    FormViewModel itemFormStateFirstName = null;

    // Mask 0xf covers all four bits, so any change rebuilds the whole text; for example, a name
    // edit sets 0x2, 0x2 & 0xf is nonzero, and the string is recomputed.
    if ((dirtyFlags & 0xfL) != 0) {

        if (item != null) {
          // read item.formState
          itemFormState = item.formState;
        }
        // Listens on the form state as local field 0, so its changes arrive in onFieldChange case
        // 0; passing null drops the listener.
        updateRegistration(0, itemFormState);


        if (itemFormState != null) {
          // read item.formState.firstName
          itemFormStateFirstName = itemFormState.firstName;
        }


        if (itemFormStateFirstName != null) {
          // read item.formState.firstName.label
          itemLabel = itemFormStateFirstName.value;
        }
        // Listens on the name value as local field 1, dispatched to case 1.
        updateRegistration(1, itemLabel);


        // A null at any step leaves itemLabelGet null, and getString is still called with it.
        if (itemLabel != null) {
          // read item.formState.firstName.label.get()
          itemLabelGet = itemLabel.get();
        }


        // read mboundView1.getResources().getString(R.string.add_dependents_accounts_list_description, item.formState.firstName.label.get())
        descriptionViewResourcesGetStringAddDependentsAccountsListDescriptionItemLabelGet = mboundView1.getResources().getString(R.string.add_dependents_accounts_list_description, itemLabelGet);
    }
    if ((dirtyFlags & 0xfL) != 0) {
      TextViewBindingAdapter.setText(this.mboundView1, descriptionViewResourcesGetStringAddDependentsAccountsListDescriptionItemLabelGet);
    }
  }

  @Override
  public final void setItem(@Nullable DependentEditorViewModel item) {
    this.mItem = item;
    synchronized(this) {
      // Bit 0x4 records that the item itself was replaced.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids match the updateRegistration calls: 0 is the form state and 1 the name
    // value; any other id yields false and no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeItemFormState(fieldId);
      case 1 :
        return onChangeItemFormStateFirstNameLabel(fieldId);
    }
    return false;
  }
  // fieldId 0 means that every property of the observed object changed
  private boolean onChangeItemFormState(int fieldId) {
    // Only a whole-object change (field id 0) marks the form state dirty; a change to a single
    // property is ignored.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeItemFormStateFirstNameLabel(int fieldId) {
    // Same rule for the name value, setting bit 0x2.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
          return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The app declares no BR ids, so no variable is set by id.
    return false;
  }
}
