/*
 * Binds an HSA advance screen to an HsaAdvanceViewModel: header, accessibility text, available
 * amount, usage bar with used and initial balances, current and prior year items with their
 * outstanding items, and a switch choosing between current and prior year. setViewModel and change
 * callbacks from the state LiveData and the HsaAdvanceState set dirty bits. executeBindings then
 * reads the account from the state and redraws only the view groups whose masks match. The switch
 * is two-way: switchListener writes its value into the state, and the resulting notification
 * returns through onFieldChange to rebind the visibility group.
 */
package app.databinding;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import app.common.ObservableLiveData;
import app.common.UiExtensionsKt;
import androidx.core.content.ContextCompat;
import app.account.viewmodel.HsaAdvanceState;
import app.account.viewmodel.HsaAdvanceViewModel;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.repository.model.account.BalanceInfo;
import com.zenrador.fismobile.repository.model.account.HsaAdvance;
import com.zenrador.fismobile.repository.model.account.HsaAdvanceItem;
import com.zenrador.fismobile.repository.model.account.HsaAdvanceOutstandingItem;
import com.zenrador.fismobile.view.OutlineProgressBar;
import com.zenrador.fismobile.view.account.HsaAdvanceItemView;
import com.zenrador.fismobile.view.account.HsaAdvanceOutstandingItemView;

import java.math.BigDecimal;
import java.util.Objects;

public final class HsaAdvanceBinding extends AbstractScrollBinding {
    // Writes the switch state back into viewModel.state.currentFutureSelected
    public final InverseBindingListener switchListener = new InverseBindingListener() {
        // If the viewModel, its state LiveData or the LiveData's value is missing, the write ends
        // silently, so toggling before a state exists changes only the switch itself.
        @Override
        public final void onChange() {
            HsaAdvanceBinding binding = HsaAdvanceBinding.this;
            boolean checked = binding.hsaSwitch.isChecked();
            HsaAdvanceViewModel viewModel = binding.viewModel;
            if (viewModel != null) {
                LiveData<HsaAdvanceState> viewModelState = viewModel.state;
                if (viewModelState != null) {
                    HsaAdvanceState state = viewModelState.getValue();
                    if (state != null) {
                        state.currentFutureSelected = checked;
                        // Id 23 is the same field id that onFieldChange maps to dirty bit 16, so
                        // this notification makes the binding rebind the year visibility and the
                        // switch.
                        state.notifyPropertyChanged(23);
                    }
                }
            }
        }
    };
    /**
     * Bits: 1 state object changed, 2 state LiveData changed, 4 view model set, 8 field 3 changed,
     * 16 field 23 changed, 32 invalidateAll; -1 is replaced by 32 when the constructor calls
     * invalidateAll.
     */
    public long dirtyFlags = -1L;

    public final TextView accessibleText;
    public final TextView availableAmountText;
    public final HsaAdvanceOutstandingItemView currentOutstandingItem;
    public final LinearLayout currentSection;
    public final HsaAdvanceItemView currentYearItem;
    public final TextView footnoteText;
    public final TextView headerText;
    public final SwitchCompat hsaSwitch;
    public final TextView initialText;
    public final HsaAdvanceOutstandingItemView priorOutstandingItem;
    public final HsaAdvanceItemView priorYearItem;
    public final OutlineProgressBar usageProgress;
    public final TextView usedText;

    public HsaAdvanceBinding(View root, DataBindingComponent component) {
        // There are 14 slots, all found by binding tag, since no id map is passed.
        this(component, root, ViewDataBinding.mapBindings(component, root, 14, null, null));
    }

