/*
 * Binds a sign-in form to a LoginViewModel in both directions. Observables in the view model feed
 * the username and password fields, the remember-me switch, the error text, the sign-in button's
 * enabled state and the biometric icon's visibility. Three InverseBindingListeners write what the
 * user types or toggles back into those observables. The credential store's saved usernames decide
 * whether one frame is shown. An included footer layout is kept in step: invalidation, pending
 * checks and each pass also reach its binding. Changes arrive through setFormModel and
 * onFieldChange as bits in dirtyFlags, and executeBindings applies them.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.common.VerticalLabeledContainerView;

import java.util.Collection;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import app.common.CredentialStore;
import app.login3.LoginViewModel;

public final class SignInBinding2 extends ProfileEditBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray idToViewIndex;

    public final androidx.databinding.InverseBindingListener usernameChangeListener;
    public final androidx.databinding.InverseBindingListener rememberMeChangeListener;
    public final androidx.databinding.InverseBindingListener passwordChangeListener;

    public final SwitchCompat rememberMeSwitch;


    static {
        // The root has 20 slots. The included layout_sign_in_footer lands in slot 9 inside the
        // view at slot 1, and mapBindings creates its binding there.
        includedLayouts = new ViewDataBinding.IncludedLayouts(20);
        includedLayouts.setIncludes(1, new String[]{"layout_sign_in_footer"}, new int[]{9}, new int[]{com.fbas.fismobile.R.layout.layout_sign_in_footer});
        idToViewIndex = new SparseIntArray();
        idToViewIndex.put(com.fbas.fismobile.R.id.sign_in_container, 10);
        idToViewIndex.put(com.fbas.fismobile.R.id.sign_in_logo, 11);
        idToViewIndex.put(com.fbas.fismobile.R.id.sign_in_user_id_container, 12);
        idToViewIndex.put(com.fbas.fismobile.R.id.sign_in_password_container, 13);
        idToViewIndex.put(com.fbas.fismobile.R.id.sign_in_options_container, 14);
        idToViewIndex.put(com.fbas.fismobile.R.id.linearLayout, 15);
        idToViewIndex.put(com.fbas.fismobile.R.id.forgotUsernameView, 16);
        idToViewIndex.put(com.fbas.fismobile.R.id.divider25, 17);
        idToViewIndex.put(com.fbas.fismobile.R.id.forgotPasswordView, 18);
        idToViewIndex.put(com.fbas.fismobile.R.id.sign_up_button, 19);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 256.
     */
    public long dirtyFlags = -1L;

    public SignInBinding2(View view, androidx.databinding.DataBindingComponent bindingComponent
    ) {
        // One pass over the tree fills all 20 slots, including the footer binding, before the
        // private constructor runs.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 20, includedLayouts, idToViewIndex));
    }

    // Receives the views mapped once by the public constructor.
    private SignInBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ImageView) bindings[6],
                (TextView) bindings[18],
                (TextView) bindings[16],
                (Button) bindings[8],
                (EditText) bindings[2], null,
                (FrameLayout) bindings[3],

                (View) bindings[10],

                (TextView) bindings[5],
                (SummaryBinding2) bindings[9],
                (EditText) bindings[4],
                (Button) bindings[19]);

        this.usernameChangeListener = new androidx.databinding.InverseBindingListener() {
            @Override
            public final void onChange() {
                // Reads the username field's text and writes it into userNameInput; a null view
                // model or field drops the edit. The write comes back through onFieldChange as
                // local id 2, and the next pass sets the same text again, which the adapter's
                // setText skips when it is unchanged.
                String username = TextViewBindingAdapter.getTextString(SignInBinding2.this.inputField);
                LoginViewModel viewModel = SignInBinding2.this.viewModel;
                boolean viewModelNonNull = viewModel != null;
                if (viewModelNonNull) {
                    LoginViewModel.UserNameObservable userNameInput = viewModel.userNameInput;
                    if (userNameInput != null) {
                        userNameInput.set(username);
                    }
                }
            }
        };

        this.rememberMeChangeListener = new androidx.databinding.InverseBindingListener() {
            @Override
            public final void onChange() {
                // Copies the switch state into rememberMe under the same null rules, and it comes
                // back as local id 1.
                boolean checked = SignInBinding2.this.rememberMeSwitch.isChecked();
                boolean viewModelNonNull;
                LoginViewModel viewModel = SignInBinding2.this.viewModel;
                viewModelNonNull = viewModel != null;
                if (viewModelNonNull) {
                    androidx.databinding.ObservableBoolean rememberMe = viewModel.rememberMe;
                    viewModelNonNull = rememberMe != null;

                    if (viewModelNonNull) {
                        rememberMe.set(checked);

                    }
                }
            }
        };

        this.passwordChangeListener = new androidx.databinding.InverseBindingListener() {
            @Override
            public final void onChange() {
                // The password text from amountInput goes into passwordInput and comes back as
                // local id 6.
                String password = TextViewBindingAdapter.getTextString(SignInBinding2.this.amountInput);
                LoginViewModel viewModel = SignInBinding2.this.viewModel;
                boolean viewModelNonNull = viewModel != null;
                if (viewModelNonNull) {
                    LoginViewModel.PasswordObservable passwordInput = viewModel.passwordInput;
                    if (passwordInput != null) {
                        passwordInput.set(password);
                    }
                }
            }
        };

        View divider25 = (View) bindings[17];
        LinearLayout linearLayout = (LinearLayout) bindings[15];

        ImageView signInLogo = (ImageView) bindings[11];
        LinearLayout signInOptionsContainer = (LinearLayout) bindings[14];

        VerticalLabeledContainerView passwordContainer = (VerticalLabeledContainerView) bindings[13];
        VerticalLabeledContainerView userIdContainer = (VerticalLabeledContainerView) bindings[12];

        this.iconView.setTag((Object) null);
        this.actionButton.setTag((Object) null);
        this.inputField.setTag((Object) null);
        ((ScrollView) bindings[0]).setTag((Object) null);
        ((ConstraintLayout) bindings[1]).setTag((Object) null);

        this.rememberMeSwitch = (SwitchCompat) bindings[7];
        this.rememberMeSwitch.setTag((Object) null);

        this.contentFrame.setTag((Object) null);
        this.labelView.setTag((Object) null);
        // Registers this binding as the footer's container, so the footer is driven through this
        // binding's passes.
        if (this.includedHeader != null) {
            setContainedBinding(this.includedHeader);
        }

        this.amountInput.setTag((Object) null);
        view.setTag(com.fbas.fismobile.R.id.dataBinding, this);

        // Runs last, after the three listeners exist, because the first pass attaches them under
        // bit 256.
        this.invalidateAll();
    }

    /**
     * Bit meanings: 1 canLogin, 2 rememberMe, 4 userNameInput, 8 biometricVisibility, 16
     * errorMessage, 32 the footer and 64 passwordInput, each set from onFieldChange; 128 is a new
     * view model and 256 a full invalidation. Every value mask includes 384 (128+256), so those
     * two recompute everything. For example, 386 is 384+2, so the switch updates only on a
     * rememberMe change or a full refresh.
     */
    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            // Take-and-clear under the lock keeps bits that are set during the pass for the next
            // one.
            this.dirtyFlags = 0;
        }

        LoginViewModel viewModel = this.viewModel;

        boolean canLoginObservableValue = false;
        boolean rememberMeValue = false;
        int viewModelVis = 0;
        int biometricVisibilityValue = 0;

        String userNameInputValue = null;
        CharSequence errorMessageValue = null;
        String passwordInputValue = null;


        // 479 is every bit except 32, so a footer change alone computes nothing here.
        if ((flags & 479) != 0) {

            if ((flags & 385) != 0) {

                androidx.databinding.ObservableBoolean canLoginObservable = null;

                if (viewModel != null) {
                    canLoginObservable = viewModel.canLogin;
                }

                // Each updateRegistration(id, observable) call keeps the subscription under that local id in step
                // with the current view model. The ids must match the switch in u().
                this.updateRegistration(0, canLoginObservable);

                // A missing view model or observable leaves the sign-in button disabled.
                canLoginObservableValue = canLoginObservable != null ? canLoginObservable.get() : false;
            }

            if ((flags & 386) != 0) {
                androidx.databinding.ObservableBoolean rememberMe = null;

                if (viewModel != null) {
                    rememberMe = viewModel.rememberMe;
                }

                this.updateRegistration(1, rememberMe);

                rememberMeValue = rememberMe != null ? rememberMe.get() : false;
            }

            // Mask 384 holds no observable bit. The credential store is not observed, so the
            // saved-username check runs again only when the view model is replaced or everything
            // is invalidated.
            if ((flags & 384) != 0) {

                boolean hasAccounts = false;

                if (viewModel != null) {
                    // Any saved username shows the frame. With no view model hasAccounts stays
                    // false and the frame is GONE.
                    hasAccounts = !((Collection) CredentialStore.INSTANCE.savedUsernameIds()).isEmpty();
                }

                if ((flags & 384) != 0) {
                    if (hasAccounts) {
                        flags |= 1024L;
                    } else {
                        flags |= 512L;
                    }
                }

                viewModelVis = hasAccounts ? View.VISIBLE : View.GONE;
            }

            if ((flags & 388) != 0) {

                androidx.databinding.ObservableField userNameInput = null;

                if (viewModel != null) {
                    userNameInput = viewModel.userNameInput;
                }

                this.updateRegistration(2, userNameInput);
                userNameInputValue = userNameInput == null ? null : (String) userNameInput.get();

            }

            if ((flags & 392) != 0) {

                androidx.databinding.ObservableInt biometricVisibility = null;

                if (viewModel != null) {
                    biometricVisibility = viewModel.biometricVisibility;
                }

                this.updateRegistration(3, biometricVisibility);


                // With no observable the icon falls back to VISIBLE.
                biometricVisibilityValue = biometricVisibility != null ? biometricVisibility.get() : View.VISIBLE;

            }

            if ((flags & 400) != 0) {

                androidx.databinding.ObservableField<CharSequence> errorMessage = null;

                if (viewModel != null) {
                    errorMessage = viewModel.errorMessage;
                }

                this.updateRegistration(4, errorMessage);
                errorMessageValue = errorMessage != null ? errorMessage.get() : null;

            }

            if ((flags & 448) != 0) {

                androidx.databinding.ObservableField passwordInput = null;
                if (viewModel != null) {
                    passwordInput = viewModel.passwordInput;
                }

                // Uses id 6 because onFieldChange routes id 5 to the footer.
                this.updateRegistration(6, passwordInput);
                passwordInputValue = passwordInput != null ? (String) passwordInput.get() : null;


            }
        }

        // The views are written only after every value is computed, each under the same mask that
        // computed it.
        if ((flags & 392) != 0) {
            this.iconView.setVisibility(biometricVisibilityValue);
        }

        if ((flags & 385) != 0) {
            this.actionButton.setEnabled(canLoginObservableValue);
        }

        if ((flags & 388) != 0) {
            TextViewBindingAdapter.setText(this.inputField, userNameInputValue);
        }

        if ((flags & 256) != 0) {
            // Bit 256 alone, so the text watchers and the switch listener are attached once per
            // full invalidation, not on every value change. The nulls mean no before, on or after
            // text callbacks.
            TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, this.usernameChangeListener);
            CompoundButtonBindingAdapter.setListeners(this.rememberMeSwitch, null, this.rememberMeChangeListener);
            TextViewBindingAdapter.setTextWatcher(this.amountInput, null, null, null, this.passwordChangeListener);
        }

        if ((flags & 386) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.rememberMeSwitch, rememberMeValue);
        }

        if ((flags & 384) != 0) {
            this.contentFrame.setVisibility(viewModelVis);
        }

        if ((flags & 400) != 0) {
            TextViewBindingAdapter.setText(this.labelView, errorMessageValue);
        }

        if ((flags & 448) != 0) {
            TextViewBindingAdapter.setText(this.amountInput, passwordInputValue);
        }


        // The footer's pending changes run after this binding's own views are set.
        executeBindingsOn(this.includedHeader);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {

                return true;
            }
        }

        // Reports pending if either this binding or the footer still has bits to apply.
        if (this.includedHeader.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void invalidateAll() {

        synchronized (this) {
            // Assigns 256 because it is in every mask. The footer is invalidated too, so both redo
            // a full pass.
            this.dirtyFlags = 256L;
        }

        this.includedHeader.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // localFieldId is the id given to updateRegistration: 0 canLogin, 1 rememberMe, 2
        // userNameInput, 3 biometricVisibility, 4 errorMessage, 5 the footer, 6 passwordInput. For
        // each, only fieldId 0, a whole-value change, sets its bit (1, 2, 4, 8, 16, 32 or 64).
        // Returning true has the library schedule a rebind; any other id returns false.
        switch (localFieldId) {
            case 0: {
                androidx.databinding.ObservableBoolean canLogin = (androidx.databinding.ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1: {
                androidx.databinding.ObservableBoolean rememberMe = (androidx.databinding.ObservableBoolean) object;
                return onChangeRememberMe(fieldId);
            }
            case 2: {
                androidx.databinding.ObservableField userNameInput = (androidx.databinding.ObservableField) object;
                return onChangeUsername(fieldId);
            }
            case 3: {
                androidx.databinding.ObservableInt biometricVisibility = (androidx.databinding.ObservableInt) object;
                return onChangeVisibility(fieldId);
            }
            case 4: {
                androidx.databinding.ObservableField errorMessage = (androidx.databinding.ObservableField) object;
                return onChangeCaption(fieldId);
            }
            case 5: {
                SummaryBinding2 footer = (SummaryBinding2) object;
                return onChangeFooter(fieldId);
            }
            case 6: {
                androidx.databinding.ObservableField passwordInput = (androidx.databinding.ObservableField) object;
                return onChangePassword(fieldId);
            }
            default:
                return false;
        }
    }

    public final boolean onChangeRememberMe(int fieldId) {
        if (fieldId != 0) {

            return false;
        } else {
            synchronized (this) {

                this.dirtyFlags |= 2;
            }

            return true;
        }
    }

    public final boolean onChangeUsername(int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }

            return true;
        }
    }

    public final boolean onChangeVisibility(int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
    }

    public final boolean onChangeCaption(int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }

            return true;
        }
    }

    public final boolean onChangeFooter(int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }

            return true;
        }
    }

    public final boolean onChangePassword(int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 64;
            }

            return true;
        }
    }

    @Override
    public final void setFormModel(LoginViewModel viewModel) {

        this.viewModel = viewModel;
        synchronized (this) {

            // Bit 128 is in every value mask, so a new view model recomputes every view and moves
            // each registration to its observables.
            this.dirtyFlags |= 128;
        }

        // Then requests a rebind so the next pass reads the new model.
        this.notifyPropertyChanged(73);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
