/*
 * Backs a phone-entry screen. The bound phoneNumber field drives phoneValid, which is recomputed
 * whenever the field changes. statusMessage starts loading for the current user as soon as the
 * view model is built. checkPhoneNumber runs the send coroutine in the view model's scope and
 * publishes its outcome through result.
 */
package app.callbacks;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.provider.NotificationsProvider;
import app.provider.EmployeeProvider;

import app.provider.search.BaseViewModel;
import app.provider.search.ParameterizedObservable;
import app.provider.search.UserAwareLoadableRequest;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

import androidx.lifecycle.ViewModelKt;

public final class ContactViewModel extends BaseViewModel {
    /**
     * Kotlin's Regex.matches tests the whole input, so exactly ten digits pass. For example,
     * "5551234567" is valid, while "555-123-4567" or an eleven-digit string fails.
     */
    public static final Regex PHONE_PATTERN = new Regex("\\d{10}");
    public final NotificationsProvider notificationProvider;
    public final EmployeeProvider employeeProvider;
    public final ObservableField<String> phoneNumber;
    public final ObservableBoolean phoneValid;
    public final ParameterizedObservable<Unit> result;
    public final UserAwareLoadableRequest<String> statusMessage;

    public ContactViewModel(NotificationsProvider notificationProvider, EmployeeProvider employeeProvider) {
        super();
        Intrinsics.checkNotNullParameter(notificationProvider, "notificationProvider");
        Intrinsics.checkNotNullParameter(employeeProvider, "employeeProvider");
        this.notificationProvider = notificationProvider;
        this.employeeProvider = employeeProvider;
        this.phoneNumber = new ObservableField<>();
        // Listing phoneNumber as a dependency makes phoneValid notify its observers whenever
        // phoneNumber changes, so bound views re-read get().
        Observable[] dependencies = new Observable[]{(Observable) this.phoneNumber};
        this.phoneValid = new ObservableBoolean(dependencies) {
            @Override
            public boolean get() {
                CharSequence value = ContactViewModel.this.phoneNumber.get();
                boolean notEmpty = true;
                // Null or empty input counts as invalid without running the pattern.
                if ((value == null) || value.length() == 0) {
                    notEmpty = false;
                }

                boolean valid;
                if (notEmpty) {
                    Regex pattern = ContactViewModel.PHONE_PATTERN;
                    String phone = ContactViewModel.this.phoneNumber.get();
                    if (pattern.matches(phone == null ? "" : phone)) {
                        valid = true;
                        return valid;
                    }
                }

                valid = false;
                return valid;
            }
        };
        this.result = this.createLiveData();
        this.statusMessage = this.createMutableLiveData();
        UserAwareLoadableRequest<String> request = this.statusMessage;
        // Started from the constructor, so this load runs once per view model instance, tied to
        // viewModelScope.
        request.loadInScopeWithUser(ViewModelKt.getViewModelScope(this), new StatusMessageLoader(this, null));
    }

    /** Saves the entered mobile number for the current user; the outcome arrives through {@link #result}. */
    public final void checkPhoneNumber() {
        this.result.loadInScopeWithUser(ViewModelKt.getViewModelScope(this), new SendPhoneCoroutine(this, null));
    }

}