    private HsaAdvanceBinding(DataBindingComponent component, View root, Object[] extras) {
        super(component, root, (NestedScrollView) extras[0]);
        this.scrollView.setTag(null);
        this.headerText = (TextView) extras[1];
        this.headerText.setTag(null);
        this.currentYearItem = (HsaAdvanceItemView) extras[10];
        this.currentYearItem.setTag(null);
        this.currentOutstandingItem = (HsaAdvanceOutstandingItemView) extras[11];
        this.currentOutstandingItem.setTag(null);
        this.currentSection = (LinearLayout) extras[12];
        this.currentSection.setTag(null);
        this.footnoteText = (TextView) extras[13];
        this.footnoteText.setTag(null);
        this.accessibleText = (TextView) extras[2];
        this.accessibleText.setTag(null);
        this.availableAmountText = (TextView) extras[3];
        this.availableAmountText.setTag(null);
        this.usageProgress = (OutlineProgressBar) extras[4];
        this.usageProgress.setTag(null);
        this.usedText = (TextView) extras[5];
        this.usedText.setTag(null);
        this.initialText = (TextView) extras[6];
        this.initialText.setTag(null);
        this.hsaSwitch = (SwitchCompat) extras[7];
        this.hsaSwitch.setTag(null);
        this.priorYearItem = (HsaAdvanceItemView) extras[8];
        this.priorYearItem.setTag(null);
        this.priorOutstandingItem = (HsaAdvanceOutstandingItemView) extras[9];
        this.priorOutstandingItem.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 32 is the only bit in mask 0x20, so a full invalidate is the only path that sets
            // the item titles and attaches the switch listener.
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void setViewModel(HsaAdvanceViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 belongs to every data mask, so a new view model refreshes all data-driven
            // views but not the titles.
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(73);
        requestRebind();
    }

    /**
     * Handles notifications from the state LiveData (local field 1): field 0 marks bit 2, while
     * fields 3 and 23 mark the same bits the state object uses. Any other id returns false, so no
     * rebind is requested.
     */
    public final boolean onChangeViewModelState(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
                return true;
            }
        }
        if (fieldId == 3) {
            synchronized (this) {
                dirtyFlags |= 8L;
                return true;
            }
        }
        if (fieldId == 23) {
            synchronized (this) {
                dirtyFlags |= 16L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the HsaAdvanceState registered in executeBindings and local field 1 is
        // the state LiveData; any other id returns false.
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            ObservableLiveData viewModelState = (ObservableLiveData) object;
            return onChangeViewModelState(fieldId);
        }
        HsaAdvanceState state = (HsaAdvanceState) object;
        // On the state object, field 0 marks bit 1 rather than the LiveData's bit 2. Both bits
        // fall in the same masks, so either leads to the same redraw.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
        } else if (fieldId == 3) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
        } else {
            // Only fields 0, 3 and 23 matter; any other change returns false and leaves the views
            // as they are.
            if (fieldId != 23) {
                return changed;
            }
            synchronized (this) {
                dirtyFlags |= 16L;
            }
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared under the lock before viewModel is read, so a change
        // that arrives mid-bind sets a new bit and is bound on the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        HsaAdvanceViewModel viewModel = this.viewModel;
        double futureAdvance = 0.0;
        boolean headerVisible;
        boolean hsaAdvanceAccessible;
        String available;
        boolean currentFutureSelected;
        int currentVisibility;
        int initialInt;
        HsaAdvanceItem prior;
        HsaAdvanceOutstandingItem priorOutstanding;
        HsaAdvanceOutstandingItem currentOutstanding;
        HsaAdvanceItem current;
        BalanceInfo initialInfo;
        int priorVisibility;
        BalanceInfo usedInfo;
        int usedInt;
        // 0x3f covers all six input bits. When none is set, every value falls back to its default,
        // but the later masks are also clear, so none of those defaults are written.
        if ((0x3fL & dirtyFlags) != 0L) {
            ObservableLiveData<HsaAdvanceState> viewModelState;
            if (viewModel != null) {
                viewModelState = viewModel.state;
            } else {
                viewModelState = null;
            }
            // headerVisible starts true and is cleared only when the account reports HSA advance
            // access, so a null account or an inaccessible one leaves the header shown.
            headerVisible = true;
            // Re-registering on each pass moves the LiveData observer to the current view model's
            // state. Registering the state value does the same for its property callbacks, so
            // switching view model or state drops the old listeners.
            updateLiveDataRegistration(1, viewModelState);
            HsaAdvanceState state;
            if (viewModelState != null) {
                state = viewModelState.getValue();
            } else {
                state = null;
            }
            updateRegistration(0, state);
            // 0x2f is every input bit except 16, so toggling the switch alone does not reload the
            // account-derived items, the header or the accessibility text.
            if ((dirtyFlags & 0x2fL) != 0L) {
                Account account;
                if (state != null) {
                    account = state.account;
                } else {
                    account = null;
                }
                HsaAdvance hsaAdvance;
                if (account != null) {
                    hsaAdvance = account.getHsaAdvance();
                    hsaAdvanceAccessible = account.isHSAAdvanceAccessible();
                } else {
                    hsaAdvanceAccessible = false;
                    hsaAdvance = null;
                }
                if (hsaAdvance != null) {
                    prior = hsaAdvance.getPrior();
                    priorOutstanding = hsaAdvance.getPriorOutstanding();
                    current = hsaAdvance.getCurrent();
                    futureAdvance = hsaAdvance.getFutureAdvance();
                    currentOutstanding = hsaAdvance.getCurrentOutstanding();
                } else {
                    futureAdvance = 0.0;
                    prior = null;
                    priorOutstanding = null;
                    currentOutstanding = null;
                    current = null;
                }
                if (hsaAdvanceAccessible) {
                    headerVisible = false;
                }
            } else {
                futureAdvance = 0.0;
                headerVisible = false;
                hsaAdvanceAccessible = false;
                prior = null;
                priorOutstanding = null;
                currentOutstanding = null;
                current = null;
            }
            // 0x27 takes bits 1, 2, 4 and 32 only, so a change reported with field 3 or 23 alone
            // does not refresh the amounts, the progress bar or the balance texts.
            if ((dirtyFlags & 0x27L) != 0L) {
                Integer initialValue;
                Integer usedValue;
                if (state != null) {
                    Account initialInfoAccount = state.account;
                    if (initialInfoAccount != null) {
                        boolean selected = state.currentFutureSelected;
                        HsaAdvance hsaAdvance = initialInfoAccount.getHsaAdvance();
                        // The selected flag picks the current year's item when true and the prior
                        // year's when false; each of the five values below repeats this choice.
                        double initial = (selected ? hsaAdvance.getCurrent() : hsaAdvance.getPrior()).getInitial();
                        initialInfo = new BalanceInfo(initial, R.string.hsa_advance_initial);
                    } else {
                        initialInfo = null;
                    }
                    Account initialAccount = state.account;
                    if (initialAccount != null) {
                        boolean selected = state.currentFutureSelected;
                        HsaAdvance hsaAdvance = initialAccount.getHsaAdvance();
                        // Casting to int drops the fraction, e.g. an initial of 1500.75 becomes a
                        // progress maximum of 1500.
                        initialValue = (int) (selected ? hsaAdvance.getCurrent() : hsaAdvance.getPrior()).getInitial();
                    } else {
                        initialValue = null;
                    }
                    Account availableAccount = state.account;
                    if (availableAccount != null) {
                        boolean selected = state.currentFutureSelected;
                        HsaAdvance hsaAdvance = availableAccount.getHsaAdvance();
                        available = app.common.FormatUtils.formatCurrency((selected ? hsaAdvance.getCurrent() : hsaAdvance.getPrior())
                                .getAvailable()).toString();
                    } else {
                        available = null;
                    }
                    Account usedInfoAccount = state.account;
                    if (usedInfoAccount != null) {
                        boolean selected = state.currentFutureSelected;
                        HsaAdvance hsaAdvance = usedInfoAccount.getHsaAdvance();
                        double used = (selected ? hsaAdvance.getCurrent() : hsaAdvance.getPrior()).getUsed();
                        usedInfo = new BalanceInfo(used, R.string.hsa_advance_used_short);
                    } else {
                        usedInfo = null;
                    }
                    Account usedAccount = state.account;
                    if (usedAccount != null) {
                        boolean selected = state.currentFutureSelected;
                        HsaAdvance hsaAdvance = usedAccount.getHsaAdvance();
                        usedValue = (int) (selected ? hsaAdvance.getCurrent() : hsaAdvance.getPrior()).getUsed();
                    } else {
                        usedValue = null;
                    }
                } else {
                    usedValue = null;
                    initialValue = null;
                    available = null;
                    initialInfo = null;
                    usedInfo = null;
                }
                // A missing state or account makes both progress values 0.
                if (initialValue == null) {
                    initialInt = 0;
                } else {
                    initialInt = initialValue;
                }
                if (usedValue == null) {
                    usedInt = 0;
                } else {
                    usedInt = usedValue;
                }
            } else {
                usedInt = 0;
                initialInt = 0;
                available = null;
                initialInfo = null;
                usedInfo = null;
            }
            // 0x37 is every bit except 8, covering the switch bit 16 plus the state, view model
            // and invalidate bits.
            long selectionFlags = dirtyFlags & 0x37L;
            if (selectionFlags != 0L) {
                if (state != null) {
                    currentFutureSelected = state.currentFutureSelected;
                } else {
                    currentFutureSelected = false;
                }
                if (selectionFlags != 0L) {
                    if (currentFutureSelected) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                    }
                }
                // Selected shows the current year views and hides the prior ones, and unselected
                // is the reverse, e.g. false gives currentVisibility GONE and priorVisibility
                // VISIBLE.
                if (currentFutureSelected) {
                    currentVisibility = View.VISIBLE;
                } else {
                    currentVisibility = View.GONE;
                }
                priorVisibility = currentFutureSelected ? View.GONE : View.VISIBLE;
            } else {
                currentFutureSelected = false;
                currentVisibility = 0;
                priorVisibility = 0;
            }
        } else {
            currentFutureSelected = false;
            priorVisibility = 0;
            current = null;
            headerVisible = false;
            hsaAdvanceAccessible = false;
            initialInt = 0;
            currentVisibility = 0;
            priorOutstanding = null;
            currentOutstanding = null;
            prior = null;
            available = null;
            usedInt = 0;
            usedInfo = null;
            initialInfo = null;
        }
        if ((dirtyFlags & 0x2fL) != 0L) {
            UiExtensionsKt.setVisibleOrGone(this.headerText, headerVisible);
            this.currentYearItem.setHsaAdvanceItem(current);
            this.currentOutstandingItem.setOutstandingItem(currentOutstanding);
            // The footnote shows the future advance, which is 0.0 when the account or its
            // HsaAdvance is missing.
            this.footnoteText.setText(app.common.FormatUtils.formatCurrency(futureAdvance));
            TextView view = this.accessibleText;
            Boolean accessible = hsaAdvanceAccessible;
            Boolean trueValue = Boolean.TRUE;
            // An accessible account gets bold smaller text in the secondary color; otherwise it
            // gets plain smaller text in black.
            int style = Objects.equals(accessible, trueValue) ? R.style.TextSmaller_Bold : R.style.TextSmaller;
            Context context = view.getContext();
            UiExtensionsKt.setTextAppearanceCompat(view, context, style);
            int color = Objects.equals(accessible, trueValue) ? R.color.secondary : R.color.black;
            view.setTextColor(ContextCompat.getColor(view.getContext(), color));
            this.priorYearItem.setHsaAdvanceItem(prior);
            this.priorOutstandingItem.setOutstandingItem(priorOutstanding);
        }
        if ((0x37L & dirtyFlags) != 0L) {
            this.currentYearItem.setVisibility(currentVisibility);
            this.currentOutstandingItem.setVisibility(currentVisibility);
            this.currentSection.setVisibility(currentVisibility);
            // setChecked writes only when the value differs, so the rebind that follows the
            // listener's own write-back does not toggle the switch again.
            CompoundButtonBindingAdapter.setChecked(this.hsaSwitch, currentFutureSelected);
            this.priorYearItem.setVisibility(priorVisibility);
            this.priorOutstandingItem.setVisibility(priorVisibility);
        }
        if ((0x20L & dirtyFlags) != 0L) {
            HsaAdvanceItemView currentYearView = this.currentYearItem;
            currentYearView.setTitle(currentYearView.getResources().getString(R.string.hsa_advance_current_year));
            HsaAdvanceOutstandingItemView currentOutstandingView = this.currentOutstandingItem;
            currentOutstandingView.setTitle(currentOutstandingView.getResources().getString(R.string.hsa_advance_outstanding));
            // The listener is attached only once here. The null first argument means the inverse
            // listener is the only callback run on a check change.
            CompoundButtonBindingAdapter.setListeners(this.hsaSwitch, null, this.switchListener);
            HsaAdvanceItemView priorYearView = this.priorYearItem;
            priorYearView.setTitle(priorYearView.getResources().getString(R.string.hsa_advance_prior_year));
            HsaAdvanceOutstandingItemView priorOutstandingView = this.priorOutstandingItem;
            priorOutstandingView.setTitle(priorOutstandingView.getResources().getString(R.string.hsa_advance_outstanding));
        }
        if ((dirtyFlags & 0x27L) != 0L) {
            TextViewBindingAdapter.setText(this.availableAmountText, available);
            // The maximum and the progress come from the same selected year as the balance texts
            // written below.
            this.usageProgress.setMax(initialInt);
            this.usageProgress.setProgress(usedInt);
            UiExtensionsKt.setBalanceText(this.usedText, usedInfo);
            UiExtensionsKt.setBalanceText(this.initialText, initialInfo);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
