/*
 * State holder for an HSA contribution screen. It keeps the contribution account it was given, the
 * analytics, employee and participant HSA providers, and three outputs: an error message, a
 * loading flag and chart data. ChartData wraps three numeric form fields, each checked by its own
 * NumberValidation, and exposes them through numbered amount getters. None of the code here loads
 * or submits data.
 */
package app.profile;

import com.zenrador.fismobile.repository.model.profile.HsaContributionAccount;

import java.util.ArrayList;

import app.analytics.EventReporter;
import app.common.FormViewModel;
import app.common.NumberValidation;
import app.provider.EmployeeProvider;
import app.provider.ParticipantHsaProvider;
import app.provider.search.BaseViewModel;
import app.provider.search.ParameterizedObservable;
import kotlin.jvm.internal.Intrinsics;

public final class HsaContributionViewModel extends BaseViewModel {

    /**
     * Unlike the three providers, this account is not null-checked, so it may be null.
     */
    public final HsaContributionAccount hsaContributionAccount;
    public final ParameterizedObservable<String> hsaErrorMessage;
    public final ChartData chartData;
    public final ParameterizedObservable<Boolean> loading;

    public final EventReporter analyticsService;

    public final EmployeeProvider employeeService;

    public final ParticipantHsaProvider participantHsaProvider;

    /**
     * Observable group of three Double form fields that the screen binds through getAmountOne to
     * getAmountThree.
     */
    public static final class ChartData extends androidx.databinding.BaseObservable {
        public final FormViewModel<Double> contributionsSeries;
        public final FormViewModel<Double> distributionsSeries;
        public final FormViewModel<Double> ratesSeries;

        public ChartData() {
            // Each field gets its own validation list, so adding a rule to one series leaves the
            // other two unchanged.
            ArrayList contributionsValidations = new ArrayList<>();
            contributionsValidations.add(new NumberValidation());
            this.contributionsSeries = new FormViewModel<>(contributionsValidations, null);
            ArrayList distributionsValidations = new ArrayList<>();
            distributionsValidations.add(new NumberValidation());
            this.distributionsSeries = new FormViewModel<>(distributionsValidations, null);
            ArrayList ratesValidations = new ArrayList<>();
            ratesValidations.add(new NumberValidation());
            this.ratesSeries = new FormViewModel<>(ratesValidations, null);
        }

        // The three validation deposits, as the validation screen names them.
        public final FormViewModel<Double> getAmountOne() {
            // Amount one is the contributions series itself, not a copy, so edits through either
            // name reach the same field.
            return contributionsSeries;
        }

        public final FormViewModel<Double> getAmountTwo() {
            // Amount two is the distributions series.
            return distributionsSeries;
        }

        public final FormViewModel<Double> getAmountThree() {
            // Amount three is the rates series.
            return ratesSeries;
        }
    }

    public HsaContributionViewModel(HsaContributionAccount hsaContributionAccount, EventReporter analyticsService, EmployeeProvider employeeService, ParticipantHsaProvider participantHsaProvider) {
        Intrinsics.checkNotNullParameter(analyticsService, "analyticsService");
        Intrinsics.checkNotNullParameter(employeeService, "employeeService");
        Intrinsics.checkNotNullParameter(participantHsaProvider, "participantHsaProvider");
        // Stored as given, with no null check.
        this.hsaContributionAccount = hsaContributionAccount;
        this.analyticsService = analyticsService;
        this.employeeService = employeeService;
        this.participantHsaProvider = participantHsaProvider;
        // ChartData is built here, so each view model has its own set of form fields.
        this.chartData = new ChartData();
        this.hsaErrorMessage = createLiveData();
        this.loading = createLiveData();
    }
}
