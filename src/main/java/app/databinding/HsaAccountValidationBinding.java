/*
 * Binds an account-validation form: three currency fields two-way to the value fields of three
 * series in an HsaContributionViewModel's chart data, their error flags to labeled rows, the
 * account's nickname and bank name to two text rows, and a validate button to select().
 * onFieldChange sets one bit per observable in mDirtyFlags; setAmount sets the model bit and
 * invalidateAll the first-pass bit, and both then request a rebind. executeBindings takes and
 * clears the bits under the lock, re-reads and re-registers only the observables whose masks
 * match, and writes only the views those masks guard.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.analytics.AnalyticsEvents;
import app.analytics.ControlInputEvent;
import app.analytics.EventReporter;
import app.common.FormViewModel;
import app.common.NonEmptySelectionFlag;
import app.common.UiExtensionsKt;
import com.zenrador.fismobile.databinding.CurrencyBindingAdapters;
import androidx.lifecycle.ViewModelKt;
import app.profile.HsaContributionViewModel;
import app.profile.SubmitValidationJob;
import app.profile.ValidateExternalAccountJob;
import app.provider.search.UserAwareLoadableRequest;
import app.statement2.IndexClickListener;
import com.fbas.fismobile.R;
import com.zenrador.fismobile.repository.model.profile.HsaContributionAccount;
import com.zenrador.fismobile.view.CurrencyEditTextView;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;
import kotlinx.coroutines.CoroutineScope;

public final class HsaAccountValidationBinding extends CurrencyFieldsBinding implements IndexClickListener.IndexCallback {
    /**
     * Each listener copies one currency field back into its series value; all three are attached
     * on the first pass of executeBindings.
     */
    public final AmountOneListener amountOneListener = new AmountOneListener();
    public final AmountTwoListener amountTwoListener = new AmountTwoListener();
    public final AmountThreeListener amountThreeListener = new AmountThreeListener();
    /**
     * Starts with every bit set so nothing is skipped before invalidateAll() narrows it to the initial-pass
     * bit.
     */
    public long mDirtyFlags = -1L;
    /**
     * These views are found only by their binding tags. Rows 1 and 3 show or hide with the
     * account, and 2 and 4 hold its nickname and bank name. Rows 5, 7 and 9 carry the labels and
     * error states of the three amount rows.
     */
    public final HorizontalLabeledContainerView mboundView1;
    public final Button mboundView11;
    public final TextView mboundView2;
    public final HorizontalLabeledContainerView mboundView3;
    public final TextView mboundView4;
    public final HorizontalLabeledContainerView mboundView5;
    public final HorizontalLabeledContainerView mboundView7;
    public final HorizontalLabeledContainerView mboundView9;
    /**
     * Built in the constructor with this binding as its callback and index 1, and set as the
     * validate button's click listener on the first pass.
     */
    public final IndexClickListener mCallback20;

    public HsaAccountValidationBinding(View root, DataBindingComponent bindingComponent) {
        // No id map is given, so all 12 slots are filled from the layout's binding tags, with slot
        // 0 the root and slots 6, 8 and 10 the currency fields.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, null));
    }

    private HsaAccountValidationBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (CurrencyEditTextView) bindings[6]
            , (CurrencyEditTextView) bindings[8]
            , (CurrencyEditTextView) bindings[10]
            );
        // Clearing the tags drops the markers mapBindings used to locate these views.
        this.amountFieldOne.setTag(null);
        this.amountFieldTwo.setTag(null);
        this.amountFieldThree.setTag(null);
        ((TitledLinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (HorizontalLabeledContainerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (Button) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (HorizontalLabeledContainerView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (HorizontalLabeledContainerView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (HorizontalLabeledContainerView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (HorizontalLabeledContainerView) bindings[9];
        this.mboundView9.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.mCallback20 = new IndexClickListener(this, 1);
        // Marks the first pass so executeBindings() installs listeners and labels before any value is shown.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only the first-pass bit is set, but every mask in executeBindings includes
                // 0x100, so the next pass re-reads the model, re-registers all observables and
                // writes every view.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls in executeBindings: 0 is the distributions
        // error flag (0x1), 1 chart data (0x2), 2 the rates value (0x4), 3 the contributions value
        // (0x8), 4 the contributions error flag (0x10), 5 the distributions value (0x20) and 6 the
        // rates error flag (0x40). Only fieldId 0, the whole-object notice ObservableField sends
        // on set, marks a bit; anything else returns false and asks for no rebind.
        boolean changed = false;
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                return changed;
            case 1 :
                return onChangeChartData(fieldId);
            case 2 :
                return onChangeAmountThree(fieldId);
            case 3 :
                return onChangeAmountOne(fieldId);
            case 4 :
                return onChangeErrorOne(fieldId);
            case 5 :
                return onChangeAmountTwo(fieldId);
            case 6 :
                return onChangeErrorThree(fieldId);
            default:
                return false;
        }
    }
    /**
     * Bit 0x2 is in every series mask, so swapping the chart data object re-reads and re-registers
     * all six series observables.
     */
    public final boolean onChangeChartData(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x10 appears only in masks 0x1ff, 0x19a and 0x192, so an error-flag change redraws just
     * the first row's error state.
     */
    public final boolean onChangeErrorOne(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x8 reaches only masks 0x1ff, 0x19a and 0x18a, so a value change rewrites the first
     * currency field and nothing else.
     */
    public final boolean onChangeAmountOne(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeAmountTwo(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeErrorThree(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeAmountThree(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public final void setAmount(HsaContributionViewModel Amount) {
        // Bit 0x80 is the view model itself; every mask in executeBindings() includes it, so replacing the model
        // refreshes all fields.
        this.amount = Amount;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(48);
        // requestRebind does not bind at once; the new model is read on the next executeBindings.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Bits are copied and cleared under the lock, so a change arriving during the pass sets
        // fresh bits and triggers another rebind instead of being lost.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        final HsaContributionViewModel viewModel = amount;
        Double amountOneValue;
        boolean amountOneError;
        boolean amountTwoError;
        Double amountTwoValue;
        boolean amountThreeError;
        String nickname;
        String bankName;
        Double amountThreeValue;
        boolean hasAccount;

        // 0x1ff covers all nine bits; with none set, no observable is read and every view write
        // below is skipped.
        if ((dirtyFlags & 0x1ffL) != 0L) {
            final HsaContributionViewModel.ChartData chartData = (viewModel != null) ? viewModel.chartData : null;
            // Registering on every pass keeps the listener on whichever chart data object the
            // model holds now; a null argument drops the old registration.
            updateRegistration(1, chartData);
            // 0x19a is the model bit 0x80, the first pass 0x100, chart data 0x2 and the
            // contributions bits 0x8 and 0x10. The inner masks split it into the value part
            // (0x18a) and the error part (0x192).
            if ((dirtyFlags & 0x19aL) != 0L) {
                final FormViewModel<Double> contributionsSeries = (chartData != null) ? chartData.contributionsSeries : null;
                if ((dirtyFlags & 0x18aL) != 0L) {
                    final ObservableField contributionsValue = (contributionsSeries != null) ? contributionsSeries.value : null;
                    updateRegistration(3, contributionsValue);
                    // The raw ObservableField is cast to Double; a missing field yields null,
                    // which is handed to the currency adapter as is.
                    amountOneValue = (contributionsValue != null) ? (Double) contributionsValue.get() : null;
                } else {
                    amountOneValue = null;
                }
                if ((dirtyFlags & 0x192L) != 0L) {
                    final NonEmptySelectionFlag contributionsFlag = (contributionsSeries != null) ? contributionsSeries.errorFlag : null;
                    updateRegistration(4, contributionsFlag);
                    // A missing flag counts as no error.
                    amountOneError = contributionsFlag != null && contributionsFlag.get();
                } else {
                    amountOneError = false;
                }
            } else {
                amountOneError = false;
                amountOneValue = null;
            }
            // Distributions use the same split: 0x1a3 adds its error bit 0x1 and its value bit
            // 0x20 to the shared bits.
            if ((dirtyFlags & 0x1a3L) != 0L) {
                final FormViewModel<Double> distributionsSeries = (chartData != null) ? chartData.distributionsSeries : null;
                if ((dirtyFlags & 0x183L) != 0L) {
                    final NonEmptySelectionFlag distributionsFlag = (distributionsSeries != null) ? distributionsSeries.errorFlag : null;
                    updateRegistration(0, distributionsFlag);
                    amountTwoError = distributionsFlag != null && distributionsFlag.get();
                } else {
                    amountTwoError = false;
                }
                if ((dirtyFlags & 0x1a2L) != 0L) {
                    final ObservableField distributionsValue = (distributionsSeries != null) ? distributionsSeries.value : null;
                    updateRegistration(5, distributionsValue);
                    amountTwoValue = (distributionsValue != null) ? (Double) distributionsValue.get() : null;
                } else {
                    amountTwoValue = null;
                }
            } else {
                amountTwoValue = null;
                amountTwoError = false;
            }
            // The rates series follows the same split: 0x1c6 adds value bit 0x4 and error bit
            // 0x40.
            if ((dirtyFlags & 0x1c6L) != 0L) {
                final FormViewModel<Double> ratesSeries = (chartData != null) ? chartData.ratesSeries : null;
                if ((dirtyFlags & 0x186L) != 0L) {
                    final ObservableField ratesValue = (ratesSeries != null) ? ratesSeries.value : null;
                    updateRegistration(2, ratesValue);
                    amountThreeValue = (ratesValue != null) ? (Double) ratesValue.get() : null;
                } else {
                    amountThreeValue = null;
                }
                if ((dirtyFlags & 0x1c2L) != 0L) {
                    final NonEmptySelectionFlag ratesFlag = (ratesSeries != null) ? ratesSeries.errorFlag : null;
                    updateRegistration(6, ratesFlag);
                    amountThreeError = ratesFlag != null && ratesFlag.get();
                } else {
                    amountThreeError = false;
                }
            } else {
                amountThreeError = false;
                amountThreeValue = null;
            }
            // The account is read but not registered, so changes inside it show only after
            // setAmount or invalidateAll sets 0x80 or 0x100.
            if ((dirtyFlags & 0x180L) != 0L) {
                final HsaContributionAccount account = (viewModel != null) ? viewModel.hsaContributionAccount : null;
                hasAccount = account != null;
                if (account != null) {
                    nickname = account.getNickname();
                    bankName = account.getBankName();
                } else {
                    nickname = null;
                    bankName = null;
                }
            } else {
                hasAccount = false;
                nickname = null;
                bankName = null;
            }
        } else {
            // Defaults chosen here are never written, because each view write below is guarded by
            // the same mask under which its value was read.
            amountThreeValue = null;
            amountThreeError = false;
            amountOneError = false;
            amountOneValue = null;
            amountTwoValue = null;
            hasAccount = false;
            amountTwoError = false;
            nickname = null;
            bankName = null;
        }
        // Example: typing in the first field makes AmountOneListener set
        // contributionsSeries.value, which reports slot 3 and sets 0x8. 0x8 & 0x18a is non-zero,
        // so the value is re-read and written here. 0x8 & 0x192, 0x1a3, 0x1c6 and 0x180 are all
        // zero, so the other views are left untouched.
        if ((dirtyFlags & 0x18aL) != 0L) {
            CurrencyBindingAdapters.setValue(this.amountFieldOne, amountOneValue);
        }
        // Only invalidateAll sets 0x100, so listeners, the click handler and the row labels are
        // installed on the first pass and again after each later invalidateAll.
        if ((dirtyFlags & 0x100L) != 0L) {
            // first binding pass: listeners and static labels
            CurrencyBindingAdapters.setValueAttrChanged(this.amountFieldOne, amountOneListener);
            CurrencyBindingAdapters.setValueAttrChanged(this.amountFieldTwo, amountTwoListener);
            CurrencyBindingAdapters.setValueAttrChanged(this.amountFieldThree, amountThreeListener);
            this.mboundView11.setOnClickListener(mCallback20);
            this.mboundView5.setLabel(mboundView5.getResources().getString(R.string.profile_account_validation_amount_one));
            this.mboundView7.setLabel(mboundView7.getResources().getString(R.string.profile_account_validation_amount_two));
            this.mboundView9.setLabel(mboundView9.getResources().getString(R.string.profile_account_validation_amount_three));
        }
        if ((dirtyFlags & 0x1a2L) != 0L) {
            CurrencyBindingAdapters.setValue(this.amountFieldTwo, amountTwoValue);
        }
        if ((dirtyFlags & 0x186L) != 0L) {
            CurrencyBindingAdapters.setValue(this.amountFieldThree, amountThreeValue);
        }
        if ((dirtyFlags & 0x180L) != 0L) {
            // With no model or no account, both rows are hidden and their texts are set to null.
            UiExtensionsKt.setVisibleOrGone(this.mboundView1, hasAccount);
            TextViewBindingAdapter.setText(this.mboundView2, nickname);
            UiExtensionsKt.setVisibleOrGone(this.mboundView3, hasAccount);
            TextViewBindingAdapter.setText(this.mboundView4, bankName);
        }
        // Error rows update only when their flag, chart data, model or first-pass bits are set; a
        // value change alone does not redraw them.
        if ((dirtyFlags & 0x192L) != 0L) {
            this.mboundView5.setErrorVisible(amountOneError);
        }
        if ((dirtyFlags & 0x183L) != 0L) {
            this.mboundView7.setErrorVisible(amountTwoError);
        }
        if ((dirtyFlags & 0x1c2L) != 0L) {
            this.mboundView9.setErrorVisible(amountThreeError);
        }
    }

    // writes the edited amounts back into the view model
    public final class AmountOneListener extends Object implements InverseBindingListener {
        @Override
        public final void onChange() {
            // getValue returns a primitive double, which is boxed when stored into the field.
            double callbackArg_0 = amountFieldOne.getValue();
            final HsaContributionViewModel amount = HsaAccountValidationBinding.this.amount;
            // Each link is null-checked, so an edit made before a model with chart data and series
            // is set is dropped.
            if (amount != null) {
                final HsaContributionViewModel.ChartData chartData = amount.chartData;
                if (chartData != null) {
                    final FormViewModel<Double> series = chartData.contributionsSeries;
                    if (series != null) {
                        final ObservableField value = series.value;
                        if (value != null) {
                            value.set(callbackArg_0);
                        }
                    }
                }
            }
        }
    }
    public final class AmountTwoListener extends Object implements InverseBindingListener {
        @Override
        public final void onChange() {
            // Same path as AmountOneListener, into distributionsSeries.value.
            double callbackArg_0 = amountFieldTwo.getValue();
            final HsaContributionViewModel amount = HsaAccountValidationBinding.this.amount;
            if (amount != null) {
                final HsaContributionViewModel.ChartData chartData = amount.chartData;
                if (chartData != null) {
                    final FormViewModel<Double> series = chartData.distributionsSeries;
                    if (series != null) {
                        final ObservableField value = series.value;
                        if (value != null) {
                            value.set(callbackArg_0);
                        }
                    }
                }
            }
        }
    }
    public final class AmountThreeListener extends Object implements InverseBindingListener {
        @Override
        public final void onChange() {
            // Same path, into ratesSeries.value.
            double callbackArg_0 = amountFieldThree.getValue();
            final HsaContributionViewModel amount = HsaAccountValidationBinding.this.amount;
            if (amount != null) {
                final HsaContributionViewModel.ChartData chartData = amount.chartData;
                if (chartData != null) {
                    final FormViewModel<Double> series = chartData.ratesSeries;
                    if (series != null) {
                        final ObservableField value = series.value;
                        if (value != null) {
                            value.set(callbackArg_0);
                        }
                    }
                }
            }
        }
    }

    // validate button: submit when all three amounts are valid, otherwise show their errors
    @Override
    public final void select(int callbackArg_0) {
        // The argument is not read; with no model, the click does nothing.
        final HsaContributionViewModel field = amount;
        if (field != null) {
            final ControlInputEvent event = AnalyticsEvents.ACCOUNT_VALIDATE_SUBMITTED;
            // The event is reported before validation, so every press is counted, including
            // presses that fail.
            EventReporter.trackDefaultParameters(field.analyticsService, event);
            final HsaContributionViewModel.ChartData chartData = field.chartData;
            // Unlike executeBindings, this path dereferences chartData and all three series
            // directly, so they must be set before the button can be pressed.
            final boolean contributionsValid = chartData.contributionsSeries.isValid();
            final FormViewModel<Double> ratesSeries = chartData.ratesSeries;
            final FormViewModel<Double> distributionsSeries = chartData.distributionsSeries;
            // && short-circuits, so isValid on distributions and rates is not called once an
            // earlier series fails.
            if (!(contributionsValid && distributionsSeries.isValid() && ratesSeries.isValid())) {
                // All three series get showError, not only the invalid ones.
                chartData.contributionsSeries.showError();
                distributionsSeries.showError();
                ratesSeries.showError();
            }
            else {
                CoroutineScope scope;
                kotlin.jvm.functions.Function3 job;
                UserAwareLoadableRequest request;
                // Without a linked account, SubmitValidationJob runs under the hsaErrorMessage
                // request; with one, ValidateExternalAccountJob runs under loading. Both use the
                // model's viewModelScope.
                if (field.hsaContributionAccount == null) {
                    scope = ViewModelKt.getViewModelScope(field);
                    job = new SubmitValidationJob(field, null);
                    request = field.hsaErrorMessage;
                }
                else {
                    scope = ViewModelKt.getViewModelScope(field);
                    job = new ValidateExternalAccountJob(field, null);
                    request = field.loading;
                }
                // The request runs the chosen job in that scope; this binding neither waits for
                // nor reads its result.
                request.loadInScopeWithUser(scope, job);
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
