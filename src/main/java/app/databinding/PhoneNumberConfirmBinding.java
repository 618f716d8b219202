/*
 * Binds a phone-number confirmation screen to a ContactViewModel. The number field is two-way
 * bound to phoneNumber, and the submit button is enabled from phoneValid. In mDirtyFlags, 0x1
 * marks phoneValid, 0x2 phoneNumber, 0x4 a new view model and 0x8 the first pass. onFieldChange,
 * setViewModel and invalidateAll set these bits, and executeBindings clears them and refreshes
 * only what the matching masks cover.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.callbacks.ContactViewModel;
import app.receipt2.ObservableTextWatcher;
import com.fbas.fismobile.R;
import com.zenrador.fismobile.view.OnboardingSkipButtonView;
import com.zenrador.fismobile.view.PhoneNumberEditText;
import com.zenrador.fismobile.view.TitledLinearLayout;
import kotlin.jvm.internal.Intrinsics;

public final class PhoneNumberConfirmBinding extends PhoneNumberEntryBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final PhoneNumberListener phoneNumberListener = new PhoneNumberListener();
    public long mDirtyFlags = -1L;

    static {
        // Only these four views are found by id, in slots 3 to 6. The number input and submit
        // button in slots 1 and 2 come from binding tags, and slot 0 is the root, giving 7 slots.
        sViewsWithIds.put(R.id.prompt, 3);
        sViewsWithIds.put(R.id.yes_to_confirm, 4);
        sViewsWithIds.put(R.id.yes_to_accept, 5);
        sViewsWithIds.put(R.id.skip_button, 6);
    }

    public PhoneNumberConfirmBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private PhoneNumberConfirmBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (PhoneNumberEditText) bindings[1]
            , (TextView) bindings[3]
            , (Button) bindings[2]
            , (OnboardingSkipButtonView) bindings[6]
            , (TitledLinearLayout) bindings[0]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        this.phoneNumberInput.setTag(null);
        this.submitButton.setTag(null);
        this.titledLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The first-pass bit 0x8 is in both read masks 0xd and 0xe, so the next pass reads
                // both observables and attaches the text watcher.
                mDirtyFlags = 0x8L;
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
        boolean changed = false;
        // Slot 0 is phoneValid (bit 0x1) and slot 1 is phoneNumber (bit 0x2); only fieldId 0, sent
        // on set, marks a bit.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangePhoneNumber(fieldId);
        }
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    changed = true;
            }
        }
        return changed;
    }
    public final boolean onChangePhoneNumber(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(ContactViewModel ViewModel) {
        // Bit 0x4 is in both read masks, so a new model makes the next pass re-register and
        // re-read both of its fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(73);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        final ContactViewModel viewModel = this.mViewModel;
        boolean phoneValid = false;
        String viewModelPhoneNumberValueGet = null;

        // 0xd is the first pass, the model and phoneValid; 0xe is the first pass, the model and
        // phoneNumber. A missing model or field leaves phoneValid false and the number null.
        if ((dirtyFlags & 0xfL) != 0L) {
            if ((dirtyFlags & 0xdL) != 0L) {
                final ObservableBoolean viewModelPhoneValid = (viewModel != null) ? viewModel.phoneValid : null;
                // Re-registering moves the listener to the current model's field, and a null
                // argument drops the old one.
                updateRegistration(0, viewModelPhoneValid);
                if (viewModelPhoneValid != null) {
                    phoneValid = viewModelPhoneValid.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0L) {
                final ObservableField<String> viewModelPhoneNumber = (viewModel != null) ? viewModel.phoneNumber : null;
                updateRegistration(1, viewModelPhoneNumber);
                if (viewModelPhoneNumber != null) {
                    viewModelPhoneNumberValueGet = viewModelPhoneNumber.get();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            final PhoneNumberEditText input = this.phoneNumberInput;
            // The text is written only when it differs. Typing sets phoneNumber through the
            // listener, which sets 0x2 and rebinds; the value then equals the input, so the text
            // is not replaced while the user types. A null number is written as an empty string.
            if (!Intrinsics.areEqual(viewModelPhoneNumberValueGet, input.getValue())) {
                input.setPhoneNumber(viewModelPhoneNumberValueGet == null ? "" : viewModelPhoneNumberValueGet);
            }
        }
        if ((dirtyFlags & 0x8L) != 0L) {
            // first binding pass: push text edits back into the view model
            final PhoneNumberEditText input = this.phoneNumberInput;
            final InverseBindingListener listener = phoneNumberListener;
            if (listener != null) {
                // The watcher goes on the inner input field of the number view, so every text
                // change runs phoneNumberListener.
                final TextView editText = input.getBinding().inputField;
                editText.addTextChangedListener(new ObservableTextWatcher(listener));
            }
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            // With no model or no flag, phoneValid stays false and the button is disabled.
            this.submitButton.setEnabled(phoneValid);
        }
    }

    public final class PhoneNumberListener extends Object implements InverseBindingListener {
        @Override
        public final void onChange() {
            // Copies the view's current value into phoneNumber; with no model or field, the edit
            // is dropped.
            String callbackArg_0 = phoneNumberInput.getValue();
            final ContactViewModel viewModel = PhoneNumberConfirmBinding.this.mViewModel;
            if (viewModel != null) {
                final ObservableField<String> phoneNumber = viewModel.phoneNumber;
                if (phoneNumber != null) {
                    phoneNumber.set(callbackArg_0);
                }
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
