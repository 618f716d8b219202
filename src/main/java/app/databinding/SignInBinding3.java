/*
 * Binds the sign-in screen to a LoginViewModel. Username text, password text and the switch are
 * two-way: inverse listeners write view changes into the model's observables, and observable
 * changes return through onFieldChange(), which sets bits 1 to 64. setFormModel() sets 128 and
 * invalidateAll() sets 256, and every mask in executeBindings() includes both, so either one
 * re-reads all fields. An included footer binding is invalidated, checked and executed together
 * with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.view.common.VerticalLabeledContainerView;

import app.common.CredentialStore;
import app.login3.LoginViewModel;

public final class SignInBinding3 extends ProfileEditBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    public final androidx.databinding.InverseBindingListener userNameTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            // Each edit writes to userName, which fires local field 2 and sets bit 4. The rebind
            // then calls setText, which the adapter skips when the text already matches, so the
            // round trip ends after one pass.
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputField);
            LoginViewModel model = viewModel;
            if (model != null) {
                androidx.databinding.ObservableField<String> userName = model.userName;
                if (userName != null) {
                    userName.set(text);
                }
            }
        }
    };
    public final androidx.databinding.InverseBindingListener passwordTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            // Same round trip as the username, through passwordInput, local field 6 and bit 64.
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordField);
            LoginViewModel model = viewModel;
            if (model != null) {
                androidx.databinding.ObservableField<String> passwordInput = model.passwordInput;
                if (passwordInput != null) {
                    passwordInput.set(text);
                }
            }
        }
    };
    /**
     * Writes the toggle state into userNameValid, the same observable that executeBindings() reads (field 1) to
     * set the switch, so the two stay in sync both ways.
     */
    public final androidx.databinding.InverseBindingListener switchCheckedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            boolean checked = toggleSwitch.isChecked();
            LoginViewModel model = viewModel;
            if (model != null) {
                androidx.databinding.ObservableBoolean userNameValid = model.userNameValid;
                if (userNameValid != null) {
                    userNameValid.set(checked);
                }
            }
        }
    };
    /**
     * Starts at -1 so every bit is set and the first executeBindings() rebinds everything. Bits 1 to 64 match
     * local fields 0 to 6, 128 is the view model and 256 is the full rebind set by invalidateAll(); 512 and
     * 1024 are set only inside executeBindings().
     */
    public long dirtyFlags = -1L;
    public final EditText passwordField;

    static {
        // There are 19 slots in all. The footer layout is included inside the view at slot 1, and
        // its binding lands at slot 9.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(19);
        INCLUDES = includes;
        includes.setIncludes(1, new String[]{"layout_sign_in_footer"}, new int[]{9}, new int[]{R.layout.layout_sign_in_footer});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.sign_in_logo, 10);
        sparseIntArray.put(R.id.sign_in_user_id_container, 11);
        sparseIntArray.put(R.id.sign_in_password_container, 12);
        sparseIntArray.put(R.id.sign_in_options_container, 13);
        sparseIntArray.put(R.id.linearLayout, 14);
        sparseIntArray.put(R.id.forgotUsernameView, 15);
        sparseIntArray.put(R.id.divider25, 16);
        sparseIntArray.put(R.id.forgotPasswordView, 17);
        sparseIntArray.put(R.id.sign_up_button, 18);
    }

    public SignInBinding3(View view, androidx.databinding.DataBindingComponent fVar) {
        // mapBindings() fills the 19 slots, using INCLUDES for the footer and VIEWS_WITH_IDS for
        // slots 10 to 18.
        this(view, fVar, ViewDataBinding.mapBindings(fVar, view, 19, INCLUDES, VIEWS_WITH_IDS));
    }

    private SignInBinding3(View view, androidx.databinding.DataBindingComponent fVar, Object[] bindings) {
        // The slot order must match the superclass parameters; a view of another type at any slot
        // throws ClassCastException.
        super(fVar, view, (ImageView) bindings[6], (TextView) bindings[17], (TextView) bindings[15], (Button) bindings[8], (EditText) bindings[2], (SwitchCompat) bindings[7], (FrameLayout) bindings[3], (View) bindings[1], (TextView) bindings[5], (SummaryBinding2) bindings[9], null, (Button) bindings[18]);

        // These id-only views are cast but not kept, so the casts still fail fast on a type
        // mismatch.
        View view2 = (View) bindings[16];
        LinearLayout linearLayout = (LinearLayout) bindings[14];
        ImageView imageView = (ImageView) bindings[10];
        LinearLayout linearLayout2 = (LinearLayout) bindings[13];
        VerticalLabeledContainerView verticalLabeledContainerView = (VerticalLabeledContainerView) bindings[12];
        VerticalLabeledContainerView verticalLabeledContainerView2 = (VerticalLabeledContainerView) bindings[11];
        this.iconView.setTag(null);
        this.actionButton.setTag(null);
        this.inputField.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        EditText editText = (EditText) bindings[4];
        this.passwordField = editText;
        editText.setTag(null);
        this.toggleSwitch.setTag(null);
        this.contentFrame.setTag(null);
        this.dividerView.setTag(null);
        this.labelView.setTag(null);
        ViewDataBinding includedBinding = this.includedHeader;
        // Links the footer binding to this one as its container, so the footer's rebind requests
        // go through this binding.
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The footer is checked outside the lock, and pending work there counts as pending here.
        if (this.includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 256;
        }
        // The footer is invalidated too, since executeBindings() runs it at the end through
        // executeBindingsOn().
        this.includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setFormModel(LoginViewModel loginViewModel) {
        this.viewModel = loginViewModel;
        synchronized (this) {
            // 128 makes executeBindings() re-read every view model field, because each mask it tests includes
            // 128.
            this.dirtyFlags |= 128;
        }
        notifyPropertyChanged(73);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Local field ids follow the updateRegistration() calls in executeBindings(): 0 canLogin,
        // 1 userNameValid, 2 userName, 3 biometricVisibility, 4 errorMessage and 6 passwordInput.
        // Each case sets bit 1 << id, but only when the property id is 0.
        switch (i) {
            case 0: {
                boolean changed = false;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1:
                return onChangeRememberMe(i2);
            case 2:
                return onChangeUserId(i2);
            case 3:
                return onChangeErrorVisibility(i2);
            case 4:
                return onChangeErrorMessage(i2);
            case 5:
                return onChangeFooter(i2);
            case 6:
                return onChangePassword(i2);
            default:
                return false;
        }
    }

    public final boolean onChangeFooter(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeErrorMessage(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 3 is biometricVisibility; its bit 8 drives the icon visibility.
     */
    public final boolean onChangeErrorVisibility(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 1 is userNameValid; its bit 2 drives the switch.
     */
    public final boolean onChangeRememberMe(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangePassword(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 64;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 2 is userName; its bit 4 updates the text of inputField.
     */
    public final boolean onChangeUserId(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long j;
        boolean z;
        boolean z2;
        int i2;
        String str2;
        int i;
        CharSequence str;
        String str4;
        synchronized (this) {
            // Taking and clearing the flags in one locked step keeps any bit set by a callback
            // during this pass for the next pass.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LoginViewModel loginViewModel = this.viewModel;
        // 479 is 256 + 128 + 64 + 16 + 8 + 4 + 2 + 1, the union of the bits that the view updates
        // below test.
        if ((j & 479) != 0) {
            // 385 is 256 + 128 + 1, so canLogin is re-read on a full rebind, on a new model or on
            // its own change. Each later mask adds one field bit to 384 the same way: 386 adds bit
            // 2, 388 bit 4, 392 bit 8, 400 bit 16 and 448 bit 64.
            if ((j & 385) != 0) {
                androidx.databinding.ObservableBoolean canLogin = loginViewModel != null ? loginViewModel.canLogin : null;
                // updateRegistration() moves the listener onto the current model's observable, or
                // removes it when there is no model, so only the active model's changes set bits.
                updateRegistration(0, canLogin);
                if (canLogin != null) {
                    z = canLogin.get();
                } else {
                    z = false;
                }
            } else {
                z = false;
            }
            if ((j & 386) != 0) {
                androidx.databinding.ObservableBoolean userNameValid = loginViewModel != null ? loginViewModel.userNameValid : null;
                updateRegistration(1, userNameValid);
                if (userNameValid != null) {
                    z2 = userNameValid.get();
                } else {
                    z2 = false;
                }
            } else {
                z2 = false;
            }
            if ((j & 384) != 0) {
                boolean z3;
                // The accounts container is only shown when saved accounts exist.
                if (loginViewModel != null) {
                    // This is not an observable. The saved-account list is read only when bit 128
                    // or 256 is set, so adding or removing a saved account shows only after
                    // setFormModel() or invalidateAll().
                    z3 = !CredentialStore.INSTANCE.savedUsernameIds().isEmpty();
                } else {
                    z3 = false;
                }
                if ((j & 384) != 0) {
                    if (z3) {
                        // Bits 1024 and 512 record the outcome in the local flags only.
                        j |= 1024;
                    } else {
                        j |= 512;
                    }
                }
                if (!z3) {
                    i2 = View.GONE;
                } else {
                    i2 = View.VISIBLE;
                }
            } else {
                i2 = 0;
            }
            if ((j & 388) != 0) {
                androidx.databinding.ObservableField<String> userName = loginViewModel != null ? loginViewModel.userName : null;
                updateRegistration(2, userName);
                if (userName != null) {
                    str2 = (String) userName.get();
                } else {
                    str2 = null;
                }
            } else {
                str2 = null;
            }
            if ((j & 392) != 0) {
                androidx.databinding.ObservableInt biometricVisibility = loginViewModel != null ? loginViewModel.biometricVisibility : null;
                updateRegistration(3, biometricVisibility);
                if (biometricVisibility != null) {
                    i = biometricVisibility.get();
                } else {
                    // With no model, or a model without the field, the icon stays View.VISIBLE.
                    i = View.VISIBLE;
                }
            } else {
                i = 0;
            }
            if ((j & 400) != 0) {
                androidx.databinding.ObservableField<CharSequence> errorMessage = loginViewModel != null ? loginViewModel.errorMessage : null;
                updateRegistration(4, errorMessage);
                if (errorMessage != null) {
                    str = errorMessage.get();
                } else {
                    str = null;
                }
            } else {
                str = null;
            }
            if ((j & 448) != 0) {
                androidx.databinding.ObservableField<String> passwordInput = loginViewModel != null ? loginViewModel.passwordInput : null;
                updateRegistration(6, passwordInput);
                if (passwordInput != null) {
                    str4 = (String) passwordInput.get();
                } else {
                    str4 = null;
                }
            } else {
                str4 = null;
            }
        } else {
            // Reached only when none of 479's bits is set. Every mask below is a subset of 479, so
            // none of these defaults reaches a view.
            str4 = null;
            z = false;
            z2 = false;
            str2 = null;
            str = null;
            i = 0;
            i2 = 0;
        }
        if ((j & 392) != 0) {
            this.iconView.setVisibility(i);
        }
        if ((j & 385) != 0) {
            this.actionButton.setEnabled(z);
        }
        if ((j & 388) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputField, str2);
        }
        // The three inverse listeners are attached only on a full rebind (bit 256), which the
        // constructor's invalidateAll() provides. setFormModel() does not reattach them; they read
        // viewModel each time they fire, so they write to whichever model is current.
        if ((256 & j) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, this.userNameTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordField, null, null, null, this.passwordTextListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.toggleSwitch, null, this.switchCheckedListener);
        }
        if ((448 & j) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordField, str4);
        }
        if ((j & 386) != 0) {
            // setChecked leaves the switch alone when it already matches, so a value the switch
            // listener just wrote does not toggle it again.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.toggleSwitch, z2);
        }
        if ((j & 384) != 0) {
            this.contentFrame.setVisibility(i2);
        }
        // Example: the model sets errorMessage, which fires local field 4 and gives j = 16. That
        // passes 479 and 400, so labelView gets the new text and every other view update is
        // skipped.
        if ((j & 400) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, str);
        }
        // Runs the footer's pending bindings after this layout's, on every pass.
        executeBindingsOn(this.includedHeader);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
