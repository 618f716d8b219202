/*
 * Exposes employee contacts as a request that starts loading through loadInScopeWithUser as soon
 * as the view model is built.
 */
package contact.viewmodel;

import com.zenrador.fismobile.repository.model.contactus.EmployeeContact;

import app.provider.EmployeeProvider;

import app.provider.search.BaseViewModel;
import app.provider.search.UserAwareLoadableRequest;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Intrinsics;

public final class EmployeeContactsViewModel extends BaseViewModel {
    public final EmployeeProvider employeeProvider;
    public final UserAwareLoadableRequest<EmployeeContact> employeeContacts;

    public EmployeeContactsViewModel(EmployeeProvider employeeProvider) {
        Intrinsics.checkNotNullParameter(employeeProvider, "employeeProvider");
        this.employeeProvider = employeeProvider;
        this.employeeContacts = createMutableLiveData();
        // Runs in viewModelScope, so clearing the view model cancels the load; the field is
        // assigned first because LoadEmployeeContacts receives this.
        this.employeeContacts.loadInScopeWithUser(ViewModelKt.getViewModelScope(this), new LoadEmployeeContacts(this, null));
    }
}
