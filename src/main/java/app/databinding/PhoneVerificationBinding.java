/*
 * Binds a phone verification form: the phone number field, the consent check box and the submit
 * button follow the PhoneVerificationForm held in the view model's LiveData. Edits in the first
 * two are written back to that form. The LiveData is observed under id 1 and the form under id 0,
 * and onFieldChange turns their notifications into dirty bits that executeBindings reads. The
 * inverse listeners and the submit listener are attached only on the full-rebind pass that
 * invalidateAll starts, and a submit click launches the view model's submit loader.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.view.PhoneNumberEditText;
import com.zenrador.fismobile.view.TitledLinearLayout;

import java.util.Objects;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import app.common.ObservableLiveData;
import androidx.lifecycle.ViewModelKt;
import app.phone.PhoneVerificationForm;
import app.phone.PhoneVerificationViewModel;
import app.phone.SubmitPhoneBlock;
import app.receipt2.ObservableTextWatcher;
import app.statement2.IndexClickListener;
import kotlin.text.StringsKt;
import app.callbacks.ContactViewModel;

public final class PhoneVerificationBinding extends TextPairBinding3 implements IndexClickListener.IndexCallback {
    public final PhoneNumberEditText phoneNumberField;
    public final CheckBox consentCheckBox;
    public final Button submitButton;
    /**
     * Carries id 1; select() ignores the id, so this is the only click it serves.
     */
    public final IndexClickListener submitClickListener;
    // One bit per observed field; 0x20 requests a full rebind.
    public long dirtyFlags;

    public final androidx.databinding.InverseBindingListener phoneTextWatcher;
    /**
     * Sends the terms and privacy links to slots 4 and 5, which the constructor passes to the
     * superclass in the order 5, then 4.
     */
    public static final SparseIntArray sViewIndexes;
    public final androidx.databinding.InverseBindingListener consentListener;
    static {
        sViewIndexes = new SparseIntArray();
        sViewIndexes.put(R.id.terms_and_conditions_link, 4);
        sViewIndexes.put(R.id.privacy_link, 5);
    }

    public PhoneVerificationBinding(View view, androidx.databinding.DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, sViewIndexes));
    }

    private PhoneVerificationBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        super(
                component,
                view,
                (TextView) bindings[5],
                (TextView) bindings[4]
        );
        // Writes the entered phone number back into the form.
        this.phoneTextWatcher = new androidx.databinding.InverseBindingListener() {
            @Override
            public final void onChange() {
                // Each step below stops on a null view model, LiveData or form, so an edit made
                // before a form exists is dropped.
                String value = PhoneVerificationBinding.this.phoneNumberField.getValue();
                PhoneVerificationViewModel viewModel = PhoneVerificationBinding.this.model;
                if (viewModel != null) {
                    LiveData formData = viewModel.formData;
                    if (formData != null) {
                        PhoneVerificationForm form = (PhoneVerificationForm) formData.getValue();
                        if (form != null) {
                            form.phoneNumber = value;
                            // Property 53 comes back through the form registration as bit 0x8,
                            // which refreshes the phone field; the equality check there keeps this
                            // value from being written back over itself.
                            form.notifyPropertyChanged(53);
                        }
                    }
                }
            }
        };
        // Writes the consent check state back into the form.
        this.consentListener = new androidx.databinding.InverseBindingListener() {
            @Override
            public final void onChange() {
                boolean checked = PhoneVerificationBinding.this.consentCheckBox.isChecked();
                PhoneVerificationViewModel viewModel = PhoneVerificationBinding.this.model;
                if (viewModel != null) {
                    LiveData formData = viewModel.formData;
                    if (formData != null) {
                        PhoneVerificationForm form = (PhoneVerificationForm) formData.getValue();
                        if (form != null) {
                            form.consented = checked;
                            // Property 2 comes back as bit 0x10, which refreshes the check box
                            // from the value just stored.
                            form.notifyPropertyChanged(2);
                        }
                    }
                }
            }
        };
        // Overwritten with 0x20 alone by invalidateAll at the end of the constructor.
        this.dirtyFlags = -1L;
        ((TitledLinearLayout) bindings[0]).setTag(null);
        this.phoneNumberField = (PhoneNumberEditText) bindings[1];
        this.phoneNumberField.setTag(null);
        this.consentCheckBox = (CheckBox) bindings[2];
        this.consentCheckBox.setTag(null);
        this.submitButton = (Button) bindings[3];
        this.submitButton.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.submitClickListener = new IndexClickListener(this, 1);
        // Sets the full-rebind bit and schedules the first pass, which attaches all three
        // listeners.
        this.invalidateAll();
    }

    @Override
    public final void select(int sourceId) {
        // Launches the submit in the view model's coroutine scope through submitLoader; without a
        // model the click does nothing.
        PhoneVerificationViewModel vm = this.model;
        if (vm != null) {
            kotlinx.coroutines.CoroutineScope scope = ViewModelKt.getViewModelScope(vm);
            SubmitPhoneBlock block = new SubmitPhoneBlock(vm, null);
            vm.submitLoader.launch(scope, block);
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // Reading and clearing under the lock means bits set during the view updates carry
            // over to the next pass.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PhoneVerificationViewModel vm = this.model;
        String phoneNumber;
        boolean submitEnabled;
        boolean consented;
        if ((dirty & 0x3fL) != 0L) {
            ObservableLiveData<PhoneVerificationForm> formData;
            if (vm != null) {
                formData = vm.formData;
            } else {
                formData = null;
            }
            // Observing the LiveData under id 1 means a new form object is reported as bit 0x2
            // through markPhoneDirty.
            this.updateLiveDataRegistration(1, formData);
            PhoneVerificationForm form;
            if (formData != null) {
                form = formData.getValue();
            } else {
                form = null;
            }
            // Moves the id-0 registration to whatever form the LiveData holds now, or drops it
            // when there is none, so property changes of a replaced form stop arriving.
            this.updateRegistration(0, form);
            if ((dirty & 0x2fL) != 0L && form != null) {
                phoneNumber = form.phoneNumber;
            } else {
                phoneNumber = null;
            }
            // Enabled only when the form exists, consent is given, the number is not blank and it
            // matches ContactViewModel.PHONE_PATTERN, and only when a bit in 0x27 is set. For
            // example, a consented form with an empty number stays disabled, because isBlank is
            // true.
            submitEnabled = (dirty & 0x27L) != 0L && form != null && form.consented
                    && !StringsKt.isBlank(form.phoneNumber) && ContactViewModel.PHONE_PATTERN.matches(form.phoneNumber);
            if ((dirty & 0x37L) != 0L && form != null) {
                consented = form.consented;
            } else {
                consented = false;
            }
        } else {
            phoneNumber = null;
            submitEnabled = false;
            consented = false;
        }

        if ((dirty & 0x2fL) != 0L) {
            PhoneNumberEditText field = this.phoneNumberField;
            // Skipping an equal value means text that came from the field itself is not set again;
            // a null value is written as an empty string.
            if (!Objects.equals(phoneNumber, field.getValue())) {
                field.setPhoneNumber(phoneNumber == null ? "" : phoneNumber);
            }
        }

        if ((dirty & 0x20L) != 0L) {
            PhoneNumberEditText field = this.phoneNumberField;
            androidx.databinding.InverseBindingListener listener = this.phoneTextWatcher;
            if (listener != null) {
                TextView input = field.getBinding().inputField;
                // The inverse listener is attached to the inner input through an
                // ObservableTextWatcher, so typing reaches phoneTextWatcher.
                input.addTextChangedListener(new ObservableTextWatcher(listener));
            }
            // Only the inverse listener is attached, so a check change calls consentListener with
            // no other change callback.
            CompoundButtonBindingAdapter.setListeners(this.consentCheckBox, null, this.consentListener);
            this.submitButton.setOnClickListener(this.submitClickListener);
        }

        if ((dirty & 0x37L) != 0L) {
            // Runs for every bit except the phone property bit 0x8; with no form the box is
            // unchecked.
            CompoundButtonBindingAdapter.setChecked(this.consentCheckBox, consented);
        }

        if ((dirty & 0x27L) != 0L) {
            this.submitButton.setEnabled(submitEnabled);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed, since 0x20 is part of every mask tested in
            // executeBindings.
            this.dirtyFlags = 32L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Id 1 is the LiveData, whose whole-value change sets 0x2. Id 0 is the form: fieldId 0
        // sets 0x1, property 53 sets 0x8 and property 2 sets 0x10, and any other property returns
        // false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return this.markPhoneDirty(fieldId);
        }
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
        } else if (fieldId == 53) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
        } else {
            if (fieldId != 2) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }
        }
        return true;
    }

    @Override
    public final void setModel(PhoneVerificationViewModel value) {
        this.model = value;
        synchronized (this) {
            // Bit 0x4 is in every value mask, so the next pass moves both registrations to the new
            // view model's LiveData and form.
            this.dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(73);
        this.requestRebind();
    }

    public final boolean markPhoneDirty(int fieldId) {
        // Handles only fieldId 0, the LiveData's new-value notice; it sets 0x2, which rereads the
        // form and every value taken from it.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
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
