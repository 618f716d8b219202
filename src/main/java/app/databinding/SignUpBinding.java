/*
 * Two-way binds the sign-up form to a SignupCredentialsForm view model. Four EditTexts show form
 * field values, four labeled containers show error flags, and a checkbox mirrors emailValidity and
 * hides the email container when it is false. Observable changes arrive through onFieldChange and
 * the per-index handlers, which each set one dirty bit, while setViewModel, setPresenter and
 * invalidateAll set 0x200, 0x400 and 0x800. executeBindings() snapshots and clears the flags,
 * rereads only the view model parts whose bits are set, re-registers those observables and updates
 * the matching views. Text watchers and the checkbox listener write user edits back into the view
 * model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.view.common.VerticalLabeledContainerView;

import app.common.FormViewModel;
import app.common.NonEmptySelectionFlag;
import app.signup.SignUpCheckedListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import signup.viewmodel.SignupCredentialsForm;

public final class SignUpBinding extends AbstractCheckFormBinding {
    /**
     * Each alias is written by a text setter in executeBindings() and watched by one inverse
     * callback.
     */
    private final EditText userIdInput, firstNameInput, lastNameInput, emailInput;
    /**
     * Ids for views found by id rather than by binding tag, placed in slots 10 to 12 of the
     * 13-slot array.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.sign_up_content_container, 10);
        VIEW_IDS.put(R.id.sign_up_card_checkbox_layout, 11);
        VIEW_IDS.put(R.id.sign_up_continue, 12);
    }

    /**
     * Inverse listener for the checkbox: copies its checked state into viewModel.emailValidity and
     * drops the change while the view model or that field is null. Setting the observable triggers
     * a rebind that calls setChecked with the same value, which leaves a matching checkbox alone,
     * so the round trip stops.
     */
    public final androidx.databinding.InverseBindingListener checkedCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            SignupCredentialsForm v = viewModel;
            boolean newState = checkBox.isChecked();
            if ((v != null) && (v.emailValidity != null)) {
                v.emailValidity.set(newState);
            }
        }
    };
    /**
     * Copies userIdInput's text into viewModel.userIdFormField.value, the same value
     * executeBindings() writes into userIdInput; a null view model, field or value drops the edit.
     */
    public final androidx.databinding.InverseBindingListener firstNameCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            SignupCredentialsForm v = viewModel;
            String newText = TextViewBindingAdapter.getTextString(userIdInput);
            if ((v != null) && (v.userIdFormField != null)) {
                if ((v.userIdFormField.value != null)) {
                    v.userIdFormField.value.set(newText);
                }
            }
        }
    };
    /**
     * Copies firstNameInput's text into firstNameField.value, the field shown in firstNameInput;
     * any null link drops the edit.
     */
    public final androidx.databinding.InverseBindingListener lastNameCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            SignupCredentialsForm v = viewModel;
            String newText = TextViewBindingAdapter.getTextString(firstNameInput);
            if ((v != null) && (v.firstNameField != null)) {
                if ((v.firstNameField.value != null)) {
                    v.firstNameField.value.set(newText);
                }
            }
        }
    };
    /**
     * Copies lastNameInput's text into lastNameField.value, the field shown in lastNameInput; any
     * null link drops the edit.
     */
    public final androidx.databinding.InverseBindingListener emailCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            SignupCredentialsForm v = viewModel;
            String newText = TextViewBindingAdapter.getTextString(lastNameInput);
            if ((v != null) && (v.lastNameField != null)) {
                if ((v.lastNameField.value != null)) {
                    v.lastNameField.value.set(newText);
                }
            }
        }
    };
    /**
     * Copies emailInput's text into emailField.value, the field shown in emailInput; any null link
     * drops the edit.
     */
    public final androidx.databinding.InverseBindingListener emailFieldCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            SignupCredentialsForm v = viewModel;
            String newText = TextViewBindingAdapter.getTextString(emailInput);
            if ((v != null) && (v.emailField != null)) {
                if ((v.emailField.value != null)) {
                    v.emailField.value.set(newText);
                }
            }
        }
    };
    /**
     * Starts with all bits set, so hasPendingBindings() reports pending work even before invalidateAll() runs.
     */
    public long dirtyFlags = -1L;
    /**
     * Error state comes from confirmContainer (firstNameField.flag), firstNameContainer
     * (lastNameField.flag), lastNameContainer (emailField.flag) and emailContainer (checked &&
     * userIdFormField.flag); emailContainer is also hidden while emailValidity is false.
     */
    public final VerticalLabeledContainerView confirmContainer;
    public final VerticalLabeledContainerView firstNameContainer;
    public final VerticalLabeledContainerView lastNameContainer;
    public final VerticalLabeledContainerView emailContainer;


    public SignUpBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Thirteen slots: 0 to 9 from views tagged for binding and 10 to 12 from VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, VIEW_IDS));
    }

    private SignUpBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 11 is the checkbox row and slot 12 the continue button, both found through
        // VIEW_IDS.
        super(bindingComponent, root, (CheckBox) bindings[7], (LinearLayout) bindings[11], (EditText) bindings[9],
                (Button) bindings[12], (EditText) bindings[2], (EditText) bindings[4], (EditText) bindings[6]);
        // The inputs by what they take (the base class names them by position).
        this.userIdInput = secondInput;
        this.firstNameInput = thirdInput;
        this.lastNameInput = fourthInput;
        this.emailInput = firstInput;
        // Clears the tags mapBindings matched on, so no mapped view keeps a binding tag after
        // construction.
        this.checkBox.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.confirmContainer = (VerticalLabeledContainerView) bindings[1];
        this.confirmContainer.setTag(null);
        this.firstNameContainer = (VerticalLabeledContainerView) bindings[3];
        this.firstNameContainer.setTag(null);
        this.lastNameContainer = (VerticalLabeledContainerView) bindings[5];
        this.lastNameContainer.setTag(null);
        this.emailContainer = (VerticalLabeledContainerView) bindings[8];
        this.emailContainer.setTag(null);
        this.userIdInput.setTag(null);
        this.firstNameInput.setTag(null);
        this.lastNameInput.setTag(null);
        this.emailInput.setTag(null);
        // Registers this binding on the root view. invalidateAll() runs last, so the full-rebind flag is only
        // raised once every field is assigned.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x800 is the full-rebind bit: every view-model mask in executeBindings() includes
            // it, it alone reinstalls the four text watchers, and through 0xC00 it also resets the
            // checkbox listeners.
            dirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int fieldId) {
        // index is the slot given to updateRegistration in executeBindings(), and each case sets
        // bit 1 << index; for example slot 3 (userIdFormField.flag) sets 0x8 and slot 8
        // (emailField.flag) sets 0x100. Only fieldId 0 counts as a change; any other id or unknown
        // index returns false, so no rebind is requested.
        switch (index) {
            case 0:
                // Slot 0 holds userIdFormField.value.
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            case 1:
                return onConfirmChanged(fieldId);
            case 2:
                return onFirstNameChanged(fieldId);
            case 3:
                return onCheckboxStateChanged(fieldId);
            case 4:
                return onPasswordChanged(fieldId);
            case 5:
                return onLastNameChanged(fieldId);
            case 6:
                return onEmailErrorChanged(fieldId);
            case 7:
                return onEmailChanged(fieldId);
            case 8:
                return onOptInChanged(fieldId);
        }
        return false;
    }

    /**
     * Index 4 sets 0x10. In executeBindings() that bit drives the email container's visibility and the
     * checkbox's checked state.
     */
    public final boolean onPasswordChanged(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }

    /**
     * Slot 1 is firstNameField.flag; bit 0x2 makes the next pass refresh confirmContainer's error
     * state.
     */
    public final boolean onConfirmChanged(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 2L;
                }
                return true;
        }
        return false;
    }

    /**
     * Slot 6 is firstNameField.value; bit 0x40 makes the next pass rewrite firstNameInput's text.
     */
    public final boolean onEmailErrorChanged(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
        }
        return false;
    }

    /**
     * Slot 7 is lastNameField.flag; bit 0x80 refreshes firstNameContainer's error state.
     */
    public final boolean onEmailChanged(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x80L;
                }
                return true;
        }
        return false;
    }

    /**
     * Slot 5 is lastNameField.value; bit 0x20 rewrites lastNameInput's text.
     */
    public final boolean onLastNameChanged(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }

    /**
     * Slot 3 is userIdFormField.flag; bit 0x8 reruns the emailValidity block and emailContainer's
     * error state, but without 0x10 it leaves visibility and the checked state alone.
     */
    public final boolean onCheckboxStateChanged(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 8L;
                }
                return true;
        }
        return false;
    }

    /**
     * Slot 8 is emailField.flag; bit 0x100 refreshes lastNameContainer's error state.
     */
    public final boolean onOptInChanged(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x100L;
                }
                return true;
        }
        return false;
    }

    /**
     * Slot 2 is emailField.value; bit 0x4 rewrites emailInput's text.
     */
    public final boolean onFirstNameChanged(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 4L;
                }
                return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(SignupCredentialsForm variable) {
        // Bit 0x200 is in every view-model mask, so the next pass rereads and re-registers all
        // observables against the new instance. It is outside 0xC00, so the checkbox listeners
        // stay as they are. A null view model makes every read fall back to null or false.
        this.viewModel = variable;
        synchronized (this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public final void setPresenter(SignUpCheckedListener variable) {
        // Bit 0x400 lies outside 0xBFF and only matches the listener mask 0xC00, so the next pass
        // skips all view model reads and just re-wraps the checkbox listeners.
        this.onCheckedChangeListener = variable;
        synchronized (this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    // Pushes the pending view model changes selected by the dirty flags into the views.
    @Override
    public final void executeBindings() {
        long dirtyFlags_;

        synchronized (this) {
            // Snapshot and clear under the lock: a change arriving during this pass sets bits on
            // the cleared field and is handled by the next pass instead of being lost.
            dirtyFlags_ = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        SignupCredentialsForm viewModel = this.viewModel;
        CompoundButton.OnCheckedChangeListener listener = this.onCheckedChangeListener;
        boolean firstNameHasError;
        String firstName;
        String lastName;
        boolean lastNameHasError;
        FormViewModel userIdField;
        String userId;
        boolean checked;
        int emailContainerVisibility;
        boolean emailHasError;
        String email;

        // 0xBFF is every bit except 0x400. Each inner mask is 0xA00 (full rebind or new view
        // model) plus the bit of the observable it reads; for example 0xA02 adds 0x2 for
        // firstNameField.flag.
        if ((dirtyFlags_ & 0xBFFL) != 0L) {

            if ((dirtyFlags_ & 0xA42L) != 0L) {
                FormViewModel firstNameField = viewModel != null ? viewModel.firstNameField : null;
                if ((dirtyFlags_ & 0xA02L) != 0L) {
                    NonEmptySelectionFlag firstNameFlag = firstNameField != null ? firstNameField.flag : null;
                    // updateRegistration points slot 1 at the current flag, so a later change in
                    // it comes back as onFieldChange(1, ...).
                    updateRegistration(1, firstNameFlag);
                    firstNameHasError = firstNameFlag != null ? firstNameFlag.get() : false;
                } else {
                    firstNameHasError = false;
                }
                if ((dirtyFlags_ & 0xA40L) != 0L) {
                    androidx.databinding.ObservableField firstNameValue = firstNameField != null ? firstNameField.value : null;
                    updateRegistration(6, firstNameValue);
                    firstName = firstNameValue != null ? (String) firstNameValue.get() : null;
                } else {
                    firstName = null;
                }
            } else {
                firstName = null;
                firstNameHasError = false;
            }
            if ((dirtyFlags_ & 0xAA0L) != 0L) {
                FormViewModel lastNameField = viewModel != null ? viewModel.lastNameField : null;
                if ((dirtyFlags_ & 0xA20L) != 0L) {
                    androidx.databinding.ObservableField lastNameValue = lastNameField != null ? lastNameField.value : null;
                    updateRegistration(5, lastNameValue);
                    lastName = lastNameValue != null ? (String) lastNameValue.get() : null;
                } else {
                    lastName = null;
                }
                if ((dirtyFlags_ & 0xA80L) != 0L) {
                    NonEmptySelectionFlag lastNameFlag = lastNameField != null ? lastNameField.flag : null;
                    updateRegistration(7, lastNameFlag);
                    lastNameHasError = lastNameFlag != null ? lastNameFlag.get() : false;
                } else {
                    lastNameHasError = false;
                }
            } else {
                lastName = null;
                lastNameHasError = false;
            }
            if ((dirtyFlags_ & 0xA01L) != 0L) {
                userIdField = viewModel != null ? viewModel.userIdFormField : null;
                androidx.databinding.ObservableField userIdValue = userIdField != null ? userIdField.value : null;
                // Slot 0 is re-pointed at userIdFormField.value; userIdField is kept for the
                // userId flag read further down.
                updateRegistration(0, userIdValue);
                userId = userIdValue != null ? (String) userIdValue.get() : null;
            } else {
                userIdField = null;
                userId = null;
            }
            if ((dirtyFlags_ & 0xA18L) != 0L) {
                androidx.databinding.ObservableBoolean emailValidity = viewModel != null ? viewModel.emailValidity : null;
                updateRegistration(4, emailValidity);
                checked = emailValidity != null ? emailValidity.get() : false;
                if ((dirtyFlags_ & 0xA10L) != 0L) {
                    dirtyFlags_ |= checked ? 0x2000L : 0x1000L;
                }
                // Example: with only 0x10 dirty and emailValidity true, this matches and adds
                // 0x8000, which later pulls in the userId flag.
                if ((dirtyFlags_ & 0xA18L) != 0L) {
                    if (checked) {
                        dirtyFlags_ |= 0x8000L;
                    } else {
                        dirtyFlags_ |= 0x4000L;
                    }
                }
                // GONE only when this pass applies visibility (0xA10) and the box is unchecked;
                // otherwise VISIBLE.
                emailContainerVisibility = ((dirtyFlags_ & 0xA10L) != 0L && !checked) ? View.GONE : View.VISIBLE;
            } else {
                checked = false;
                emailContainerVisibility = 0;
            }
            if ((dirtyFlags_ & 0xB04L) != 0L) {
                FormViewModel emailField = viewModel != null ? viewModel.emailField : null;
                if ((dirtyFlags_ & 0xA04L) != 0L) {
                    androidx.databinding.ObservableField emailValue = emailField != null ? emailField.value : null;
                    updateRegistration(2, emailValue);
                    email = emailValue != null ? (String) emailValue.get() : null;
                } else {
                    email = null;
                }
                if ((dirtyFlags_ & 0xB00L) != 0L) {
                    NonEmptySelectionFlag emailFlag = emailField != null ? emailField.flag : null;
                    updateRegistration(8, emailFlag);
                    emailHasError = emailFlag != null ? emailFlag.get() : false;
                } else {
                    emailHasError = false;
                }
            } else {
                email = null;
                emailHasError = false;
            }
        } else {
            // Reached only when nothing but 0x400 (or no bit) is set; every value falls back to
            // null, false or 0, and none of the view setters that read them run.
            email = null;
            emailHasError = false;
            firstName = null;
            firstNameHasError = false;
            checked = false;
            emailContainerVisibility = 0;
            lastNameHasError = false;
            lastName = null;
            userIdField = null;
            userId = null;
        }

        // A new presenter (0x400) or a full rebind (0x800) reinstalls the checkbox listeners.
        long listenerFlags = dirtyFlags_ & 0xC00L;
        boolean userIdHasError;
        // 0x8000 is only set above while the checkbox is checked
        if ((dirtyFlags_ & 0x8000L) != 0L) {
            // userIdField is null here when 0xA01 did not match, for example when only 0x10 is
            // dirty, so it is fetched again.
            if (viewModel != null) {
                userIdField = viewModel.userIdFormField;
            }
            NonEmptySelectionFlag userIdFlag = userIdField != null ? userIdField.flag : null;
            updateRegistration(3, userIdFlag);
            userIdHasError = userIdFlag != null ? userIdFlag.get() : false;
        } else {
            userIdHasError = false;
        }
        long checkedFlags = dirtyFlags_ & 0xA18L;
        // Example: checked true and userId flag true gives true; an unchecked box always gives
        // false, so the hidden email container shows no error.
        boolean emailContainerErrorVisible = checkedFlags != 0L ? checked && userIdHasError : false;

        if ((dirtyFlags_ & 0xA02L) != 0L) {
            confirmContainer.setErrorVisible(firstNameHasError);
        }
        if ((dirtyFlags_ & 0xA80L) != 0L) {
            firstNameContainer.setErrorVisible(lastNameHasError);
        }
        if ((dirtyFlags_ & 0xB00L) != 0L) {
            lastNameContainer.setErrorVisible(emailHasError);
        }
        if ((dirtyFlags_ & 0xA10L) != 0L) {
            emailContainer.setVisibility(emailContainerVisibility);
            // setChecked leaves a box already in that state alone, so this does not loop back
            // through checkedCallback.
            CompoundButtonBindingAdapter.setChecked(checkBox, checked);
        }
        if (checkedFlags != 0L) {
            emailContainer.setErrorVisible(emailContainerErrorVisible);
        }
        if (listenerFlags != 0L) {
            // Wraps the presenter's listener and checkedCallback into one OnCheckedChangeListener
            // so a user toggle reaches both; with a null presenter only the inverse callback runs.
            CompoundButtonBindingAdapter.setListeners(checkBox, listener, checkedCallback);
        }
        if ((dirtyFlags_ & 0xA01L) != 0L) {
            // setText skips unchanged text, so writing back what a watcher just stored does not
            // reset the input.
            TextViewBindingAdapter.setText(userIdInput, userId);
        }
        if ((dirtyFlags_ & 0x800L) != 0L) {
            // Watchers are installed only under 0x800, that is from invalidateAll(); each calls
            // its inverse callback after the text changes, and the before, on and after hooks stay
            // null.
            TextViewBindingAdapter.setTextWatcher(userIdInput, null, null, null, firstNameCallback);
            TextViewBindingAdapter.setTextWatcher(firstNameInput, null, null, null, lastNameCallback);
            TextViewBindingAdapter.setTextWatcher(lastNameInput, null, null, null, emailCallback);
            TextViewBindingAdapter.setTextWatcher(emailInput, null, null, null, emailFieldCallback);
        }
        if ((dirtyFlags_ & 0xA40L) != 0L) {
            TextViewBindingAdapter.setText(firstNameInput, firstName);
        }
        if ((dirtyFlags_ & 0xA20L) != 0L) {
            TextViewBindingAdapter.setText(lastNameInput, lastName);
        }
        if ((dirtyFlags_ & 0xA04L) != 0L) {
            TextViewBindingAdapter.setText(emailInput, email);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
