package app.callbacks;

import android.util.Patterns;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.provider.EmployeeProvider;

import app.provider.search.BaseViewModel;
import app.provider.search.ParameterizedObservable;

import java.util.regex.Pattern;

import kotlin.Unit;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the email being entered and a flag that is valid only for a non-empty match of the
 * platform email pattern.
 */
public final class EmailValidationViewModel extends BaseViewModel {
    public final EmployeeProvider employeeProvider;
    public final ParameterizedObservable<Unit> result;
    public final ObservableField<String> email;
    public final ObservableBoolean emailValid;
    public EmailValidationViewModel(EmployeeProvider employeeProvider) {
        super();
        Intrinsics.checkNotNullParameter(employeeProvider, "employeeProvider");
        this.employeeProvider = employeeProvider;
        this.result = this.createLiveData();
        this.email = new ObservableField<>();
        // Declaring email as a dependency makes emailValid notify observers each time email
        // changes, so bound views re-read get().
        Observable[] observables = new Observable[]{(Observable) this.email};
        this.emailValid = new ObservableBoolean(observables) {
            @Override
            public boolean get() {
                CharSequence value = EmailValidationViewModel.this.email.get();
                boolean valid = false;
                // Null and empty are rejected before matching, so an empty field never counts as
                // valid.
                if (value == null || value.length() == 0) {
                    return false;
                } else {
                    Pattern pattern = Patterns.EMAIL_ADDRESS;
                    if (pattern.matcher(value).matches()) {
                        valid = true;
                    }
                    return valid;
                }
            }
        };
    }

    /** Sends the entered address for the current user; the outcome arrives through {@link #result}. */
    public final void addEmail() {
        this.result.loadInScopeWithUser(ViewModelKt.getViewModelScope(this), new SendEmailCoroutine(this, null));
    }

    /** The outcome of sending (or skipping) the address ({@link #result}), as the screens observe it. */
    public final ParameterizedObservable<Unit> getValidationComplete() {
        return this.result;
    }

    /**
     * Skips the step: with no address nothing is sent and the step is reported done through
     * {@link #result}; an address given is sent as with {@link #addEmail()}.
     */
    public final void skipAddEmailAddressStep(String email) {
        if (email == null) {
            this.result.getLiveData().setValue(Unit.INSTANCE);
        } else {
            this.email.set(email);
            addEmail();
        }
    }
}
