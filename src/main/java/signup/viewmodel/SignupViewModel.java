package signup.viewmodel;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.zenrador.fismobile.repository.model.challenge.Answer;
import com.zenrador.fismobile.repository.model.signup.RegUserInfo;
import com.zenrador.fismobile.repository.model.signup.RegistrationSendCodeResponse;
import com.zenrador.fismobile.repository.model.signup.RegistrationValidationResponse;

import java.util.ArrayList;

import app.location.DeviceIdentifiers;
import app.location.EnrollService;
import app.location.LoginService;
import app.provider.RegistrationProvider;

import app.common.TrueInitialLiveData;


import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shared state for the whole signup flow: the services it uses, result and error events, the
 * credentials form and the security answers.
 */
public final class SignupViewModel extends ViewModel {
    public final EnrollService userService;
    public final DeviceIdentifiers parametersProvider;
    public final RegistrationProvider provider;
    public final LoginService loginService;
    public SignupFlowType tpaOptionFlow;
    public SignupFlowType tpaOptionExtFlow;
    public final TrueInitialLiveData<ParametrizedSearchEmployeeResponse> employeeSearchResult;
    public final TrueInitialLiveData<Unit> emailError;
    public final TrueInitialLiveData<Unit> phoneError;
    public final TrueInitialLiveData<Unit> codeError;
    public final TrueInitialLiveData<RegUserInfo> regUserInfo;
    public final TrueInitialLiveData<RegistrationSendCodeResponse> sendCodeResponse;
    public final TrueInitialLiveData<RegistrationValidationResponse> validationResponse;
    public final SignupCredentialsForm credentialsForm;
    public final ArrayList<ObservableField<Answer>> securityAnswers;
    /** The registration user info of the chosen user ID (the same request as regUserInfo). */
    public final TrueInitialLiveData<RegUserInfo> userInfo;
    /** Enrolment with the security answers and the first sign-in (the confirmation's submit). */
    public final TrueInitialLiveData<Unit> submitUserResult = new TrueInitialLiveData<>();
    /** The end of the sign-up, after which the new user's login is analysed. */
    public final TrueInitialLiveData<Unit> completeSignUpResult = new TrueInitialLiveData<>();

    public SignupViewModel(EnrollService enrollService, DeviceIdentifiers deviceIdentifiers, RegistrationProvider registrationProvider, LoginService loginService) {
        Intrinsics.checkNotNullParameter(enrollService, "userService");
        Intrinsics.checkNotNullParameter(deviceIdentifiers, "parametersProvider");
        Intrinsics.checkNotNullParameter(registrationProvider, "provider");
        Intrinsics.checkNotNullParameter(loginService, "loginService");
        this.userService = enrollService;
        this.parametersProvider = deviceIdentifiers;
        this.provider = registrationProvider;
        this.loginService = loginService;
        // Both flow types start as PRIMARY.
        this.tpaOptionExtFlow = this.tpaOptionFlow = SignupFlowType.PRIMARY;
        this.employeeSearchResult = new TrueInitialLiveData<>();
        this.emailError = new TrueInitialLiveData<>();
        this.phoneError = new TrueInitialLiveData<>();
        this.codeError = new TrueInitialLiveData<>();
        this.regUserInfo = new TrueInitialLiveData<>();
        this.userInfo = this.regUserInfo;
        this.sendCodeResponse = new TrueInitialLiveData<>();
        this.validationResponse = new TrueInitialLiveData<>();
        this.credentialsForm = new SignupCredentialsForm();
        // Four answer slots, each starting with an empty question and an empty answer; any code
        // that reads the answers assumes exactly four.
        this.securityAnswers = kotlin.collections.CollectionsKt.arrayListOf(new ObservableField[]{new ObservableField<>(new Answer("", "")), new ObservableField<>(new Answer("", "")), new ObservableField<>(new Answer("", "")), new ObservableField<>(new Answer("", ""))});
    }


    /** The four security answer slots, as the confirmation screen names them. */
    public final ArrayList<ObservableField<Answer>> getAnswers() {
        return securityAnswers;
    }

    /** The flow type from the TPA's registration options (employer chosen by name or not). */
    public final SignupFlowType getType() {
        return tpaOptionFlow;
    }

    /** The flow type from the TPA's extended options (participant access or not). */
    public final SignupFlowType getSecondaryType() {
        return tpaOptionExtFlow;
    }

    /** Sending the verification code, as the resend action names it. */
    public final TrueInitialLiveData<RegistrationSendCodeResponse> getSendVerificationCodeEvent() {
        return sendCodeResponse;
    }

    /** The credentials submit (SubmitCredentialsContinuation), as the click dispatchers name it. */
    public final TrueInitialLiveData<Unit> getSubmitCredentialsEvent() {
        return emailError;
    }

    /** The employee search (SearchEmployeeContinuation), as the click dispatchers name it. */
    public final TrueInitialLiveData<ParametrizedSearchEmployeeResponse> getSearchEmployeeEvent() {
        return employeeSearchResult;
    }

    /** Enrolment and first sign-in (SignUpContinuation), as the click dispatchers name it. */
    public final TrueInitialLiveData<Unit> getSignUpEvent() {
        return submitUserResult;
    }

    /** Loads the registration user info of the chosen user ID into userInfo. */
    public final void getUserInfo() {
        final String userId = SignupFormFieldsKt.getForm(this).getUsername().value();
        userInfo.loadInScope(androidx.lifecycle.ViewModelKt.getViewModelScope(this), continuation -> provider.regUserInfo(userId, continuation));
    }

    /** Enrols the user with the security answers and signs in (see signUpContinuation). */
    public final void submitUser() {
        submitUserResult.loadInScope(androidx.lifecycle.ViewModelKt.getViewModelScope(this), new SignUpContinuation(this));
    }

    /** The security questions are answered: on to the confirmation of the whole sign-up. */
    public final void signUp(android.view.View view) {
        androidx.navigation.Navigation.findNavController(view).navigate(com.fbas.fismobile.R.id.sign_up_confirmation_fragment);
    }
}
