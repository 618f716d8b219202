/*
 * Routes clicks on the sign-in screen by the action code fixed at construction. Code 0 opens the
 * remembered-users list. Code 1 starts credential recovery: it logs an analytics event, resets the
 * login session, then opens forgot username. Code 2 opens login problems. Any other code tries
 * biometric login, which starts only when the device can authenticate and a key can be prepared;
 * otherwise the click does nothing.
 */
package app.login;

import android.os.Build;
import android.view.View;

import androidx.biometric.BiometricManager;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.activity.ActivityLogin;
import com.zenrador.fismobile.fragment.login.SignInFragment;

import app.analytics.AnalyticsEvents;
import app.analytics.EventReporter;
import app.common.BiometricKeyManager;
import app.common.UiExtensionsKt;
import app.login3.LoginViewModel;

public final class SignInClickListener implements View.OnClickListener {
    /**
     * Action code that picks one of the four branches in onClick.
     */
    public final int action;
    public final SignInFragment fragment;

    public SignInClickListener(SignInFragment signInFragment, int action) {
        this.action = action;
        this.fragment = signInFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        SignInFragment signInFragment = this.fragment;
        switch (action) {
            case 0: {
                int defaultId = SignInFragment.DEFAULT_ID;
                UiExtensionsKt.navigateTo$default(signInFragment, R.id.sign_in_users_fragment, null, 6);
                return;
            }
            case 1: {
                int defaultId = SignInFragment.DEFAULT_ID;
                // The event is reported through the settings view model of the fragment's base
                // activity.
                EventReporter.trackDefault(UiExtensionsKt.requireBaseActivityFromFragment(signInFragment).getSettingsViewModel(), AnalyticsEvents.RESEND_CREDENTIALS_INITIATED);
                // The session is reset before navigating, so the forgot-username flow starts from
                // a fresh login session.
                signInFragment.getLoginViewModel().resetSession();
                UiExtensionsKt.navigateTo$default(signInFragment, R.id.forgot_username_fragment, null, 6);
                return;
            }
            case 2: {
                int defaultId = SignInFragment.DEFAULT_ID;
                UiExtensionsKt.navigateTo$default(signInFragment, R.id.login_problems_fragment, null, 6);
                return;
            }
            default: {
                int defaultId = SignInFragment.DEFAULT_ID;
                ActivityLogin requireLoginActivity = UiExtensionsKt.requireLoginActivity(signInFragment);
                // biometric login is offered only when the device supports it and a key can be created
                boolean biometricAvailable = true;
                // canAuthenticate returns 0 on success; any other result, or an SDK level below
                // 23, turns biometric login off.
                if (BiometricManager.from(requireLoginActivity).canAuthenticate() != 0 || Build.VERSION.SDK_INT < 23) {
                    biometricAvailable = false;
                } else {
                    try {
                        BiometricKeyManager biometricKeyManager = BiometricKeyManager.INSTANCE;
                        // The key is prepared before the prompt, and any exception here is caught
                        // below.
                        BiometricKeyManager.prepareKey();
                    } catch (Exception e) {
                        // A failure here is swallowed without any message, and the click then ends
                        // quietly.
                        biometricAvailable = false;
                    }
                }
                if (biometricAvailable) {
                    // The biometric mode is written to the view model before authentication
                    // starts.
                    signInFragment.getLoginViewModel().loginMode = LoginViewModel.LoginMode.BIOMETRIC_LOGIN;
                    signInFragment.startBiometricAuth();
                    return;
                }
                return;
            }
        }
    }
}
