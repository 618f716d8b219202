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
        this.sendCodeResponse = new TrueInitialLiveData<>();
        this.validationResponse = new TrueInitialLiveData<>();
        this.credentialsForm = new SignupCredentialsForm();
        // Four answer slots, each starting with an empty question and an empty answer; any code
        // that reads the answers assumes exactly four.
        this.securityAnswers = kotlin.collections.CollectionsKt.arrayListOf(new ObservableField[]{new ObservableField<>(new Answer("", "")), new ObservableField<>(new Answer("", "")), new ObservableField<>(new Answer("", "")), new ObservableField<>(new Answer("", ""))});
    }

}
