/*
 * Binds a LoginViewModel to a sign-up form with a user name field, a confirm-password field, five
 * rule labels, a match label, a submit button and an included sign-in footer. Two inverse
 * listeners copy typed text into userName and confirmPassword. The view model's observables are
 * registered in slots 0 to 7 and 9 and report back through onFieldChange() as dirty bits.
 * executeBindings() reads only the observables whose bits are set, derives extra local bits for
 * the match and submit states, writes the affected views and then runs the footer's bindings. The
 * submit button is enabled only when the password status is valid and confirmMatchColor is 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.login3.LoginViewModel;
import com.zenrador.fismobile.view.TitledLinearLayout;

/**
 * Binds the sign-up credentials form to a LoginViewModel. Each observable the view model exposes
 * has one dirty bit, and executeBindings() refreshes only the views whose bits are set.
 */
public final class SignUpCredentialsBinding extends FormBinding {

    /**
     * Sized to the same 15 slots that the public constructor gives to mapBindings().
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(15);

    public static final SparseIntArray sViewsWithIds;

    
    /**
     * Taken from slot 8 of the bindings array.
     */
    public final EditText confirmPasswordEdit;
    
    /**
     * Copies inputField's text into viewModel.userName. That write reports through slot 7 and sets
     * 0x80, and the next pass writes the same text back, which TextViewBindingAdapter.setText
     * ignores when unchanged.
     */
    public final InverseBindingListener userNameListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String userName = TextViewBindingAdapter.getTextString(inputField);
            LoginViewModel viewModel = SignUpCredentialsBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelUserName = viewModel.userName;
                if (viewModelUserName != null) {
                    viewModelUserName.set(userName);
                }
            }
        }
    };
    /**
     * Takes the same path for confirmPasswordEdit and viewModel.confirmPassword, reporting through
     * slot 0 and bit 0x1.
     */
    public final InverseBindingListener confirmPasswordListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String confirmPassword = TextViewBindingAdapter.getTextString(confirmPasswordEdit);
            LoginViewModel viewModel = SignUpCredentialsBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelConfirmPassword = viewModel.confirmPassword;
                if (viewModelConfirmPassword != null) {
                    viewModelConfirmPassword.set(confirmPassword);
                }
            }
        }
    };
    
    /**
     * All bits start set, so the first pass of executeBindings() refreshes every view. Bit 0x800 is the
     * initial-bind bit and 0x400 is the view-model bit. Bits 0x1 to 0x200 match local field ids 0
     * to 9.
     */
    public long mDirtyFlags = -1L;

    static {
        final String[] includeLayouts = { "layout_sign_in_footer" };
        // The footer layout is included into slot 11 under parent slot 1. The constructor casts
        // bindings[11] to SummaryBinding2, so these indices must stay in step with that
        // cast.
        sIncludes.setIncludes(1, includeLayouts, new int[] { 11 },
                new int[] { com.fbas.fismobile.R.layout.layout_sign_in_footer });
        sViewsWithIds = new SparseIntArray();
        // Slots 12 to 14 come from these ids; slot 11 is reserved for the footer include above.
        sViewsWithIds.put(com.fbas.fismobile.R.id.titleView, 12);
        sViewsWithIds.put(com.fbas.fismobile.R.id.sign_up_questions_loading, 13);
        sViewsWithIds.put(com.fbas.fismobile.R.id.errorView, 14);
    }

    public SignUpCredentialsBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    /**
     * Passes the form views to the superclass by slot, clears their binding tags, and records this
     * binding on the root under R.id.dataBinding.
     */
    private SignUpCredentialsBinding(View root, DataBindingComponent bindingComponent, final Object[] bindings) {
        super(bindingComponent, root, (EditText) bindings[2],
                (TextView) bindings[9], (TextView) bindings[14],
                (SummaryBinding2) bindings[11],
                (TextView) bindings[3], (TextView) bindings[5],
                (TextView) bindings[6], (TextView) bindings[7],
                (TextView) bindings[4], (Button) bindings[10],
                (TitledLinearLayout) bindings[12]);
        this.inputField.setTag(null);
        this.labelOne.setTag(null);
        // Skipped when slot 11 produced no footer binding. Otherwise the footer is marked as
        // contained in this binding, which refreshes it through executeBindingsOn() on every pass.
        ViewDataBinding footerBinding = this.includedBinding;
        if (footerBinding != null) {
            setContainedBinding(footerBinding);
        }
        ((ScrollView) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        this.confirmPasswordEdit = (EditText) bindings[8];
        this.confirmPasswordEdit.setTag(null);
        this.valueOne.setTag(null);
        this.valueTwo.setTag(null);
        this.valueThree.setTag(null);
        this.valueFour.setTag(null);
        this.valueFive.setTag(null);
        this.submitButton.setTag(null);
        root.setTag(com.fbas.fismobile.R.id.dataBinding, this);
        // Runs last. Besides setting 0x800 it also invalidates the footer, so both bind fully on
        // the first pass.
        invalidateAll();
    }

    /**
     * Derived bits are ORed only into the local copy: 0x100000 or 0x200000 for an invalid or valid
     * password status, 0x1000/0x2000 and 0x40000/0x80000 for no match or match, 0x8000 when the
     * match value is unset and 0x4000 otherwise, and 0x10000/0x20000 for submit off or on.
     * 0x200000 is tested below to trigger a second read of the match state.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so changes that land during the pass set bits for the
        // next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        LoginViewModel viewModel = this.viewModel;
        int viewModelSpecialColorGet;
        long matchFlag;
        String matchLabelText;
        int matchLabelColor;
        int viewModelLowercaseColorGet;
        int viewModelNumberColorGet;
        String viewModelConfirmPasswordGet;
        String viewModelUserNameGet;
        int viewModelUppercaseColorGet;
        boolean viewModelPasswordStatusValid;
        int matchLabelVisibility;
        int viewModelCharactersColorGet;
        int viewModelConfirmMatchColorGet;
        ObservableInt viewModelConfirmMatchColor;
        boolean passwordsMatch;

        // 0xeff is every source bit except the footer's 0x100. A footer-only change skips this
        // whole block and, since no later mask contains 0x100, reaches only executeBindingsOn().
        if ((0xeffL & dirtyFlags) != 0L) {
            // Each block below reads the observable from the view model, registers it in its slot,
            // then reads its value, falling back to null or 0 when either is missing. Each mask
            // holds its source bit plus 0xc00, so a new view model or the initial bind reads
            // everything again; the status mask also holds 0x20.
            if ((dirtyFlags & 0xc01L) != 0L) {
                ObservableField<String> viewModelConfirmPassword;
                if (viewModel != null) {
                    viewModelConfirmPassword = viewModel.confirmPassword;
                } else {
                    viewModelConfirmPassword = null;
                }
                updateRegistration(0, viewModelConfirmPassword);
                if (viewModelConfirmPassword != null) {
                    viewModelConfirmPasswordGet = viewModelConfirmPassword.get();
                } else {
                    viewModelConfirmPasswordGet = null;
                }
            } else {
                viewModelConfirmPasswordGet = null;
            }
            // 0xc22 holds 0x20 as well as 0x2, so a change to confirmMatchColor also reads again
            // the password status that the submit button depends on.
            long passwordStatusFlags = dirtyFlags & 0xc22L;
            if (passwordStatusFlags != 0L) {
                ObservableField<LoginViewModel.PasswordValidationResult> viewModelPasswordStatus;
                if (viewModel != null) {
                    viewModelPasswordStatus = viewModel.passwordStatus;
                } else {
                    viewModelPasswordStatus = null;
                }
                // updateRegistration() registers field id 1 with the observable, so later changes arrive in u() as
                // local field 1. The same applies to every updateRegistration(n, ...) call below.
                updateRegistration(1, viewModelPasswordStatus);
                LoginViewModel.PasswordValidationResult passwordStatus;
                if (viewModelPasswordStatus != null) {
                    passwordStatus = viewModelPasswordStatus.get();
                } else {
                    passwordStatus = null;
                }
                // A missing result counts as invalid, which keeps submit disabled.
                if (passwordStatus != null) {
                    viewModelPasswordStatusValid = passwordStatus.passwordValid;
                } else {
                    viewModelPasswordStatusValid = false;
                }
                if (passwordStatusFlags != 0L) {
                    // A valid status sets 0x200000, so the match value is read after this block
                    // even when confirmMatchColor did not change.
                    if (viewModelPasswordStatusValid) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
            } else {
                viewModelPasswordStatusValid = false;
            }
            if ((dirtyFlags & 0xc04L) != 0L) {
                ObservableInt viewModelSpecialRule;
                if (viewModel != null) {
                    viewModelSpecialRule = viewModel.specialColor;
                } else {
                    viewModelSpecialRule = null;
                }
                updateRegistration(2, viewModelSpecialRule);
                if (viewModelSpecialRule != null) {
                    viewModelSpecialColorGet = viewModelSpecialRule.get();
                } else {
                    // A missing value is 0, which as an ARGB color int is fully transparent; each
                    // color value goes straight to setTextColor() below.
                    viewModelSpecialColorGet = 0;
                }
            } else {
                viewModelSpecialColorGet = 0;
            }
            if ((dirtyFlags & 0xc08L) != 0L) {
                ObservableInt viewModelCharactersColor;
                if (viewModel != null) {
                    viewModelCharactersColor = viewModel.charactersColor;
                } else {
                    viewModelCharactersColor = null;
                }
                updateRegistration(3, viewModelCharactersColor);
                if (viewModelCharactersColor != null) {
                    viewModelCharactersColorGet = viewModelCharactersColor.get();
                } else {
                    viewModelCharactersColorGet = 0;
                }
            } else {
                viewModelCharactersColorGet = 0;
            }
            if ((dirtyFlags & 0xc10L) != 0L) {
                ObservableInt viewModelNumberColor;
                if (viewModel != null) {
                    viewModelNumberColor = viewModel.numberColor;
                } else {
                    viewModelNumberColor = null;
                }
                updateRegistration(4, viewModelNumberColor);
                if (viewModelNumberColor != null) {
                    viewModelNumberColorGet = viewModelNumberColor.get();
                } else {
                    viewModelNumberColorGet = 0;
                }
            } else {
                viewModelNumberColorGet = 0;
            }
            // Example: a value of 1 gives the match text in correct_green, a value of 0 hides the
            // label, and any other value, say 2, shows the not-match text in error_red.
            long confirmMatchFlags = dirtyFlags & 0xc20L;
            if (confirmMatchFlags != 0L) {
                if (viewModel != null) {
                    viewModelConfirmMatchColor = viewModel.confirmMatchColor;
                } else {
                    viewModelConfirmMatchColor = null;
                }
                updateRegistration(5, viewModelConfirmMatchColor);
                if (viewModelConfirmMatchColor != null) {
                    viewModelConfirmMatchColorGet = viewModelConfirmMatchColor.get();
                } else {
                    viewModelConfirmMatchColorGet = 0;
                }
                // 1 means both passwords match, 0 means nothing to compare yet
                passwordsMatch = viewModelConfirmMatchColorGet == 1;
                // The unset value decides visibility only, so for 0 the text and color chosen are
                // the not-match ones.
                boolean matchUnset = viewModelConfirmMatchColorGet == 0;
                matchFlag = 0x40000L;
                if (confirmMatchFlags != 0L) {
                    if (passwordsMatch) {
                        dirtyFlags = dirtyFlags | 0x2000L | 0x80000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x1000L | 0x40000L;
                    }
                }
                if ((dirtyFlags & 0xc20L) != 0L) {
                    dirtyFlags |= matchUnset ? 0x8000L : 0x4000L;
                }
                matchLabelText = labelOne.getResources()
                        .getString(passwordsMatch ? com.fbas.fismobile.R.string.sign_up_credentials_validation_password_match
                        : com.fbas.fismobile.R.string.sign_up_credentials_validation_password_not_match);
                matchLabelColor = ViewDataBinding.getColorFromResource(labelOne,
                        passwordsMatch ? com.fbas.fismobile.R.color.correct_green : com.fbas.fismobile.R.color.error_red);
                matchLabelVisibility = matchUnset ? View.GONE : View.VISIBLE;
            } else {
                matchFlag = 0x40000L;
                matchLabelColor = 0;
                matchLabelText = null;
                viewModelConfirmMatchColor = null;
                viewModelConfirmMatchColorGet = 0;
                matchLabelVisibility = 0;
                passwordsMatch = false;
            }
            if ((dirtyFlags & 0xc40L) != 0L) {
                ObservableInt viewModelLowercaseRule;
                if (viewModel != null) {
                    viewModelLowercaseRule = viewModel.lowercaseColor;
                } else {
                    viewModelLowercaseRule = null;
                }
                updateRegistration(6, viewModelLowercaseRule);
                if (viewModelLowercaseRule != null) {
                    viewModelLowercaseColorGet = viewModelLowercaseRule.get();
                } else {
                    viewModelLowercaseColorGet = 0;
                }
            } else {
                viewModelLowercaseColorGet = 0;
            }
            if ((dirtyFlags & 0xc80L) != 0L) {
                ObservableField<String> viewModelUserName;
                if (viewModel != null) {
                    viewModelUserName = viewModel.userName;
                } else {
                    viewModelUserName = null;
                }
                // Slot 7 watches userName, which the user name field both shows and writes through
                // userNameListener.
                updateRegistration(7, viewModelUserName);
                if (viewModelUserName != null) {
                    viewModelUserNameGet = viewModelUserName.get();
                } else {
                    viewModelUserNameGet = null;
                }
            } else {
                viewModelUserNameGet = null;
            }
            // 0xe00 is 0x200 plus 0xc00. The uppercase rule uses slot 9 because onFieldChange()
            // sends slot 8 to the footer handler.
            if ((dirtyFlags & 0xe00L) != 0L) {
                ObservableInt viewModelUppercaseRule;
                if (viewModel != null) {
                    viewModelUppercaseRule = viewModel.uppercaseColor;
                } else {
                    viewModelUppercaseRule = null;
                }
                updateRegistration(9, viewModelUppercaseRule);
                if (viewModelUppercaseRule != null) {
                    viewModelUppercaseColorGet = viewModelUppercaseRule.get();
                } else {
                    viewModelUppercaseColorGet = 0;
                }
            } else {
                viewModelUppercaseColorGet = 0;
            }
        } else {
            matchFlag = 0x40000L;
            viewModelUppercaseColorGet = 0;
            viewModelLowercaseColorGet = 0;
            viewModelUserNameGet = null;
            viewModelSpecialColorGet = 0;
            matchLabelColor = 0;
            matchLabelVisibility = 0;
            viewModelConfirmPasswordGet = null;
            matchLabelText = null;
            viewModelPasswordStatusValid = false;
            viewModelNumberColorGet = 0;
            viewModelCharactersColorGet = 0;
            viewModelConfirmMatchColorGet = 0;
            viewModelConfirmMatchColor = null;
            passwordsMatch = false;
        }
        // a valid password status needs the match state for the submit button
        if ((dirtyFlags & 0x200000L) != 0L) {
            // When the match block above already ran, this reads the same observable again and
            // arrives at the same passwordsMatch. When that block did not run, this is the only
            // read of the match state in this pass.
            if (viewModel != null) {
                viewModelConfirmMatchColor = viewModel.confirmMatchColor;
            }
            updateRegistration(5, viewModelConfirmMatchColor);
            // A missing observable falls back to the value read above, which is 0 when that block
            // was skipped.
            int confirmMatchValue = viewModelConfirmMatchColor != null
                    ? viewModelConfirmMatchColor.get() : viewModelConfirmMatchColorGet;
            passwordsMatch = confirmMatchValue == 1;
            if ((dirtyFlags & 0xc20L) != 0L) {
                long flags;
                if (passwordsMatch) {
                    flags = dirtyFlags | 0x2000L;
                    matchFlag = 0x80000L;
                } else {
                    flags = dirtyFlags | 0x1000L;
                }
                dirtyFlags = flags | matchFlag;
            }
        }
        // Example: a valid status with match value 1 leaves passwordsMatch true and enables
        // submit. A valid status with value 0 or 2, or an invalid status with any value, disables
        // it.
        long submitFlags = dirtyFlags & 0xc22L;
        if (submitFlags != 0L) {
            // submit is enabled only for a valid password that is confirmed
            if (!viewModelPasswordStatusValid) {
                passwordsMatch = false;
            }
            if (submitFlags != 0L) {
                dirtyFlags |= passwordsMatch ? 0x20000L : 0x10000L;
            }
        } else {
            passwordsMatch = false;
        }
        if ((dirtyFlags & 0xc80L) != 0L) {
            TextViewBindingAdapter.setText(this.inputField, viewModelUserNameGet);
        }
        // Text watchers are attached only on the initial bind, and later passes leave them in
        // place.
        if ((dirtyFlags & 0x800L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, userNameListener);
            TextViewBindingAdapter.setTextWatcher(this.confirmPasswordEdit, null, null, null, confirmPasswordListener);
        }
        // The label's text, color and visibility are written together from the values chosen in
        // the 0xc20 block.
        if ((dirtyFlags & 0xc20L) != 0L) {
            TextViewBindingAdapter.setText(this.labelOne, matchLabelText);
            this.labelOne.setTextColor(matchLabelColor);
            this.labelOne.setVisibility(matchLabelVisibility);
        }
        if ((dirtyFlags & 0xc01L) != 0L) {
            TextViewBindingAdapter.setText(this.confirmPasswordEdit, viewModelConfirmPasswordGet);
        }
        if ((dirtyFlags & 0xc08L) != 0L) {
            this.valueOne.setTextColor(viewModelCharactersColorGet);
        }
        if ((dirtyFlags & 0xc40L) != 0L) {
            this.valueTwo.setTextColor(viewModelLowercaseColorGet);
        }
        if ((dirtyFlags & 0xc10L) != 0L) {
            this.valueThree.setTextColor(viewModelNumberColorGet);
        }
        if ((dirtyFlags & 0xc04L) != 0L) {
            this.valueFour.setTextColor(viewModelSpecialColorGet);
        }
        if ((dirtyFlags & 0xe00L) != 0L) {
            this.valueFive.setTextColor(viewModelUppercaseColorGet);
        }
        // Every case that sets a bit in 0xc22 has read the password status, and has also read the
        // match value whenever the status was valid.
        if ((dirtyFlags & 0xc22L) != 0L) {
            this.submitButton.setEnabled(passwordsMatch);
        }
        // Runs on every pass regardless of the bits, leaving the footer to apply its own pending
        // changes.
        executeBindingsOn(includedBinding);
    }

    /**
     * Pending means this binding's own bits or the footer's; a change inside the footer alone
     * keeps this binding pending.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces all bits with 0x800, which lies inside every view mask, and invalidates the footer
     * too.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        includedBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Each slot hands off to a handler that, for field id 0 only, sets the bit for that slot and
     * returns true so the base class schedules a rebind. Any other field id or slot returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                return changed;
            case 1 :
                return onChangeViewModelPasswordStatus(fieldId);
            case 2 :
                return onChangeViewModelSpecialRule(fieldId);
            case 3 :
                return onChangeViewModelCharactersColor(fieldId);
            case 4 :
                return onChangeViewModelNumberColor(fieldId);
            case 5 :
                return onChangeViewModelConfirmMatchColor(fieldId);
            case 6 :
                return onChangeViewModelLowercaseRule(fieldId);
            case 7 :
                return onChangeViewModelUserName(fieldId);
            case 8 :
                return onChangeFooterBinding(fieldId);
            case 9 :
                return onChangeViewModelUppercaseRule(fieldId);
            default:
                return false;
        }
    }

    /**
     * Bit 0x400 is in every view-model mask, so the next pass reads all observables from the new
     * view model and registers slots 0 to 7 and 9 again.
     */
    @Override
    public final void setViewModel(LoginViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(73);
        requestRebind();
    }

    /**
     * 0x100 lies outside 0xeff and every view mask, so this change only leads to the footer pass
     * at the end of executeBindings().
     */
    public final boolean onChangeFooterBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    /**
     * 0x20 is in both 0xc20 and 0xc22, so a match change refreshes the match label and the submit
     * button.
     */
    public final boolean onChangeViewModelConfirmMatchColor(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * 0x80 makes the next pass write userName into the user name field again.
     */
    public final boolean onChangeViewModelUserName(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelNumberColor(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelLowercaseRule(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelSpecialRule(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelUppercaseRule(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelCharactersColor(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    /**
     * 0x2 is only in 0xc22, so a status change refreshes the submit button but not the match
     * label.
     */
    public final boolean onChangeViewModelPasswordStatus(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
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
