/*
 * Two-way binds the repayment form's amountInput to viewModel.amountState.partAmount.value. It
 * also toggles labeledContainer's error from partAmount.flag and enables primaryButton while
 * amountState.fullAmount is above zero. executeBindings registers on three observables; their
 * notifications, like setViewModel, set dirty bits, and the next pass re-reads only the expression
 * chains whose masks overlap those bits. User edits travel back through
 * amountInputandroidTextAttrChanged. Every method here reads or writes mDirtyFlags only inside
 * synchronized(this).
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.databinding.CurrencyBindingAdapters;
import app.norvelio.coroutines.RepaymentViewModel;

import com.fbas.fismobile.R;

public final class RepaymentBinding extends TransferFormBinding  {

    /**
     * Slots 4 to 14 are found by id; slots 0 to 3 are located by their binding tags instead.
     */
    public static final android.util.SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new android.util.SparseIntArray();
        VIEW_IDS.put(R.id.content, 4);
        VIEW_IDS.put(R.id.repayment_selector, 5);
        VIEW_IDS.put(R.id.repay_by_amount, 6);
        VIEW_IDS.put(R.id.repay_by_transaction, 7);
        VIEW_IDS.put(R.id.full_amount_wrapper, 8);
        VIEW_IDS.put(R.id.due_pay_auth, 9);
        VIEW_IDS.put(R.id.pay_now_part, 10);
        VIEW_IDS.put(R.id.pay_by_transactions_wrapper, 11);
        VIEW_IDS.put(R.id.pay_now_transactions, 12);
        VIEW_IDS.put(R.id.transactions_list, 13);
        VIEW_IDS.put(R.id.error_view, 14);
    }
    /**
     * This listener is handed to CurrencyBindingAdapters.setValueAttrChanged in the 0x10 pass, and
     * that adapter decides when onChange runs. onChange copies amountInput's value into the view
     * model, which is the reverse of the 0x1d path.
     */
    public final InverseBindingListener amountInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.amountState.partAmount.value
            double callbackArg_0 = amountInput.getValue();
            // localize variables for thread safety
            // viewModel.amountState.partAmount
            app.common.FormViewModel viewModelAmountStatePartAmount = null;
            // viewModel
            RepaymentViewModel viewModel = RepaymentBinding.this.viewModel;
            // viewModel.amountState
            RepaymentViewModel.PayAmountState viewModelAmountState = null;
            // viewModel.amountState.partAmount.value
            ObservableField<Double> viewModelAmountStatePartAmountValue = null;
            // viewModel.amountState.partAmount.value != null
            boolean viewModelAmountStatePartAmountValueJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.amountState != null
            boolean viewModelAmountStateJavaLangObjectNull = false;
            // viewModel.amountState.partAmount != null
            boolean viewModelAmountStatePartAmountJavaLangObjectNull = false;

            // Each link of viewModel.amountState.partAmount.value is checked in turn; if any link
            // is null, the typed amount is dropped and nothing is written.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelAmountState = viewModel.amountState;
                viewModelAmountStateJavaLangObjectNull = (viewModelAmountState) != (null);
                if (viewModelAmountStateJavaLangObjectNull) {

                    viewModelAmountStatePartAmount = viewModelAmountState.partAmount;
                    viewModelAmountStatePartAmountJavaLangObjectNull = (viewModelAmountStatePartAmount) != (null);
                    if (viewModelAmountStatePartAmountJavaLangObjectNull) {

                        viewModelAmountStatePartAmountValue = viewModelAmountStatePartAmount.value;
                        viewModelAmountStatePartAmountValueJavaLangObjectNull = (viewModelAmountStatePartAmountValue) != (null);
                        if (viewModelAmountStatePartAmountValueJavaLangObjectNull) {

                            // Setting the field notifies its observers. When this binding is
                            // registered on it at id 2, bit 0x4 is set and the value flows back
                            // into amountInput on the next pass.
                            viewModelAmountStatePartAmountValue.set(((double) (callbackArg_0)));
                        }
                    }
                }
            }
        }
    };

    public RepaymentBinding(android.view.View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, VIEW_IDS));
    }
    private RepaymentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root, Object[] bindings) {
        // Argument order follows the base's parameters, not slot order: 9, 14, 8, 3, 2, 0, 11, 1,
        // 10, 12, 5, 13. Three Buttons and two TextViews share types, so a mis-ordered index still
        // compiles and binds the wrong view.
        super(bindingComponent, root, (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (com.zenrador.fismobile.view.CurrencyEditTextView) bindings[3]
            , (com.zenrador.fismobile.view.common.HorizontalLabeledContainerView) bindings[2]
            , (com.zenrador.fismobile.view.TitledLinearLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[12]
            , (android.widget.RadioGroup) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        );
        this.amountInput.setTag(null);
        this.labeledContainer.setTag(null);
        this.sectionView.setTag(null);
        this.primaryButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 alone is enough, because it belongs to every mask in executeBindings
                // (0x1f, 0x1d, 0x1b, 0x19, 0x10). A full invalidate therefore re-evaluates every
                // expression and reinstalls the listener.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(@Nullable RepaymentViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in the four expression masks but not in 0x10. A new view model therefore
            // re-reads the whole chain, moves the three registrations to its objects and refreshes
            // the input, error and button, while the installed listener is kept.
            mDirtyFlags |= 0x8L;
        }
        // 48 is the binding id of the view model variable
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 is amountState, 1 is
        // partAmount.flag and 2 is partAmount.value. Returning true makes the base request a
        // rebind; returning false leaves the change unapplied.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAmountState((RepaymentViewModel.PayAmountState) object, fieldId);
            case 1 :
                return onChangeViewModelAmountStatePartAmountFlag(fieldId);
            case 2 :
                return onChangeViewModelAmountStatePartAmountValue(fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAmountState(RepaymentViewModel.PayAmountState ViewModelAmountState, int fieldId) {
        // Field id 0 marks a whole-object change. A notification for one property of
        // PayAmountState returns false, so fullAmount or partAmount updates reach the views only
        // if announced with id 0 or by a new view model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelAmountStatePartAmountFlag(int fieldId) {
        // Bit 0x2 appears only in masks 0x1f and 0x1b, so a flag change refreshes the error
        // display and leaves the input and button alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelAmountStatePartAmountValue(int fieldId) {
        // Bit 0x4 appears only in 0x1f and 0x1d, so a value change rewrites amountInput and
        // touches neither the error nor the button.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under one lock, so a change arriving mid-pass sets fresh
        // bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        java.lang.Double viewModelAmountStatePartAmountValueGet = null;
        // These are the defaults when a link is null: the error is hidden, fullAmount is 0.0 so
        // the button is disabled, and the value stays null.
        boolean viewModelAmountStatePartAmountFlagGet = false;
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelAmountStateFullAmount = false;
        ObservableField<java.lang.Double> viewModelAmountStatePartAmountValue = null;
        app.common.NonEmptySelectionFlag viewModelAmountStatePartAmountFlag = null;
        RepaymentViewModel.PayAmountState viewModelAmountState = null;
        double viewModelAmountStateFullAmount = 0.0;
        app.common.FormViewModel viewModelAmountStatePartAmount = null;
        RepaymentViewModel viewModel = this.viewModel;

        // 0x1f covers every bit, so any pending change re-reads amountState and re-registers it at
        // id 0. Registering null drops the listener on a previous amountState.
        if ((dirtyFlags & 0x1fL) != 0) {

                if (viewModel != null) {
                    // read viewModel.amountState
                    viewModelAmountState = viewModel.amountState;
                }
            updateRegistration(0, viewModelAmountState);


            if (viewModelAmountState != null) {
                // read viewModel.amountState.partAmount
                viewModelAmountStatePartAmount = viewModelAmountState.partAmount;
            }

            // 0x1d = 0x10|0x8|0x4|0x1, so the value is re-read on an invalidate, a new view model,
            // a value change or an amountState change, but not on a flag-only pass (0x2).
            // Registering only inside this block leaves the value registration intact on such a
            // pass.
            if ((dirtyFlags & 0x1dL) != 0) {

                    if (viewModelAmountStatePartAmount != null) {
                        // read viewModel.amountState.partAmount.value
                        viewModelAmountStatePartAmountValue = viewModelAmountStatePartAmount.value;
                    }
                updateRegistration(2, viewModelAmountStatePartAmountValue);


                if (viewModelAmountStatePartAmountValue != null) {
                    // read viewModel.amountState.partAmount.value.get()
                    viewModelAmountStatePartAmountValueGet = viewModelAmountStatePartAmountValue.get();
                }
            }
            // 0x1b = 0x10|0x8|0x2|0x1; a value-only pass (0x4) skips this block, and the
            // registration at id 1 stays as it was.
            if ((dirtyFlags & 0x1bL) != 0) {

                    if (viewModelAmountStatePartAmount != null) {
                        // read viewModel.amountState.partAmount.flag
                        viewModelAmountStatePartAmountFlag = viewModelAmountStatePartAmount.flag;
                    }
                updateRegistration(1, viewModelAmountStatePartAmountFlag);


                if (viewModelAmountStatePartAmountFlag != null) {
                    // read viewModel.amountState.partAmount.flag.get()
                    viewModelAmountStatePartAmountFlagGet = viewModelAmountStatePartAmountFlag.get();
                }
            }
            // 0x19 = 0x10|0x8|0x1. fullAmount is a plain field, so it is refreshed only by an
            // invalidate, a new view model or a whole amountState change. Example: 125.5 gives
            // true and enables the button; 0.0, a negative amount or a null amountState gives
            // false.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModelAmountState != null) {
                        // read viewModel.amountState.fullAmount
                        viewModelAmountStateFullAmount = viewModelAmountState.fullAmount;
                    }

                    // read viewModel.amountState.fullAmount > 0.0
                    androidDatabindingViewDataBindingSafeUnboxViewModelAmountStateFullAmount = (viewModelAmountStateFullAmount) > (0.0);
            }
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // Receives null when any link up to the value is null or the field holds null; what
            // the input shows then is up to CurrencyBindingAdapters.
            CurrencyBindingAdapters.setValue(this.amountInput, viewModelAmountStatePartAmountValueGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // No change notification or setter sets bit 0x10, so the listener is attached only on
            // the first pass and after full invalidates.
            CurrencyBindingAdapters.setValueAttrChanged(this.amountInput, amountInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // Example: a flag notification (bit 0x2) alone reaches this step and shows or hides
            // the error from partAmount.flag.get(). The value is false when the flag or any parent
            // is null.
            this.labeledContainer.setErrorVisible(viewModelAmountStatePartAmountFlagGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.primaryButton.setEnabled(androidDatabindingViewDataBindingSafeUnboxViewModelAmountStateFullAmount);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.amountState
        flag 1 (0x2L): viewModel.amountState.partAmount.flag
        flag 2 (0x4L): viewModel.amountState.partAmount.value
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
