/*
 * Switch listener that records the user's biometric-login choice: each toggle sends an analytics
 * event, then saves the new setting for the current username if one is known.
 */
package app.settings;

import android.widget.CompoundButton;

import com.zenrador.fismobile.fragment.settings.ClearBiometricFragment;

import app.analytics.AnalyticsEventParams;
import app.analytics.AnalyticsEvents;

import app.common.CredentialStore;
import app.common.UiExtensionsKt;

import app.login2.LoginViewModel;

public final class BiometricSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final ClearBiometricFragment fragment;

    public BiometricSwitchListener(ClearBiometricFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean value) {
        final ClearBiometricFragment fragment = this.fragment;
        // On maps to "fingerprint" and off to the string "false", and this value becomes the
        // event's first parameter.
        String method = value ? "fingerprint" : "false";
        // The event is sent on every toggle, before the username check, so a change is tracked
        // even when nothing can be saved.
        UiExtensionsKt.requireBaseActivityFromFragment(fragment).getSettingsViewModel()
                .trackEvent(AnalyticsEvents.BIOMETRIC_LOGIN_SELECTED, new AnalyticsEventParams(method, null, 2));
        final LoginViewModel loginViewModel = fragment.getLoginViewModel();
        final String username = (String) loginViewModel.username.getValue();
        // With no username in the login view model the method ends after tracking, and the setting
        // is not stored.
        if (username != null) {
            // Store the biometric choice for the signed-in user.
            CredentialStore.INSTANCE.saveCredentials(loginViewModel.getApplication(), username, null, value);
        }
    }
}
