/*
 * Holds the notification-method screen's state: the two providers it was built with, a mutable
 * load state whose payload is a NotificationMethodContainer, two Unit-typed observables that carry
 * only a completion signal, and the method currently chosen. The nested container pairs the user's
 * mobile phones with the available methods so that both arrive through methodsState as one value.
 * Its equals and hashCode compare the two lists by content, so two loads returning equal lists
 * count as the same value.
 */
package app.profile;

import com.zenrador.fismobile.repository.model.notification.MobilePhone;
import com.zenrador.fismobile.repository.model.notification.NotificationMethod;

import java.util.List;

import app.provider.search.BaseViewModel;
import app.provider.search.ParameterizedObservable;
import app.provider.search.UserAwareLoadableRequest;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.provider.EmployeeProvider;
import app.provider.NotificationsProvider;

public final class NotificationMethodViewModel extends BaseViewModel {
    public final NotificationsProvider notificationProvider;
    public final EmployeeProvider employeeService;
    public final UserAwareLoadableRequest<NotificationMethodContainer> methodsState;
    public final ParameterizedObservable<Unit> phoneState;
    public final ParameterizedObservable<Unit> methodState;
    public NotificationMethod selectedMethod;

    public NotificationMethodViewModel(NotificationsProvider notificationProvider, EmployeeProvider employeeService) {
        super();
        this.notificationProvider = notificationProvider;
        this.employeeService = employeeService;

        // Only this state is built with the mutable factory; the phone and method states below
        // carry Unit, so they signal that an action finished rather than returning data.
        methodsState = createMutableLiveData();
        phoneState = createLiveData();
        methodState = createLiveData();
    }

    public static final class NotificationMethodContainer {
        public final List<MobilePhone> phones;
        public final List<NotificationMethod> methods;

        public NotificationMethodContainer(List<MobilePhone> phones, List<NotificationMethod> methods) {
            this.phones = phones;
            this.methods = methods;
        }

        @Override
        public String toString() {
            return "NotificationMethodContainer(phones=" + this.phones + ", methods=" + methods + ")";
        }

        @Override
        public int hashCode() {
            // Both lists must be non-null, because hashCode is called on each directly; equals
            // below goes through Intrinsics.areEqual, which also accepts nulls. Example: a phones
            // hash of 2 and a methods hash of 5 give 5 + 2 * 31 = 67.
            return this.methods.hashCode() + (this.phones.hashCode() * 31);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof NotificationMethodContainer)) {
                return false;
            }
            NotificationMethodContainer oth = (NotificationMethodContainer) other;
            return
                    (Intrinsics.areEqual(this.phones, oth.phones)) &&
                    (Intrinsics.areEqual(this.methods, oth.methods));
        }
    }
}
