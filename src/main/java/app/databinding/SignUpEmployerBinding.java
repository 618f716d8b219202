/*
 * Binds a three-field sign-up form (the model's phone, password and confirm-password fields) to
 * three edit texts in both directions, and drives the error states, an error message and the next
 * button from the model's flags. Observed values sit in nine slots, and a change in slot n sets
 * dirty bit 1 << n; setModel() sets 0x200 and invalidateAll() sets 0x400. executeBindings() turns
 * the dirty bits into only the reads and view updates they affect. User edits flow back through
 * three InverseBindingListeners that write into the fields' ObservableField values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.common.FormViewModel;
import app.common.NonEmptySelectionFlag;
import app.common.NotContainsValueFlag;
import signup.viewmodel.SignupCredentialsForm;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.view.common.VerticalLabeledContainerView;

/**
 * Binding for the employer sign-up form. Dirty bits: 0x1 phone value, 0x2 confirm non-empty flag,
 * 0x4 password validity, 0x8 phone non-empty flag, 0x10 password non-empty flag, 0x20 confirm
 * value, 0x40 form validity, 0x80 confirm NOT_BLANK flag, 0x100 password value, 0x200 model set,
 * 0x400 full rebind. Bits from 0x800 upward are only set inside executeBindings().
 */
public final class SignUpEmployerBinding extends ListFormBinding {
    /**
     * The next button, enabled only while the model's formValidity is true.
     */
    private final Button nextButton;
    /**
     * Row whose visibility follows password validity, always the opposite of mboundView4.
     */
    private final LinearLayout nameField;
    /**
     * Slots 9 to 11 hold views found by id; slots 0 to 8 come from binding tags in the layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Writes edited text back into the bound form fields
    public final androidx.databinding.InverseBindingListener nameTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            ListFormBinding binding = SignUpEmployerBinding.this;
            // Reads firstInput into phoneField.value; a missing model, field or value object drops
            // the edit without error.
            String text = TextViewBindingAdapter.getTextString(binding.firstInput);
            SignupCredentialsForm model = binding.viewModel;
            if (model != null) {
                FormViewModel field = model.phoneField;
                if (field != null) {
                    androidx.databinding.ObservableField value = field.value;
                    if (value != null) {
                        value.set(text);
                    }
                }
            }
        }
    };
    /**
     * Copies secondInput into passwordField.value, with the same null checks as the listener
     * above.
     */
    public final androidx.databinding.InverseBindingListener notesTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            ListFormBinding binding = SignUpEmployerBinding.this;
            String text = TextViewBindingAdapter.getTextString(binding.secondInput);
            SignupCredentialsForm model = binding.viewModel;
            if (model != null) {
                FormViewModel field = model.passwordField;
                if (field != null) {
                    androidx.databinding.ObservableField value = field.value;
                    if (value != null) {
                        value.set(text);
                    }
                }
            }
        }
    };
    /**
     * Copies notesInput into confirmPasswordField.value, with the same null checks.
     */
    public final androidx.databinding.InverseBindingListener suggestTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            ListFormBinding binding = SignUpEmployerBinding.this;
            String text = TextViewBindingAdapter.getTextString(binding.notesInput);
            SignupCredentialsForm model = binding.viewModel;
            if (model != null) {
                FormViewModel field = model.confirmPasswordField;
                if (field != null) {
                    androidx.databinding.ObservableField value = field.value;
                    if (value != null) {
                        value.set(text);
                    }
                }
            }
        }
    };
    /**
     * Every bit is set until the constructor's invalidateAll() replaces them with 0x400.
     */
    public long mDirtyFlags = -1L;
    /**
     * Error message view; its string and its visibility both come from the confirm field's flags.
     */
    public final TextView mboundView3;
    /**
     * Container whose visibility and error state follow password validity and the password field's
     * flag.
     */
    public final VerticalLabeledContainerView mboundView4;
    /**
     * Container that shows the phone field's error state.
     */
    public final VerticalLabeledContainerView mboundView6;

    static {
        sViewsWithIds.put(R.id.sign_up_employer_name_suggest, 9);
        sViewsWithIds.put(R.id.employer_notes_layout, 10);
        sViewsWithIds.put(R.id.employer_notes, 11);
    }

    public SignUpEmployerBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Twelve slots: the root at 0, tagged views at 1 to 8 and id-mapped views at 9 to 11.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private SignUpEmployerBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] views) {
        super(bindingComponent, root, (TextView) views[11], (LinearLayout) views[10], (Button) views[8], (EditText) views[7], (EditText) views[5],
                (LinearLayout) views[1], (EditText) views[2], (RecyclerView) views[9]);
        // The continue button and the name row by what they are (the base class's submitButton and footerLayout).
        nextButton = submitButton;
        nameField = footerLayout;
        ((LinearLayout) views[0]).setTag(null);
        mboundView3 = (TextView) views[3];
        mboundView3.setTag(null);
        mboundView4 = (VerticalLabeledContainerView) views[4];
        mboundView4.setTag(null);
        mboundView6 = (VerticalLabeledContainerView) views[6];
        mboundView6.setTag(null);
        nextButton.setTag(null);
        firstInput.setTag(null);
        secondInput.setTag(null);
        nameField.setTag(null);
        notesInput.setTag(null);
        // Lets the binding be found again from its root view.
        root.setTag(R.id.dataBinding, this);
        // Sets 0x400, so the first pass reads every field and attaches the text watchers.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock: changes that arrive during the pass set fresh
            // bits and trigger another pass, while the bits added below go only into this local
            // copy.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SignupCredentialsForm model = this.viewModel;
        String phoneValue;
        boolean phoneError;
        FormViewModel confirmField;
        String confirmValue;
        String nameErrorText;
        boolean passwordValidity;
        int passwordContainerVisibility;
        boolean passwordInvalid;
        FormViewModel passwordField;
        String passwordValue;
        boolean formValidity;
        int nameFieldVisibility;
        // Each dirty bit selects which observed values are re-read and re-bound
        if ((0x7ffL & dirtyFlags) != 0L) {
            // 0x609 means a full rebind, a new model, the phone flag (0x8) or the phone value
            // (0x1); the phone field is fetched only in those cases.
            if ((0x609L & dirtyFlags) != 0L) {
                FormViewModel phoneField;
                if (model != null) {
                    phoneField = model.phoneField;
                } else {
                    phoneField = null;
                }
                if ((dirtyFlags & 0x601L) != 0L) {
                    androidx.databinding.ObservableField value;
                    if (phoneField != null) {
                        value = phoneField.value;
                    } else {
                        value = null;
                    }
                    // Moves slot 0 onto the current value object, so a new model's field replaces
                    // the old subscription.
                    updateRegistration(0, value);
                    if (value != null) {
                        phoneValue = (String) value.get();
                    } else {
                        phoneValue = null;
                    }
                } else {
                    phoneValue = null;
                }
                if ((dirtyFlags & 0x608L) != 0L) {
                    NonEmptySelectionFlag flag;
                    if (phoneField != null) {
                        flag = phoneField.flag;
                    } else {
                        flag = null;
                    }
                    // Slot 3 watches the phone field's flag; a true flag later shows mboundView6's
                    // error.
                    updateRegistration(3, flag);
                    if (flag != null) {
                        phoneError = flag.get();
                    } else {
                        phoneError = false;
                    }
                } else {
                    phoneError = false;
                }
            } else {
                phoneValue = null;
                phoneError = false;
            }
            // 0x6a0 means a full rebind, a new model, the NOT_BLANK flag (0x80) or the confirm
            // value (0x20).
            if ((dirtyFlags & 0x6a0L) != 0L) {
                if (model != null) {
                    confirmField = model.confirmPasswordField;
                } else {
                    confirmField = null;
                }
                if ((dirtyFlags & 0x620L) != 0L) {
                    androidx.databinding.ObservableField value;
                    if (confirmField != null) {
                        value = confirmField.value;
                    } else {
                        value = null;
                    }
                    updateRegistration(5, value);
                    if (value != null) {
                        confirmValue = (String) value.get();
                    } else {
                        confirmValue = null;
                    }
                } else {
                    confirmValue = null;
                }
                long notBlankDirty = dirtyFlags & 0x680L;
                if (notBlankDirty != 0L) {
                    NotContainsValueFlag notBlankFlag;
                    if (confirmField != null) {
                        // Asks the confirm field for its NOT_BLANK flag object and observes it in
                        // slot 7.
                        notBlankFlag = confirmField.notContaining("NOT_BLANK");
                    } else {
                        notBlankFlag = null;
                    }
                    updateRegistration(7, notBlankFlag);
                    boolean notBlank;
                    if (notBlankFlag != null) {
                        notBlank = notBlankFlag.get();
                    } else {
                        notBlank = false;
                    }
                    if (notBlankDirty != 0L) {
                        dirtyFlags |= notBlank ? 262144L : 131072L;
                    }
                    // Example: a true flag picks sign_up_employer_name_not_found_error and a false
                    // one picks sign_up_employer_name_error; with no confirm field the flag counts
                    // as false.
                    nameErrorText = mboundView3.getResources()
                            .getString(notBlank ? R.string.sign_up_employer_name_not_found_error
                            : R.string.sign_up_employer_name_error);
                } else {
                    nameErrorText = null;
                }
            } else {
                confirmField = null;
                confirmValue = null;
                nameErrorText = null;
            }
            // 0x616 means a full rebind, a new model, the password non-empty flag (0x10), password
            // validity (0x4) or the confirm non-empty flag (0x2); validity feeds each decision
            // below, so any of these re-reads it.
            if ((0x616L & dirtyFlags) != 0L) {
                androidx.databinding.ObservableBoolean validity;
                if (model != null) {
                    validity = model.passwordValidity;
                } else {
                    validity = null;
                }
                updateRegistration(2, validity);
                if (validity != null) {
                    passwordValidity = validity.get();
                } else {
                    passwordValidity = false;
                }
                if ((dirtyFlags & 0x604L) != 0L) {
                    long flags;
                    long extraFlags;
                    if (passwordValidity) {
                        flags = dirtyFlags | 0x4000L;
                        extraFlags = 65536L;
                    } else {
                        flags = dirtyFlags | 0x2000L;
                        extraFlags = 32768L;
                    }
                    dirtyFlags = flags | extraFlags;
                }
                // Only a valid password sets 0x100000, the bit that makes the confirm field's
                // non-empty flag be read below; an invalid one leaves that flag unread.
                if ((dirtyFlags & 0x606L) != 0L) {
                    if (passwordValidity) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x604L) != 0L) {
                    // A valid password hides mboundView4 and
                    // shows nameField; an invalid one does the reverse.
                    passwordContainerVisibility = passwordValidity ? View.GONE : View.VISIBLE;
                    if (!passwordValidity) {
                        nameFieldVisibility = View.GONE;
                    } else {
                        nameFieldVisibility = View.VISIBLE;
                    }
                } else {
                    passwordContainerVisibility = 0;
                    nameFieldVisibility = 0;
                }
                // 0x614 leaves out the confirm flag bit; an invalid password sets 0x400000, which
                // makes the password field's flag be read below.
                long invalidDirty = dirtyFlags & 0x614L;
                if (invalidDirty != 0L) {
                    passwordInvalid = !passwordValidity;
                    if (invalidDirty != 0L) {
                        if (passwordInvalid) {
                            dirtyFlags |= 0x400000L;
                        } else {
                            dirtyFlags |= 0x200000L;
                        }
                    }
                } else {
                    passwordInvalid = false;
                }
            } else {
                passwordValidity = false;
                passwordContainerVisibility = 0;
                nameFieldVisibility = 0;
                passwordInvalid = false;
            }
            // 0x700 means a full rebind, a new model or the password value (0x100).
            if ((dirtyFlags & 0x700L) != 0L) {
                if (model != null) {
                    passwordField = model.passwordField;
                } else {
                    passwordField = null;
                }
                androidx.databinding.ObservableField value;
                if (passwordField != null) {
                    value = passwordField.value;
                } else {
                    value = null;
                }
                updateRegistration(8, value);
                passwordValue = value != null ? (String) value.get() : null;
            } else {
                passwordField = null;
                passwordValue = null;
            }
            // 0x640 means a full rebind, a new model or form validity (0x40).
            if ((dirtyFlags & 0x640L) != 0L) {
                androidx.databinding.ObservableBoolean validity;
                if (model != null) {
                    validity = model.formValidity;
                } else {
                    validity = null;
                }
                updateRegistration(6, validity);
                if (validity != null) {
                    formValidity = validity.get();
                } else {
                    formValidity = false;
                }
            } else {
                formValidity = false;
            }
        } else {
            // No bit below 0x800 is set, so the defaults are used, and none of the view updates
            // further down match.
            phoneValue = null;
            confirmField = null;
            confirmValue = null;
            nameErrorText = null;
            passwordField = null;
            passwordValue = null;
            formValidity = false;
            nameFieldVisibility = 0;
            phoneError = false;
            passwordValidity = false;
            passwordContainerVisibility = 0;
            passwordInvalid = false;
        }
        boolean confirmError;
        // Reached only when the password is valid; confirmField is fetched again from the model
        // because the confirm block above may not have run.
        if ((dirtyFlags & 0x100000L) != 0L) {
            if (model != null) {
                confirmField = model.confirmPasswordField;
            }
            NonEmptySelectionFlag flag;
            if (confirmField != null) {
                flag = confirmField.flag;
            } else {
                flag = null;
            }
            // Slot 1 watches the confirm field's non-empty flag and is registered again only on
            // passes where the password is valid.
            updateRegistration(1, flag);
            if (flag != null) {
                confirmError = flag.get();
            } else {
                confirmError = false;
            }
        } else {
            confirmError = false;
        }
        boolean passwordError;
        // Reached only when the password is invalid; passwordField is fetched again for the same
        // reason as confirmField above.
        if ((dirtyFlags & 0x400000L) != 0L) {
            if (model != null) {
                passwordField = model.passwordField;
            }
            NonEmptySelectionFlag flag;
            if (passwordField != null) {
                flag = passwordField.flag;
            } else {
                flag = null;
            }
            // Slot 4 watches the password field's non-empty flag and is registered again only on
            // passes where the password is invalid.
            updateRegistration(4, flag);
            if (flag != null) {
                passwordError = flag.get();
            } else {
                passwordError = false;
            }
        } else {
            passwordError = false;
        }
        // 0x606 means a full rebind, a new model, password validity or the confirm non-empty flag.
        long errorTextDirty = dirtyFlags & 0x606L;
        int errorTextVisibility;
        if (errorTextDirty != 0L) {
            // An invalid password forces confirmError to false, so the message stays hidden
            // whatever the confirm flag says.
            if (!passwordValidity) {
                confirmError = false;
            }
            if (errorTextDirty != 0L) {
                dirtyFlags |= confirmError ? 4096L : 2048L;
            }
            // The error text is visible only when confirmError is true. For example, valid
            // password plus confirm flag true gives VISIBLE.
            if (!confirmError) {
                errorTextVisibility = View.GONE;
            } else {
                errorTextVisibility = View.VISIBLE;
            }
        } else {
            errorTextVisibility = 0;
        }
        long passwordErrorDirty = dirtyFlags & 0x614L;
        // Example: an invalid password with a true password flag shows mboundView4's error; a
        // valid password, or a pass with no 0x614 bit, leaves passwordError false.
        if (passwordErrorDirty == 0L || !passwordInvalid) {
            passwordError = false;
        }
        // The message string is replaced only when the confirm field or its NOT_BLANK flag
        // changes.
        if ((dirtyFlags & 0x680L) != 0L) {
            TextViewBindingAdapter.setText(mboundView3, nameErrorText);
        }
        if ((dirtyFlags & 0x606L) != 0L) {
            mboundView3.setVisibility(errorTextVisibility);
        }
        if ((dirtyFlags & 0x604L) != 0L) {
            mboundView4.setVisibility(passwordContainerVisibility);
            nameField.setVisibility(nameFieldVisibility);
        }
        if (passwordErrorDirty != 0L) {
            mboundView4.setErrorVisible(passwordError);
        }
        // The phone error state follows the phone field's flag.
        if ((0x608L & dirtyFlags) != 0L) {
            mboundView6.setErrorVisible(phoneError);
        }
        if ((0x640L & dirtyFlags) != 0L) {
            nextButton.setEnabled(formValidity);
        }
        // Text is pushed into the input only when the phone value or the model changed.
        if ((dirtyFlags & 0x601L) != 0L) {
            TextViewBindingAdapter.setText(firstInput, phoneValue);
        }
        // Attaches the inverse listeners, so edits in the three inputs are written back to the
        // model's fields; this happens only on a full rebind.
        if ((0x400L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setTextWatcher(firstInput, null, null, null, nameTextListener);
            TextViewBindingAdapter.setTextWatcher(secondInput, null, null, null, notesTextListener);
            TextViewBindingAdapter.setTextWatcher(notesInput, null, null, null, suggestTextListener);
        }
        // The password text is refreshed on a full rebind, a new model or a password value change.
        if ((dirtyFlags & 0x700L) != 0L) {
            TextViewBindingAdapter.setText(secondInput, passwordValue);
        }
        if ((dirtyFlags & 0x620L) != 0L) {
            TextViewBindingAdapter.setText(notesInput, confirmValue);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean handled = false;
        // Each local field id matches the updateRegistration() slot used in executeBindings(); fieldId 0 sets that slot's dirty
        // bit, and any other id is ignored.
        switch (localFieldId) {
            case 0:
                {
                    androidx.databinding.ObservableField field = (androidx.databinding.ObservableField) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 1L;
                            handled = true;
                        }
                    }
                    return handled;
                }
            case 1:
                {
                    androidx.databinding.ObservableBoolean field = (androidx.databinding.ObservableBoolean) object;
                    return onChangeFieldFlag2(fieldId);
                }
            case 2:
                {
                    androidx.databinding.ObservableBoolean field = (androidx.databinding.ObservableBoolean) object;
                    return onChangeFieldFlag4(fieldId);
                }
            case 3:
                {
                    androidx.databinding.ObservableBoolean field = (androidx.databinding.ObservableBoolean) object;
                    return onChangeFieldFlag8(fieldId);
                }
            case 4:
                {
                    androidx.databinding.ObservableBoolean field = (androidx.databinding.ObservableBoolean) object;
                    return onChangeFieldFlag16(fieldId);
                }
            case 5:
                {
                    androidx.databinding.ObservableField field = (androidx.databinding.ObservableField) object;
                    return onChangeFieldFlag32(fieldId);
                }
            case 6:
                {
                    androidx.databinding.ObservableBoolean field = (androidx.databinding.ObservableBoolean) object;
                    return onChangeFieldFlag64(fieldId);
                }
            case 7:
                {
                    androidx.databinding.ObservableBoolean field = (androidx.databinding.ObservableBoolean) object;
                    // Example: a change in slot 7 sets 0x80, which falls inside masks 0x6a0 and
                    // 0x680, so the message string is refreshed.
                    return onChangeFieldFlag128(fieldId);
                }
            case 8:
                {
                    androidx.databinding.ObservableField field = (androidx.databinding.ObservableField) object;
                    return onChangeFieldFlag256(fieldId);
                }
            default:
                return false;
        }
    }

    @Override
    public final void setModel(SignupCredentialsForm model) {
        // Stored before the bit is set, so the scheduled rebind reads the new model.
        this.viewModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(37);
        requestRebind();
    }

    /**
     * Only field id 0 marks the validity bit 0x4; other ids return false, so the base class
     * schedules nothing.
     */
    public final boolean onChangeFieldFlag4(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        return true;
    }

    /**
     * Marks the phone flag bit 0x8, again only for field id 0.
     */
    public final boolean onChangeFieldFlag8(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        return true;
    }

    /**
     * Marks the password flag bit 0x10 for field id 0.
     */
    public final boolean onChangeFieldFlag16(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }

    /**
     * Marks the password value bit 0x100 for field id 0.
     */
    public final boolean onChangeFieldFlag256(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        return true;
    }

    /**
     * Marks the confirm flag bit 0x2 for field id 0; that flag is read only while the password is
     * valid.
     */
    public final boolean onChangeFieldFlag2(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        return true;
    }

    /**
     * Marks the NOT_BLANK bit 0x80 for field id 0.
     */
    public final boolean onChangeFieldFlag128(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        return true;
    }

    /**
     * Marks the confirm value bit 0x20 for field id 0.
     */
    public final boolean onChangeFieldFlag32(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }

    /**
     * Marks the form validity bit 0x40 for field id 0.
     */
    public final boolean onChangeFieldFlag64(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any bit is set, including the all-ones starting value.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits, but every mask in executeBindings() includes 0x400, so
            // the pass still rebinds everything.
            mDirtyFlags = 1024L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
