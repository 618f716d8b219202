package app.provider.search;

import od.l_2;
import yd.Function0;

/**
 * Model for accessing logged in employee.
 */
public final class EmployeeViewModel extends BaseViewModel {

    /**
     * Employee-related observable state, empty on creation.
     */
    public final androidx.databinding.q_2<Object> employeeState;
    public final l_2 employeeName;

    public EmployeeViewModel() {
        super();
        // Resolved lazily, so the service and user info are read on first access, not at
        // construction.
        employeeName = new l_2<>(new Function0() {
            @Override
            public Object invoke() {
                // Fails if the service has no user info at that point.
                return EmployeeViewModel.this.getService().getUserInfo().getEmployeeFirstName();
            }
        });

        new l_2<>(new Function0() {

            @Override
            public Object invoke() {
                return EmployeeViewModel.this.getService().getUserInfo();
            }
        });
        this.employeeState = new androidx.databinding.q_2<>();
    }
}
