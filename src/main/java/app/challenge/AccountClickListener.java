/*
 * Handles clicks on the change-password screen for one ChangePasswordFragment, with the type field
 * fixing the behaviour at construction. For type 0 the click hides the keyboard, then launches
 * exactly one coroutine, or none, in a view model's viewModelScope. The choice depends on the
 * two-factor field state, the fragment's flag, the login challenge mode, the entered one-time
 * code, the current navigation destination and the last two-factor request. Any other type
 * navigates to the privacy and security destination. The listener holds no state of its own; its
 * only direct write is fragment.setFlag(true), which steers later clicks.
 */
package app.challenge;

import android.view.View;

import com.fbas.fismobile.R;

import kotlinx.coroutines.CoroutineScope;

import app.common.TextUtils2;
import app.common.UiExtensionsKt;
import app.login3.ChangePasswordContinuation;
import app.login3.LoginViewModel;
import app.profile.ChangePassword2FAAction;
import app.profile.FieldValidityState;
import profile.TwoFaViewModel;
import app.profile.UnlockUser2FACoroutine;
import app.profile.UnlockUserChangePasswordCoroutine;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.Intrinsics;

public final class AccountClickListener implements View.OnClickListener {
    // 0 handles the submit button, any other value the privacy link
    public final int type;
    /**
     * Fragment whose view models and navigation every branch uses; final, so it is never replaced
     * after construction.
     */
    public final ChangePasswordFragment fragment;

    public AccountClickListener(ChangePasswordFragment changePasswordFragment, int type) {
        this.type = type;
        this.fragment = changePasswordFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        CoroutineScope scope;
        final boolean hasCode;
        ChangePasswordFragment changePasswordFragment = this.fragment;
        switch (type) {
            case 0:
                int defaultState = ChangePasswordFragment.DEFAULT_STATE;
                // Throws when the fragment is null, before any view model is touched.
                Intrinsics.checkNotNullParameter(changePasswordFragment, "this$0");
                // The keyboard call comes first, so it runs whichever branch is taken below.
                UiExtensionsKt.getHostActivity(changePasswordFragment).hideKeyboardForFocus();
                FieldValidityState validity = changePasswordFragment.getAuthViewModel().stateHolder.getValue();
                boolean touched = false;
                // A null state counts as not touched, so the click falls through to the flag and
                // challenge checks.
                if (validity != null && validity.touched) {
                    touched = true;
                }
                if (touched) {
                    // Setting the flag here steers later clicks into the submitting branch.
                    // Example: click one with touched true sets the flag; click two with touched
                    // false then launches UnlockUserChangePasswordCoroutine.
                    changePasswordFragment.setFlag(true);
                    FieldValidityState currentValidity = changePasswordFragment.getAuthViewModel().stateHolder.getValue();
                    // The state is read again after setFlag. If it is now null, the method returns
                    // with the flag set but no coroutine launched.
                    if (currentValidity != null) {
                        final boolean focused = currentValidity.focused;
                        final TwoFaViewModel authViewModel = changePasswordFragment.getAuthViewModel();
                        authViewModel.getClass();
                        scope = ViewModelKt.getViewModelScope(authViewModel);
                        final UnlockUser2FACoroutine unlock = new UnlockUser2FACoroutine(authViewModel, focused, null);
                        // Launches UnlockUser2FACoroutine with the re-read focused value through
                        // navigateEvent, in the view model's own scope.
                        authViewModel.navigateEvent.launch(scope, unlock);
                        return;
                    }
                    return;
                }
                boolean submitting = changePasswordFragment.getFlag();
                String empty = "";
                int codeEmpty = 0;
                if (submitting) {
                    final TwoFaViewModel authViewModel = changePasswordFragment.getAuthViewModel();
                    String str = changePasswordFragment.getChangePasswordViewModel().userName.get();
                    // A null user name becomes the empty string before it reaches the coroutine.
                    if (str == null) {
                        str = empty;
                    }
                    authViewModel.getClass();
                    scope = ViewModelKt.getViewModelScope(authViewModel);
                    final UnlockUserChangePasswordCoroutine unlock = new UnlockUserChangePasswordCoroutine(authViewModel, str, null);
                    authViewModel.dismissEvent.launch(scope, unlock);
                    return;
                }
                if (changePasswordFragment.getChangePasswordViewModel().challengeMode == LoginViewModel.ChallengeType.CHALLENGE) {
                    // A code whose valueOrEmpty length is zero sets codeEmpty to 1 and so makes
                    // hasCode false. Example: an empty code skips the destination check and goes
                    // straight to ChangePasswordContinuation.
                    if (TextUtils2.valueOrEmpty(changePasswordFragment.getAuthViewModel().getViewState().otpCode).length() <= 0) {
                        codeEmpty = 1;
                    }
                    hasCode = codeEmpty == 0;
                    // The two-factor action runs only when a code exists, the current destination
                    // is one of the two enter-code fragments, and the last request has a non-null
                    // channel. Failing any of these falls through to the login view model's
                    // submit.
                    if (hasCode && (UiExtensionsKt.isCurrentDestination(changePasswordFragment, R.id.two_factor_enter_code_fragment) || UiExtensionsKt.isCurrentDestination(changePasswordFragment, R.id.two_factor_login_enter_code_fragment))) {
                        TwoFaViewModel.LastRequest lastRequest = changePasswordFragment.getAuthViewModel().lastRequest;
                        if ((lastRequest != null ? lastRequest.channel : null) != null) {
                            final TwoFaViewModel authViewModel = changePasswordFragment.getAuthViewModel();
                            String str = changePasswordFragment.getChangePasswordViewModel().userName.get();
                            if (str == null) {
                                str = empty;
                            }
                            authViewModel.getClass();
                            scope = ViewModelKt.getViewModelScope(authViewModel);
                            final ChangePassword2FAAction changeAction = new ChangePassword2FAAction(authViewModel, str, null);
                            authViewModel.reloadEvent.launch(scope, changeAction);
                            return;
                        }
                    }
                    // Challenge-mode fallback: launches ChangePasswordContinuation on the login
                    // view model's submitEvents rather than on the two-factor view model.
                    final LoginViewModel loginViewModel = changePasswordFragment.getChangePasswordViewModel();
                    loginViewModel.getClass();
                    scope = ViewModelKt.getViewModelScope(loginViewModel);
                    final ChangePasswordContinuation continuation = new ChangePasswordContinuation(loginViewModel, null);
                    loginViewModel.submitEvents.launch(scope, continuation);
                    return;
                }
                // Outside challenge mode the two-factor action launches with no code, destination
                // or last-request check.
                final TwoFaViewModel authViewModel = changePasswordFragment.getAuthViewModel();
                String str = TextUtils2.valueOrEmpty(changePasswordFragment.getChangePasswordViewModel().userName);
                authViewModel.getClass();
                scope = ViewModelKt.getViewModelScope(authViewModel);
                final ChangePassword2FAAction changeAction = new ChangePassword2FAAction(authViewModel, str, null);
                authViewModel.reloadEvent.launch(scope, changeAction);
                return;
            default:
                int otherDefaultState = ChangePasswordFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(changePasswordFragment, "this$0");
                // Default type: navigates to the privacy and security destination without reading
                // any view model.
                UiExtensionsKt.navigateTo$default(changePasswordFragment, R.id.privacy_and_security_fragment, null, 6);
                return;
        }
    }
}
