/*
 * Holds sign-up employer data: the employer list starts loading from the constructor, while the
 * employee search and employer notes holders start empty and are not loaded in this file.
 */
package signup.viewmodel;

import androidx.lifecycle.ViewModel;

import com.zenrador.fismobile.api.model.ApiEmployerNotesResponse;
import com.zenrador.fismobile.repository.model.signup.EmployersModel;
import com.zenrador.fismobile.repository.model.signup.SearchEmployeeResponse;

import app.location.DeviceIdentifiers;
import app.provider.RegistrationProvider;

import app.common.LoadableRequest;
import app.common.TrueInitialLiveData;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Intrinsics;

public final class EmployerViewModel extends ViewModel {
    public final DeviceIdentifiers parametersProvider;
    public final RegistrationProvider provider;
    public final LoadableRequest<EmployersModel> employers;
    public final TrueInitialLiveData<SearchEmployeeResponse> employeeSearchResponse;
    public final TrueInitialLiveData<ApiEmployerNotesResponse> employerNotes;

    public EmployerViewModel(DeviceIdentifiers deviceIdentifiers, RegistrationProvider registrationProvider) {
        Intrinsics.checkNotNullParameter(deviceIdentifiers, "parametersProvider");
        Intrinsics.checkNotNullParameter(registrationProvider, "provider");
        this.parametersProvider = deviceIdentifiers;
        this.provider = registrationProvider;
        this.employers = new LoadableRequest<>();
        this.employeeSearchResponse = new TrueInitialLiveData<>();
        this.employerNotes = new TrueInitialLiveData<>();
        // Runs last, after every field is set, because LoadEmployers is given this; it runs in
        // viewModelScope, so clearing the view model cancels the load.
        this.employers.loadInScope(ViewModelKt.getViewModelScope(this), new LoadEmployers(this, null));
    }
}
