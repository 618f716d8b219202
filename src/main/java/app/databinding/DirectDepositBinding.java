/*
 * Feeds the current WithdrawalForm to two included layouts, enables the continue button from the
 * form's formValid flag, and submits through the ProfileViewModel when that button is clicked.
 * Setters and observed changes set bits in mDirtyFlags and request a rebind. executeBindings reads
 * and clears those bits under the lock, updates only the views whose masks match, and then runs
 * the included bindings' own pending work. Clicks reach select through the IndexClickListener
 * built in the constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.lifecycle.ViewModelKt;
import app.statement2.IndexClickListener;
import app.withdrawal.WithdrawalForm;
import app.profile.AccountSubmitCoroutine;
import app.profile.ProfileViewModel;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.view.OnboardingSkipButtonView;
import com.zenrador.fismobile.view.TitledLinearLayout;

public final class DirectDepositBinding extends WithdrawalAccountBinding implements IndexClickListener.IndexCallback {

    /**
     * The 8 is the total slot count. setIncludes places the two included layouts inside the view
     * in slot 1, the form container, and their bindings land in slots 3 and 4.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sIncludes.setIncludes(1, new String[] {"layout_direct_deposit_account_type", "layout_direct_deposit_form"},
            new int[] {3, 4},
            new int[] {R.layout.layout_direct_deposit_account_type,
                R.layout.layout_direct_deposit_form});
        sViewsWithIds.put(R.id.withdrawal_account_prompt, 5);
        sViewsWithIds.put(R.id.onboarding_disclaimers, 6);
        sViewsWithIds.put(R.id.skip_button, 7);
    }
    // variables
    public final IndexClickListener mCallback7;
    public long mDirtyFlags = -1L;
    // The inherited views and included bindings under the names this binding uses.
    private final RadioButtonBinding accountSelection = contentBinding;
    private final FormInputBinding formInput = footerBinding;
    private final LinearLayout contentLayout = formContainer;
    private final TitledLinearLayout titleLayout = titledLayout;

    public DirectDepositBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DirectDepositBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5 to 7 come from sViewsWithIds and slots 3 and 4 from the includes. Slots 0 to 2
        // are the root, the container and the continue button.
        super(bindingComponent, root,
                (RadioButtonBinding) bindings[3]
                , (FormInputBinding) bindings[4]
                , (android.widget.Button) bindings[2]
                , (com.zenrador.fismobile.view.OnboardingSkipButtonView) bindings[7]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (com.zenrador.fismobile.view.TitledLinearLayout) bindings[0]
                );
        // included bindings report their changes to this one
        if (this.accountSelection != null) {
            setContainedBinding(this.accountSelection);
        }
        if (this.formInput != null) {
            setContainedBinding(this.formInput);
        }
        this.continueButton.setTag(null);
        this.contentLayout.setTag(null);
        this.titleLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Id 1 comes back as the argument of select, which handles the continue button's clicks.
        mCallback7 = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (accountSelection.hasPendingBindings()) {
            return true;
        }
        if (formInput.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x20 is the full-rebind bit, and every mask tested in executeBindings includes it. A
            // rebind therefore refreshes the button state, the account given to the included
            // bindings, and the click listener.
            mDirtyFlags = 32L;
        }
        accountSelection.invalidateAll();
        formInput.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setAccount(WithdrawalForm Account) {
        this.account = Account;
        synchronized(this) {
            // Bit 0x8 is in masks 0x2c and 0x28. A new account is therefore checked again for its
            // formValid flag and passed to the included bindings, while the click listener is left
            // alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(37);
        requestRebind();
    }
    @Override
    public final void setViewModel(ProfileViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // No expression in executeBindings() tests 0x10; the view model is read only when the button is
            // clicked.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(57);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFormInput((FormInputBinding) object, fieldId);
            case 1 :
                return onChangeAccountSelection(fieldId);
            case 2 :
                return onChangeFormState(fieldId);
        }
        return false;
    }
    private boolean onChangeFormInput(FormInputBinding FormInput, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    public final boolean onChangeFormState(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Setting 0x4 matches only the 0x2c blocks. formValid is read again and the
                // button's enabled state is updated, without feeding the account to the included
                // bindings again.
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeAccountSelection(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during the pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WithdrawalForm account = this.account;
        androidx.databinding.ObservableBoolean FormState = null;
        // Defaults to false, so a null account or a null formValid leaves the continue button
        // disabled.
        boolean FormStateGet = false;

        if ((dirtyFlags & 0x2cL) != 0) {

                if (account != null) {
                    FormState = account.formValid;
                }

                // Called even when FormState is null, so slot 2 follows the current account's flag
                // and stops observing the previous one.
                updateFormState(FormState);

                FormStateGet = (FormState != null) ? FormState.get() : false;
        }

        if ((dirtyFlags & 0x28L) != 0) {
            this.accountSelection.setAccount(account);
            this.formInput.setViewModel(account);
        }

        if ((dirtyFlags & 0x2cL) != 0) {
            this.continueButton.setEnabled(FormStateGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            this.continueButton.setOnClickListener(mCallback7);
        }
        // Runs the included bindings' pending work in the same pass, right after they received the
        // account above.
        executeBindingsOn(accountSelection);
        executeBindingsOn(formInput);
    }
    private void updateFormState(androidx.databinding.ObservableBoolean FormState) {
        updateRegistration(2, FormState);
    }
    // callback impls
    @Override
    public final void select(int callbackArg_0) {
        WithdrawalForm account = this.account;
        ProfileViewModel viewModel = this.viewModel;
        boolean mViewModelJavaLangObjectNull = false;

        // With no view model a click does nothing. Otherwise the current account, which may be
        // null, goes into a new AccountSubmitCoroutine that runs through submitTask in the view
        // model's scope.
        mViewModelJavaLangObjectNull = (viewModel) != (null);
        if (mViewModelJavaLangObjectNull) {
            kotlinx.coroutines.CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
            AccountSubmitCoroutine submitCoroutine = new AccountSubmitCoroutine(viewModel, account, null);
            viewModel.submitTask.executeWithUserAndScope(viewModelScope, submitCoroutine);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
