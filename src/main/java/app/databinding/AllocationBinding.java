/*
 * Binds a beneficiary allocation screen to a ViewBeneficiariesViewModel. executeBindings reads the
 * view model's stateHolder LiveData and its AllocationItem, derives visibility, enablement, colors
 * and text from the item's boolean flags and accountName, and writes them onto the views held by
 * the base class. Change callbacks from the item (registration slot 0) and the LiveData (slot 1)
 * OR bits into the shared dirtyFlags field, and setViewModel and invalidateAll add their own bits;
 * each of these requests a rebind. executeBindings then takes and clears the flags under the lock,
 * re-registers both observables and updates only the views whose mask overlaps the taken bits.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.account.viewmodel.AllocationItem;
import app.account.viewmodel.ViewBeneficiariesViewModel;
import app.common.ObservableLiveData;
import com.fbas.fismobile.R;

public final class AllocationBinding extends AccountDetailsBinding4 {

    /**
     * Slots 12 to 18 of the bindings array, which mapBindings fills with the views carrying these
     * ids; slots 0 to 11 are filled from the layout's binding tags.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.accountname_layout, 12);
        viewIds.put(R.id.view_benefiAdd_layout, 13);
        viewIds.put(R.id.beneficiaries_scroll, 14);
        viewIds.put(R.id.listview_layout, 15);
        viewIds.put(R.id.allocation_layout, 16);
        viewIds.put(R.id.allocate_button, 17);
        viewIds.put(R.id.cancel_button, 18);
    }

    /**
     * Pending-change bits, read and written under synchronized(this): 0x1 item property id 0, 0x2
     * LiveData value, 0x4 view model, 0x8 to 0x400 one item property each, 0x800 full
     * invalidation. The -1 start value is overwritten by invalidateAll in the constructor.
     */
    public long dirtyFlags = -1;
    public AllocationBinding(final View rootView, DataBindingComponent bindingComponent) {
        // 19 is the bindings array length, one slot per tagged or id-mapped view.
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 19, null, viewIds));
    }

    private AllocationBinding(final View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
        // The slot casts must match the base constructor's parameter order; a mismatch throws
        // ClassCastException or binds the wrong view.
        super(bindingComponent, rootView, (TextView) bindings[1], (TextView) bindings[2],
                (LinearLayout) bindings[4], (TextView) bindings[6], (TextView) bindings[5], (Button) bindings[17],
                (LinearLayout) bindings[9], (RecyclerView) bindings[7], (NestedScrollView) bindings[14],
                (Button) bindings[18], (TextView) bindings[8], (Button) bindings[11], (LinearLayout) bindings[10],
                (ImageView) bindings[3]);
        // mapBindings has already found these views through their tags, so the tags are cleared.
        titleText.setTag(null);
        subtitleText.setTag(null);
        headerLayout.setTag(null);
        amountText.setTag(null);
        balanceText.setTag(null);
        itemsLayout.setTag(null);
        itemsList.setTag(null);
        statusText.setTag(null);
        saveButton.setTag(null);
        footerLayout.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        iconImage.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        rootView.setTag(R.id.dataBinding, this);
        // Marks everything dirty so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x800 is in every mask tested in executeBindings, so this single bit recomputes
                // all views; it is assigned rather than ORed because it covers any bits already
                // set.
                dirtyFlags = 0x800L;
        }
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
    public final boolean onFieldChange(int index, final Object object, int fieldId) {
        // The index is the registration slot from executeBindings: 0 for the AllocationItem, 1 for
        // the stateHolder LiveData. A true result makes the base class request a rebind; false
        // drops the event.
        switch(index) {
            case 0 :
                    return onChangeViewModelStateHolderValue((AllocationItem) object, fieldId);
            case 1 :
                    return onChangeViewModelStateHolder(fieldId);
        }
        return false;
    }
    /**
     * Maps each known item property id to one dirty bit. Example: fieldId 34 sets 0x10, and of the
     * view masks only 0x817 contains it, so only subtitleText and iconImage visibility is redone;
     * fieldId 0 sets 0x1, which every mask contains. Unknown ids return false and cause no rebind.
     */
    private boolean onChangeViewModelStateHolderValue(AllocationItem ViewModelStateHolder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 34) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 55) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 22) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 61) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 52) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same mapping for events arriving through the LiveData slot, without ids 4, 14 and 61.
     * fieldId 0 sets 0x2, which every mask contains, so a new item in the LiveData redraws every
     * view.
     */
    public final boolean onChangeViewModelStateHolder(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        if (fieldId == 34) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        if (fieldId == 9) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        if (fieldId == 55) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        if (fieldId == 22) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        if (fieldId == 52) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(@Nullable ViewBeneficiariesViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in every mask, so a new view model redraws every view and moves both
            // registrations to its stateHolder.
            dirtyFlags |= 0x4L;
        }
        // Notifies property listeners registered on this binding itself.
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Copies and clears the field under the lock, so a change arriving during the pass sets a
        // new bit and schedules another pass instead of being lost. Bits above 0xfff are only ever
        // ORed into this local copy, to carry branch results to later steps.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ViewBeneficiariesViewModel viewModel = this.viewModel;
        AllocationItem stateHolderValue;
        boolean canCloseBeneficiary;
        boolean notCanCloseBeneficiary;
        boolean hasUpdates;
        int saveButtonTextColor;
        Drawable saveButtonBackground;
        int editButtonsVisibility;
        boolean canSaveBeneficiary;
        int footerVisibility;
        String headerText;
        // 0xfff covers every bit the field can hold, so any pending change reloads the item.
        if ((dirtyFlags & 0xfffL) != 0) {
            ObservableLiveData<AllocationItem> viewModelStateHolder;
            if (viewModel != null) {
                // read ViewModel.stateHolder
                viewModelStateHolder = viewModel.stateHolder;
            } else {
                viewModelStateHolder = null;
            }
            // Re-registered on every pass so the observer follows a replaced view model or
            // LiveData; a null source clears slot 1.
            updateLiveDataRegistration(1, viewModelStateHolder);
            if (viewModelStateHolder != null) {
                stateHolderValue = viewModelStateHolder.getValue();
            } else {
                stateHolderValue = null;
            }
            // Slot 0 follows whatever item the LiveData holds now, so property changes on an
            // earlier item stop arriving here.
            updateRegistration(0, stateHolderValue);

            // 0x9c7 is the shared bits 0x1, 0x2, 0x4 and 0x800 plus property bits 0x40, 0x80 and
            // 0x100; the same mask also gates itemsLayout.
            if ((dirtyFlags & 0x9c7L) != 0) {
                if (stateHolderValue != null) {
                    canCloseBeneficiary = stateHolderValue.hasPrimaryBeneficiaries;
                } else {
                    canCloseBeneficiary = false;
                }
                if ((dirtyFlags & 0x9c7L) != 0) {
                    if (canCloseBeneficiary) {
                        // 0x4000 is set when there are no primary beneficiaries, and it is what
                        // later allows hasContingentBeneficiaries to be read.
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0x8c7L) != 0) {
                    notCanCloseBeneficiary = !canCloseBeneficiary;
                    if ((dirtyFlags & 0x8c7L) != 0) {
                        if (notCanCloseBeneficiary) {
                            // 0x20000 means no primary beneficiaries under mask 0x8c7; it also
                            // enables the contingent read and lets showStatus be derived from it.
                            dirtyFlags |= 0x20000L;
                        } else {
                            dirtyFlags |= 0x10000L;
                        }
                    }
                } else {
                    notCanCloseBeneficiary = false;
                }
            } else {
                canCloseBeneficiary = false;
                notCanCloseBeneficiary = false;
            }
            if ((dirtyFlags & 0xc07L) != 0) {
                if (stateHolderValue != null) {
                    hasUpdates = stateHolderValue.isValid;
                } else {
                    hasUpdates = false;
                }
                if ((dirtyFlags & 0xc07L) != 0) {
                    if (hasUpdates) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x400000L;
                    }
                }
                // When hasUpdates is true the button gets white text and rounded_button, otherwise
                // black text and rounded_button_disable. Both are resolved from the button's
                // context on every matching pass, and a null item counts as not valid.
                saveButtonTextColor = ViewDataBinding.getColorFromResource(saveButton,
                        hasUpdates ? R.color.white : R.color.black);
                saveButtonBackground = hasUpdates
                        ? AppCompatResources.getDrawable(saveButton.getContext(), R.drawable.rounded_button)
                        : AppCompatResources.getDrawable(saveButton.getContext(), R.drawable.rounded_button_disable);
            } else {
                saveButtonBackground = null;
                saveButtonTextColor = 0;
                hasUpdates = false;
            }
            if ((dirtyFlags & 0x817L) != 0) {
                boolean showEditButtons;
                if (stateHolderValue != null) {
                    showEditButtons = stateHolderValue.hasDependents;
                } else {
                    showEditButtons = false;
                }
                if ((dirtyFlags & 0x817L) != 0) {
                    if (showEditButtons) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
                // subtitleText and iconImage are VISIBLE only when hasDependents is true, so a
                // null item hides them.
                editButtonsVisibility = !showEditButtons ? View.GONE : View.VISIBLE;
            } else {
                // This 0 (View.VISIBLE) is never applied, since the setVisibility calls also
                // require mask 0x817.
                editButtonsVisibility = 0;
            }
            if ((dirtyFlags & 0x827L) != 0) {
                if (stateHolderValue != null) {
                    // removeButtonEnabled makes headerLayout clickable and enables amountText and
                    // balanceText.
                    canSaveBeneficiary = stateHolderValue.removeButtonEnabled;
                } else {
                    canSaveBeneficiary = false;
                }
                if ((dirtyFlags & 0x827L) != 0) {
                    if (canSaveBeneficiary) {
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
            } else {
                canSaveBeneficiary = false;
            }
            if ((dirtyFlags & 0xa07L) != 0) {
                boolean startAddBeneficiary;
                if (stateHolderValue != null) {
                    startAddBeneficiary = stateHolderValue.employee;
                } else {
                    startAddBeneficiary = false;
                }
                if ((dirtyFlags & 0xa07L) != 0) {
                    if (startAddBeneficiary) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                // footerLayout is VISIBLE only when the item's employee flag is true.
                footerVisibility = !startAddBeneficiary ? View.GONE : View.VISIBLE;
            } else {
                footerVisibility = 0;
            }
            // 0x80f adds bit 0x8, the only property bit that touches the title.
            if ((dirtyFlags & 0x80fL) != 0) {
                if (stateHolderValue != null) {
                    // read ViewModel.stateHolder.getValue().headerText
                    headerText = stateHolderValue.accountName;
                } else {
                    headerText = null;
                }
            } else {
                headerText = null;
            }
        } else {
            stateHolderValue = null;
            saveButtonBackground = null;
            headerText = null;
            canCloseBeneficiary = false;
            saveButtonTextColor = 0;
            editButtonsVisibility = 0;
            hasUpdates = false;
            footerVisibility = 0;
            canSaveBeneficiary = false;
            notCanCloseBeneficiary = false;
        }
        boolean collapsed;
        boolean showStatus;
        // Each of 0x4000 and 0x20000 is set only when hasPrimaryBeneficiaries was false, so
        // hasContingentBeneficiaries is read only then.
        if ((dirtyFlags & 0x24000L) != 0) {
            if (stateHolderValue != null) {
                collapsed = stateHolderValue.hasContingentBeneficiaries;
            } else {
                collapsed = false;
            }
            if ((dirtyFlags & 0x20000L) != 0) {
                // At this point showStatus means no contingent beneficiaries; it is narrowed
                // further below.
                showStatus = !collapsed;
            } else {
                showStatus = false;
            }
        } else {
            collapsed = false;
            showStatus = false;
        }
        // the list is shown when the beneficiary can be closed or the item is collapsed
        boolean showItems;
        int itemsListVisibility;
        if ((dirtyFlags & 0x9c7L) != 0) {
            // Example: no primary but some contingent beneficiaries gives canCloseBeneficiary
            // false, collapsed true and showItems true, so itemsList stays VISIBLE and statusText
            // is GONE.
            showItems = collapsed;
            if (canCloseBeneficiary) {
                showItems = true;
            }
            if ((dirtyFlags & 0x8c7L) != 0) {
                dirtyFlags |= showItems ? 0x200000L : 0x100000L;
            }
            if ((dirtyFlags & 0x9c7L) != 0) {
                if (showItems) {
                    // 0x200000000 allows the item's account flag to be read below, and only when
                    // the list is shown.
                    dirtyFlags |= 0x200000000L;
                } else {
                    dirtyFlags |= 0x100000000L;
                }
            }
            // Outside mask 0x8c7 this yields VISIBLE, but the value is then never applied.
            itemsListVisibility = (dirtyFlags & 0x8c7L) != 0 && !showItems ? View.GONE : View.VISIBLE;
        } else {
            itemsListVisibility = 0;
            showItems = false;
        }
        int statusVisibility;
        if ((dirtyFlags & 0x8c7L) != 0) {
            // statusText ends up VISIBLE only when the item has neither primary nor contingent
            // beneficiaries. Example: a null view model after invalidateAll leaves every flag
            // false, so the status shows while itemsList and itemsLayout are GONE.
            if (!notCanCloseBeneficiary) {
                showStatus = false;
            }
            if ((dirtyFlags & 0x8c7L) != 0) {
                dirtyFlags |= showStatus ? 0x80000000L : 0x40000000L;
            }
            if (!showStatus) {
                statusVisibility = View.GONE;
            } else {
                statusVisibility = View.VISIBLE;
            }
        } else {
            statusVisibility = 0;
        }
        boolean hasAllocations;
        if ((dirtyFlags & 0x200000000L) != 0 && stateHolderValue != null) {
            hasAllocations = stateHolderValue.account;
        } else {
            hasAllocations = false;
        }
        int itemsLayoutVisibility;
        if ((dirtyFlags & 0x9c7L) != 0) {
            // itemsLayout is VISIBLE only when the list is shown and the item's account flag is
            // true.
            if (!showItems) {
                hasAllocations = false;
            }
            if ((dirtyFlags & 0x9c7L) != 0) {
                dirtyFlags |= hasAllocations ? 0x800000000L : 0x400000000L;
            }
            itemsLayoutVisibility = hasAllocations ? View.VISIBLE : View.GONE;
        } else {
            itemsLayoutVisibility = 0;
        }
        // Each block below touches its views only when its mask overlaps the snapshot, so an
        // unrelated property change leaves them as they are.
        if ((dirtyFlags & 0x80fL) != 0) {

            // The adapter leaves the view alone when the text is unchanged, so re-applying the
            // same accountName keeps the cursor and sends no text-change event.
            TextViewBindingAdapter.setText(this.titleText, headerText);
        }
        if ((dirtyFlags & 0x817L) != 0) {

            this.subtitleText.setVisibility(editButtonsVisibility);
            this.iconImage.setVisibility(editButtonsVisibility);
        }
        if ((dirtyFlags & 0x827L) != 0) {

            this.headerLayout.setClickable(canSaveBeneficiary);
            this.amountText.setEnabled(canSaveBeneficiary);
            this.balanceText.setEnabled(canSaveBeneficiary);
        }
        if ((dirtyFlags & 0x9c7L) != 0) {

            this.itemsLayout.setVisibility(itemsLayoutVisibility);
        }
        if ((dirtyFlags & 0x8c7L) != 0) {

            this.itemsList.setVisibility(itemsListVisibility);
            this.statusText.setVisibility(statusVisibility);
        }
        if ((dirtyFlags & 0xc07L) != 0) {

            // All three values come from hasUpdates under one mask, so the button's look and its
            // enabled state change together.
            this.saveButton.setBackground(saveButtonBackground);
            this.saveButton.setEnabled(hasUpdates);
            this.saveButton.setTextColor(saveButtonTextColor);
        }
        if ((dirtyFlags & 0xa07L) != 0) {

            this.footerLayout.setVisibility(footerVisibility);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
