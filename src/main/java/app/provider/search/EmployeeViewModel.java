/*
 * Exposes the signed-in employee's first name, read lazily from the service's user info on first
 * access, and an initially empty observable field for employee state.
 */
package app.provider.search;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * Model for accessing logged in employee.
 */
public final class EmployeeViewModel extends BaseViewModel {

    public final androidx.databinding.ObservableField<Object> employeeState;
    public final Lazy employeeName;

    public EmployeeViewModel() {
        super();
        employeeName = kotlin.LazyKt.lazy(new Function0() {
            @Override
            public Object invoke() {
                // Runs only when employeeName is first read, so the service lookup happens then
                // rather than at construction.
                return EmployeeViewModel.this.getService().getUserInfo().getEmployeeFirstName();
            }
        });

        kotlin.LazyKt.lazy(new Function0() {

            @Override
            public Object invoke() {
                return EmployeeViewModel.this.getService().getUserInfo();
            }
        });
        this.employeeState = new androidx.databinding.ObservableField<>();
    }
}
