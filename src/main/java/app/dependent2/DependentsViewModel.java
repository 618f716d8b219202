/*
 * A view model for the dependents screen that holds its data sources and the observable state they
 * feed. The constructor rejects any null dependency and stores the dependents, cards, employee,
 * accounts and access-right collaborators. It also creates two loadable-request states and an
 * event for the selected dependent's name. No method here reads them; they are public for other
 * code to use.
 */
package app.dependent2;

import com.zenrador.fismobile.repository.model.profile.DependentDetails;

import app.location.AccessRightChecker;
import app.account.AccountsRepository;
import app.provider.CardProvider;
import app.provider.DependentsProvider;
import app.provider.EmployeeProvider;
import app.common.SingleLiveEvent;
import app.provider.search.BaseViewModel;
import app.provider.search.UserAwareLoadableRequest;

import kotlin.jvm.internal.Intrinsics;

public final class DependentsViewModel extends BaseViewModel {
    public final AccountsRepository accountsRepository;
    public final CardProvider cardsProvider;
    public final UserAwareLoadableRequest<Object> cardsState;
    public final DependentsProvider dependentsProvider;
    public final UserAwareLoadableRequest<DependentDetails> dependentsState;
    public final EmployeeProvider employeeProvider;
    public final AccessRightChecker participant;
    public final SingleLiveEvent<String> selectedDependentName;

    public DependentsViewModel(DependentsProvider dependentsProvider, CardProvider cardsProvider, EmployeeProvider employeeProvider, AccountsRepository accountsRepository, AccessRightChecker participant) {
        Intrinsics.checkNotNullParameter(dependentsProvider, "dependentsProvider");
        Intrinsics.checkNotNullParameter(cardsProvider, "cardsProvider");
        Intrinsics.checkNotNullParameter(employeeProvider, "employeeProvider");
        Intrinsics.checkNotNullParameter(accountsRepository, "accountsRepository");
        Intrinsics.checkNotNullParameter(participant, "participant");
        this.dependentsProvider = dependentsProvider;
        this.cardsProvider = cardsProvider;
        this.employeeProvider = employeeProvider;
        this.accountsRepository = accountsRepository;
        this.participant = participant;
        // Both request states come from the base class's createMutableLiveData, so their behaviour
        // and how they load are decided there. The dependents state is typed to DependentDetails,
        // while the cards state is typed only as Object.
        this.dependentsState = createMutableLiveData();
        this.cardsState = createMutableLiveData();
        this.selectedDependentName = new SingleLiveEvent<>();
    }
}
