/*
 * Backs the sign-in, user-name recovery and new-password screens with data-binding state. Typed
 * input lives in ObservableFields. Derived values such as canLogin, biometricVisibility,
 * passwordStatus and the color ints override get() and name their dependencies, so bindings
 * recompute when those inputs change. The color ints read passwordStatus, which reads userName, so
 * every requirement display follows from that one field plus showValidation. Server work runs
 * through loadInScope on viewModelScope, so it ends with the view model, and each kind of result
 * goes to its own live data: events, analyzeResult, resetEvents or loginResults.
 */
package app.login3;

import android.content.Context;
import android.os.Build;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.common.CredentialStore;
import app.common.TextUtils2;
import app.common.TrueInitialLiveData;
import androidx.core.content.ContextCompat;
import app.location.LoginService;
import app.location.TpaIdProvider;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.api.model.ApiForgotUsernameRequest;
import com.zenrador.fismobile.SmartHsaApplication;
import com.zenrador.fismobile.repository.model.InternalCredentials;
import com.zenrador.fismobile.repository.model.UserSettings;
import com.zenrador.fismobile.repository.model.challenge.QuestionAnswerPair;
import com.zenrador.fismobile.repository.model.user.AnalyzeResponse;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class LoginViewModel extends ViewModel {
    /**
     * Which flow the screens are in; it starts as CREDENTIALS_LOGIN and is read back through
     * getLoginInfo.
     */
    public enum LoginMode {
        CREDENTIALS_LOGIN,
        BIOMETRIC_LOGIN,
        PASSWORD_RECOVERY,
        RESET_QUESTIONS_RESET_PASSWORD
    }

    /**
     * Kind of extra verification step; it starts as CHALLENGE and is set through setChallengeMode
     * or its alias setChallengeType.
     */
    public enum ChallengeType {
        CHALLENGE,
        TWO_FA
    }

    public final LoginService loginService;
    public int attemptCount;
    public final TrueInitialLiveData<Unit> events;
    public final TrueInitialLiveData<LoginService.AnalyzeCustomResponse> loginResults;
    public final TrueInitialLiveData<Unit> resetEvents;
    public final TrueInitialLiveData<AnalyzeResponse> analyzeResult;
    public final TrueInitialLiveData<Unit> submitEvents;
    /**
     * Setting it clears errorMessage and, on a real change, recomputes userNameValid; canLogin and
     * biometricVisibility depend on it.
     */
    public final UserNameObservable userNameInput;
    public final PasswordObservable passwordInput;
    /**
     * Cleared whenever either input field is set, so a stale error goes away as soon as the user
     * types.
     */
    public final ObservableField<CharSequence> errorMessage;
    public final ObservableBoolean canLogin;
    public final ObservableBoolean rememberMe = new ObservableBoolean(false);
    /**
     * Not an observable, so a change reaches the screen only when biometricVisibility is next
     * recomputed, as happens when userNameInput changes.
     */
    public boolean biometricEnabled;
    public final ObservableInt biometricVisibility;
    /**
     * passwordStatus and confirmMatchColor read this field as the new password being chosen, not
     * as a user name.
     */
    public final ObservableField<String> userName;
    /**
     * While false, every requirement color shows label_gray whatever the password holds.
     */
    public final ObservableBoolean showValidation;
    public final ObservableField<String> confirmPassword;
    /**
     * Starts as Kotlin's read-only EmptyList, so assign a new list instead of adding to it.
     */
    public List<QuestionAnswerPair> answers;
    /**
     * True when the trimmed typed user name is among CredentialStore's saved ids; only
     * UserNameObservable.set updates it in this class.
     */
    public final ObservableBoolean userNameValid;
    public LoginMode loginMode;
    public ChallengeType challengeMode;
    public final ObservableField<PasswordValidationResult> passwordStatus;
    public final ObservableInt charactersColor;
    public final ObservableInt uppercaseColor;
    public final ObservableInt lowercaseColor;
    public final ObservableInt numberColor;
    public final ObservableInt specialColor;
    public final ObservableInt confirmMatchColor;

    /**
     * Starts as "" rather than null, and clears errorMessage on every set, even when the value
     * does not change.
     */
    public static final class PasswordObservable extends ObservableField<String> {
        public final LoginViewModel viewModel;

        public PasswordObservable(LoginViewModel viewModel) {
            super("");

            this.viewModel = viewModel;
        }

        @Override
        public final void set(String line) {
            viewModel.errorMessage.set("");
            super.set(line);
        }
    }

    /**
     * Unlike the password field it starts as null, which canLogin treats as empty.
     */
    public static final class UserNameObservable extends ObservableField<String> {
        public final LoginViewModel viewModel;

        public UserNameObservable(LoginViewModel viewModel) {
            super();

            this.viewModel = viewModel;
        }

        @Override
        public final void set(String line) {
            viewModel.errorMessage.set("");
            // Only a different value recomputes userNameValid, so setting the same text again
            // keeps the current flag. Null is checked as "", and the text is trimmed, so " user1 "
            // matches a saved "user1".
            if (!Intrinsics.areEqual(this.get(), line)) {
                viewModel.userNameValid.set(CredentialStore.INSTANCE.savedUsernameIds().contains(line != null ? StringsKt.trim(line).toString() : ""));
            }
            // userNameValid is updated before super.set notifies, so bindings reacting to the new
            // name already see the matching flag.
            super.set(line);
        }
    }

    public LoginViewModel(LoginService loginService) {
        super();
        Intrinsics.checkNotNullParameter(loginService, "loginService");

        this.loginService = loginService;
        events = new TrueInitialLiveData<>();
        loginResults = new TrueInitialLiveData<>();
        resetEvents = new TrueInitialLiveData<>();
        analyzeResult = new TrueInitialLiveData<>();
        submitEvents = new TrueInitialLiveData<>();
        userNameInput = new UserNameObservable(this);
        passwordInput = new PasswordObservable(this);
        errorMessage = new ObservableField<>();
        // Needs both inputs non-empty. Unlike the user name sent by login(), this check is not
        // trimmed, so a single space counts as typed.
        canLogin = new ObservableBoolean(userNameInput, passwordInput) {
            @Override
            public final boolean get() {
                var userName = userNameInput.get();
                if (userName == null || userName.length() == 0) {
                    return false;
                }
                var password2 = passwordInput.get();
                return password2 != null && password2.length() != 0;
            }
        };
        // VISIBLE only when settings exist for the trimmed user name, those settings turn
        // biometrics on, and biometricEnabled is true. For example, an unknown name gives null
        // settings and GONE.
        biometricVisibility = new ObservableInt(userNameInput) {
            @Override
            public final int get() {
                UserSettings settings = CredentialStore.INSTANCE.readUserSettings(TextUtils2.trimmedText(userNameInput), false);
                return settings != null && settings.getUseBiometric() && biometricEnabled ? View.VISIBLE : View.GONE;
            }
        };
        userName = new ObservableField<>();
        showValidation = new ObservableBoolean(false);
        confirmPassword = new ObservableField<>();
        answers = (List) EmptyList.INSTANCE;
        userNameValid = new ObservableBoolean(false);
        loginMode = LoginMode.CREDENTIALS_LOGIN;
        challengeMode = ChallengeType.CHALLENGE;
        // Rebuilt from userName on each get and not cached, so every color getter that reads it
        // re-runs the whole check.
        passwordStatus = new ObservableField<PasswordValidationResult>(userName) {
            @Override
            public final PasswordValidationResult get() {
                var password = userName.get();
                if (password == null) {
                    password = "";
                }
                // Accepts 8 to 16 characters: length 8 passes, 17 fails.
                var hasValidCharLength = 8 <= password.length() && password.length() < 17;
                var hasUppercase = false;
                var hasLowercase = false;
                var hasNumber = false;
                var hasSpecial = false;
                // Letters count as upper or lower case, digits as numbers, and any other
                // character, a space included, as special.
                for (int i = 0; i < password.length(); i++) {
                    var character = password.charAt(i);
                    if (Character.isLetter(character) && Character.isUpperCase(character)) hasUppercase = true;
                    if (Character.isLetter(character) && Character.isLowerCase(character)) hasLowercase = true;
                    if (Character.isDigit(character)) hasNumber = true;
                    if (!Character.isLetterOrDigit(character)) hasSpecial = true;
                }
                // valid length plus at least three of the four character categories
                var hasThree = false;
                // Without a valid length passwordValid stays false whatever the mix; "Ab1!" has
                // all four categories but only 4 characters.
                if (hasValidCharLength) {
                    Iterable<Boolean> flags = kotlin.collections.CollectionsKt.listOf(hasUppercase, hasLowercase, hasNumber, hasSpecial);
                    int count = 0;
                    if (!(flags instanceof Collection && ((Collection<?>) flags).isEmpty())) {
                        for (Boolean flag : flags) {
                            if (flag && ++count < 0) {
                                throw new ArithmeticException("Count overflow has happened.");
                            }
                        }
                    }
                    // For example, "abcdefg1!" has 9 characters with lower case, digit and
                    // special, giving count 3, so it passes; "abcdefgh1" gives count 2 and fails.
                    hasThree = count >= 3;
                }
                return new PasswordValidationResult(hasValidCharLength, hasUppercase, hasLowercase, hasNumber, hasSpecial, hasThree);
            }
        };
        // Only three states: gray while showValidation is false, otherwise green or red by the
        // length check alone.
        charactersColor = new ObservableInt(passwordStatus) {
            @Override
            public final int get() {
                return ContextCompat.getColor(SmartHsaApplication.Companion.getInstance(),
                        !showValidation.get() ? R.color.label_gray : passwordStatus.get().charactersValid ? R.color.correct_green : R.color.error_red);
            }
        };
        // Gray while validation is hidden, green when an uppercase letter is present, blue when it
        // is absent but the password already passes without it, red otherwise. The lowercase,
        // number and special colors follow the same rule; "abcdefg1!" shows uppercase in blue.
        uppercaseColor = new ObservableInt(passwordStatus) {
            @Override
            public final int get() {
                int colorId;
                if (!showValidation.get()) {
                    colorId = R.color.label_gray;
                } else if (passwordStatus.get().uppercaseValid) {
                    colorId = R.color.correct_green;
                } else
                    colorId = passwordStatus.get().passwordValid ? R.color.blue : R.color.error_red;

                // The resource id is resolved against the application instance, so these getters
                // need it to exist when a binding reads them.
                return ContextCompat.getColor(SmartHsaApplication.Companion.getInstance(), colorId);
            }
        };
        lowercaseColor = new ObservableInt(passwordStatus) {
            @Override
            public final int get() {
                int colorId;
                if (!showValidation.get()) {
                    colorId = R.color.label_gray;
                } else if (passwordStatus.get().lowercaseValid) {
                    colorId = R.color.correct_green;
                } else
                    colorId = passwordStatus.get().passwordValid ? R.color.blue : R.color.error_red;

                return ContextCompat.getColor(SmartHsaApplication.Companion.getInstance(), colorId);
            }
        };
        numberColor = new ObservableInt(passwordStatus) {
            @Override
            public final int get() {
                int colorId;
                if (!showValidation.get()) {
                    colorId = R.color.label_gray;
                } else if (passwordStatus.get().numberValid) {
                    colorId = R.color.correct_green;
                } else
                    colorId = passwordStatus.get().passwordValid ? R.color.blue : R.color.error_red;

                return ContextCompat.getColor(SmartHsaApplication.Companion.getInstance(), colorId);
            }
        };
        specialColor = new ObservableInt(passwordStatus) {
            @Override
            public final int get() {
                int colorId;
                if (!showValidation.get()) {
                    colorId = R.color.label_gray;
                } else if (passwordStatus.get().specialValid) {
                    colorId = R.color.correct_green;
                } else
                    colorId = passwordStatus.get().passwordValid ? R.color.blue : R.color.error_red;

                return ContextCompat.getColor(SmartHsaApplication.Companion.getInstance(), colorId);
            }
        };
        // 0: nothing to show, 1: confirmation matches, 2: confirmation differs
        confirmMatchColor = new ObservableInt(userName, confirmPassword) {
            @Override
            public final int get() {
                // Returns 0 until the new password passes and some confirmation is typed, so a
                // mismatch against an invalid password shows nothing.
                if (passwordStatus.get().passwordValid) {
                    var password2 = confirmPassword.get();
                    if (!(password2 == null || password2.length() == 0)) {
                        // For example, a password of "abcdefg1!" with a confirmation of "abcdefg1"
                        // gives 2.
                        return Intrinsics.areEqual(userName.get(), confirmPassword.get()) ? 1 : 2;
                    }
                }

                return 0;
            }
        };
    }

    public final void resetSession() {
        // Clears the authentication provider's stored session state.
        loginService.getAuthenticationProvider().clear(true);
    }

    /**
     * Signs in with the typed user name and password; observers of events hear when it ends.
     */
    public final void login() {
        // The user name is trimmed, but the password is sent exactly as typed, with null becoming
        // "".
        events.loadInScope(ViewModelKt.getViewModelScope(this), continuation ->
                loginService.login(TextUtils2.trimmedText(userNameInput), passwordInput.get() == null ? "" : passwordInput.get(), continuation));
    }

    /**
     * Checks the typed user name with the server before a password recovery; the answer goes to
     * analyzeResult.
     */
    public final void analyzeUser() {
        analyzeResult.loadInScope(ViewModelKt.getViewModelScope(this), continuation -> ForgotPasswordContinuationKt.forgotPassword(this, continuation));
    }

    /**
     * Asks the server to send the user name to the given e-mail address; resetEvents tells the
     * outcome.
     */
    public final void resetUsername(String email) {
        // The first argument is taken from TpaIdProvider at call time, and the e-mail address is
        // sent as given, without trimming or checks here.
        resetEvents.loadInScope(ViewModelKt.getViewModelScope(this), continuation ->
                loginService.getLoginProvider().getUserService().forgotUsername(TpaIdProvider.INSTANCE.invoke(), new ApiForgotUsernameRequest(email), continuation));
    }

    /** Analyses the typed user name and password and signs in when the analysis allows (see analyze); loginResults tells the outcome. */
    public final void runAnalyze() {
        loginResults.loadInScope(ViewModelKt.getViewModelScope(this), continuation -> AnalyzeContinuationKt.analyze(this, continuation));
    }

    /** The error shown on the sign-in screens, as the sign-up confirmation names it. */
    public final ObservableField<CharSequence> getErrorText() {
        return errorMessage;
    }

    /** Set when the user came from sign-in (the login mode), as the sign-up confirmation reads it. */
    public final LoginMode getLoginInfo() {
        return loginMode;
    }

    /**
     * Alias that sets challengeMode through setChallengeMode.
     */
    public final void setChallengeType(ChallengeType mode) {
        setChallengeMode(mode);
    }

    public final void setChallengeMode(ChallengeType mode) {
        // Rejects null, so a value set through here is never null.
        Intrinsics.checkNotNullParameter(mode, "<set-?>");
        challengeMode = mode;
    }

    public final void saveCredentials(Context context) {
        // A null password is stored as "", and the user name is trimmed the same way as in
        // login().
        var storedCredentials = new InternalCredentials(passwordInput.get() == null ? "" : passwordInput.get());
        // Below API 23, or with a null context, nothing is saved and no error is raised.
        if (Build.VERSION.SDK_INT >= 23 && context != null) {
            CredentialStore.INSTANCE.saveCredentials(context, TextUtils2.trimmedText(userNameInput), storedCredentials, true);
        }
    }

    /**
     * Immutable snapshot made by each passwordStatus.get(); the single-category flags set the
     * colors, and passwordValid decides between blue and red.
     */
    public static final class PasswordValidationResult {
        public final boolean charactersValid;
        public final boolean uppercaseValid;
        public final boolean lowercaseValid;
        public final boolean numberValid;
        public final boolean specialValid;
        public final boolean passwordValid;

        public PasswordValidationResult(
                boolean charactersValid, boolean uppercaseValid,
                boolean lowercaseValid, boolean numberValid,
                boolean specialValid, boolean passwordValid
        ) {
            this.charactersValid = charactersValid;
            this.uppercaseValid = uppercaseValid;
            this.lowercaseValid = lowercaseValid;
            this.numberValid = numberValid;
            this.specialValid = specialValid;
            this.passwordValid = passwordValid;
        }

        @Override
        public boolean equals(Object other) {
            // Equal exactly when all six flags match, and hashCode mixes the same six flags, so
            // the two stay consistent.
            if (this == other) return true;
            if (!(other instanceof PasswordValidationResult)) return false;

            if (this.charactersValid != ((PasswordValidationResult) other).charactersValid) return false;
            if (this.uppercaseValid != ((PasswordValidationResult) other).uppercaseValid) return false;
            if (this.lowercaseValid != ((PasswordValidationResult) other).lowercaseValid) return false;
            if (this.numberValid != ((PasswordValidationResult) other).numberValid) return false;
            if (this.specialValid != ((PasswordValidationResult) other).specialValid) return false;
            if (this.passwordValid != ((PasswordValidationResult) other).passwordValid) return false;

            return true;
        }

        @Override
        public int hashCode() {
            var result = 0;
            // Each flag adds 0 or 1 before the next multiply by 31; all false gives 0 and all true
            // gives 29583456.
            result = 31 * result + (this.charactersValid ? 1 : 0);
            result = 31 * result + (this.uppercaseValid ? 1 : 0);
            result = 31 * result + (this.lowercaseValid ? 1 : 0);
            result = 31 * result + (this.numberValid ? 1 : 0);
            result = 31 * result + (this.specialValid ? 1 : 0);
            result = 31 * result + (this.passwordValid ? 1 : 0);
            return result;
        }

        @Override
        public String toString() {
            // Lists every flag by name, as in "PasswordValidationResult(charactersValid=true,
            // ...)".
            return "PasswordValidationResult("
                    + "charactersValid=" + this.charactersValid + ", "
                    + "uppercaseValid=" + this.uppercaseValid + ", "
                    + "lowercaseValid=" + this.lowercaseValid + ", "
                    + "numberValid=" + this.numberValid + ", "
                    + "specialValid=" + this.specialValid + ", "
                    + "passwordValid=" + this.passwordValid
                    + ")";
        }
    }
}
