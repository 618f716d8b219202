/*
 * Completes a biometric login by unlocking the stored password for the user name typed into
 * LoginViewModel. The prompt's Cipher decrypts the AES key kept in that user's settings. That key
 * then decrypts the stored credentials JSON, which Gson reads as InternalCredentials. A non-blank
 * password fills the field and starts the login. An exception anywhere in that chain is logged and
 * leaves the field empty.
 */
package app.common;

import com.zenrador.fismobile.repository.model.InternalCredentials;
import com.zenrador.fismobile.repository.model.UserSettings;
import com.google.gson.Gson;

import javax.crypto.Cipher;

import app.login3.LoginViewModel;
import app.logging.LoggingKt;
import androidx.lifecycle.ViewModelKt;

public final class BiometricAuthCallback extends androidx.biometric.BiometricPrompt.AuthenticationCallback {
    /**
     * Source of the typed user name and the password field, and owner of the login result state
     * that the login is started on.
     */
    public final LoginViewModel viewModel;

    @Override
    public final void onAuthenticationSucceeded(androidx.biometric.BiometricPrompt.AuthenticationResult result) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
        LoginViewModel loginViewModel = this.viewModel;
        androidx.databinding.ObservableField userNameInput = loginViewModel.userNameInput;
        LoginViewModel.PasswordObservable password = loginViewModel.passwordInput;
        String str = (String) userNameInput.get();
        // Without a typed user name there is no settings entry to look up, so a successful prompt
        // changes nothing.
        if (str != null) {
            UserSettings settings = CredentialStore.INSTANCE.readUserSettings(str, true);

            // When no settings are stored for this user, the callback leaves the form untouched.
            if (settings != null) {
                try {
                    BiometricKeyManager biometricKeyManager = BiometricKeyManager.INSTANCE;
                    String decodedPassword = null;
                    String decryptedString = settings.getAesKey();
                    androidx.biometric.BiometricPrompt.CryptoObject crypto = result.getCryptoObject();
                    Cipher crypto2 = null;

                    if (crypto != null) {
                        crypto2 = crypto.getCipher();
                    }
                    // The prompt must have been started with a CryptoObject that holds a cipher;
                    // otherwise this check throws and the catch below clears the password.
                    kotlin.jvm.internal.Intrinsics.checkNotNull(crypto2);

                    // First of two decryption stages: the prompt's cipher unwraps the AES key. A
                    // null key becomes an empty string so the second stage still runs.
                    String key = biometricKeyManager.decrypt(decryptedString, crypto2);
                    if (key == null) {
                        key = "";
                    }
                    KeystoreCipher instance = KeystoreCipher.INSTANCE;

                    String decrypt = instance.decrypt(settings.getCredentials(), key);
                    // A null decryption result leaves decodedPassword null, while parsed
                    // credentials without a password yield an empty string.
                    if (decrypt != null) {
                        InternalCredentials internalCredentials = new Gson().fromJson(decrypt, InternalCredentials.class);
                        if (internalCredentials != null) {
                            decodedPassword = internalCredentials.getPassword();
                            if (decodedPassword == null) {
                                decodedPassword = "";
                            }
                        } else {
                            decodedPassword = "";
                        }
                    }
                    String password2 = decodedPassword;
                    // A missing or blank password is still written to the field, but no login is
                    // started for it.
                    if (password2 == null || kotlin.text.StringsKt.isBlank(password2)) {
                        password.set(password2);
                    } else {
                        password.set(password2);
                        kotlinx.coroutines.CoroutineScope scope = ViewModelKt.getViewModelScope(loginViewModel);
                        // The login step analyze is handed to loginResults together with the view
                        // model's coroutine scope.
                        loginViewModel.loginResults.loadInScope(scope, continuation -> app.login3.AnalyzeContinuationKt.analyze(loginViewModel, continuation));
                    }
                } catch (Exception e) {
                    LoggingKt.logError(settings, "Biometric decoding error");
                    password.set("");
                }
            }
        }
    }

    public BiometricAuthCallback(LoginViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

}
