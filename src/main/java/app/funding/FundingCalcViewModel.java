/*
 * Holds the funding calculator's state. On creation it starts loading FundingCalcInitData for the
 * signed-in user into fundingState, and reloadAll and updateUserInfo run the same load again.
 * updateSummary turns the stored fundingData into four values on summaryState: whether any account
 * can take contributions, the HSA balance total, the cost estimate total over the selected rows,
 * and the out-of-pocket figure. excludedDependentIds decides which cost estimates count; the add
 * and remove methods change it but do not recompute the totals themselves.
 */
package app.funding;

import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.repository.model.opportunity.CostEstimate;
import com.zenrador.fismobile.repository.model.opportunity.HsaBalanceEstimates;

import java.util.List;
import java.util.Set;

import app.account.AccountsRepository;
import app.common.SingleLiveEvent;
import androidx.lifecycle.ViewModelKt;
import app.location.AccessRightChecker;
import app.parallel.SignType;
import app.parallel.SignedCurrencyFormat;
import app.provider.ConditionsProvider;
import app.provider.DependentsProvider;
import app.provider.EmployeeProvider;
import app.provider.FundingCalculatorProvider;
import app.provider.ParticipantProvider;
import app.provider.search.BaseViewModel;
import app.provider.search.ParameterizedObservable;
import app.provider.search.UserAwareLoadableRequest;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class FundingCalcViewModel extends BaseViewModel {
    public final AccountsRepository accountsRepository;
    public final SingleLiveEvent<Object> accountsEvent;
    public final ConditionsProvider conditionsProvider;
    public final SingleLiveEvent<Object> dependentsEvent;
    public final DependentsProvider dependentProvider;
    public final EmployeeProvider employeeProvider;
    /**
     * Null until set from outside this class; while it is null every cost estimate counts, and the
     * add and remove methods do nothing.
     */
    public Set<String> excludedDependentIds;
    public final ParameterizedObservable<Unit> fundingResult;
    public final FundingCalculatorProvider fundingCalculatorProvider;
    public final SignedCurrencyFormat formatter;
    /**
     * Read directly by updateSummary and through the synchronized getter elsewhere; a null value
     * makes every total 0 and hasAccounts false.
     */
    public FundingCalcInitData fundingData;
    public final UserAwareLoadableRequest<FundingCalcInitData> fundingState;
    public final AccessRightChecker participant;
    public final ParticipantProvider participantProvider;
    public final FundingSummaryState summaryState;
    /** Called when the calculator's pages are left for the home of the flow they run in (goToHome). */
    public final SingleLiveEvent<Object> homeEvent = new SingleLiveEvent<>();

    public FundingCalcViewModel(AccountsRepository accountsRepository, FundingCalculatorProvider fundingCalculatorProvider, EmployeeProvider employeeProvider, DependentsProvider dependentProvider, ConditionsProvider conditionsProvider, AccessRightChecker participant, ParticipantProvider participantProvider) {
        Intrinsics.checkNotNullParameter(accountsRepository, "accountsRepository");
        Intrinsics.checkNotNullParameter(fundingCalculatorProvider, "fundingCalculatorProvider");
        Intrinsics.checkNotNullParameter(employeeProvider, "employeeProvider");
        Intrinsics.checkNotNullParameter(dependentProvider, "dependentProvider");
        Intrinsics.checkNotNullParameter(conditionsProvider, "conditionsProvider");
        Intrinsics.checkNotNullParameter(participant, "participant");
        Intrinsics.checkNotNullParameter(participantProvider, "participantProvider");
        this.accountsRepository = accountsRepository;
        this.fundingCalculatorProvider = fundingCalculatorProvider;
        this.employeeProvider = employeeProvider;
        this.dependentProvider = dependentProvider;
        this.conditionsProvider = conditionsProvider;
        this.participant = participant;
        this.participantProvider = participantProvider;
        this.formatter = new SignedCurrencyFormat(SignType.SIGNED_PARENTHESES);
        // Created once and kept for the view model's life, so bound views observe the same
        // instance across reloads.
        this.summaryState = new FundingSummaryState();
        this.accountsEvent = new SingleLiveEvent<>();
        this.dependentsEvent = new SingleLiveEvent<>();
        this.fundingState = createMutableLiveData();
        this.fundingResult = createLiveData();
        // Runs last so every field the coroutine can reach through this is already assigned when
        // the load starts.
        this.fundingState.loadInScopeWithUser(ViewModelKt.getViewModelScope(this), new ReloadAllCoroutine(this, null));
    }

    public final void updateSummary() {
        FundingSummaryState summaryState = this.summaryState;
        FundingCalcInitData accountsData = this.fundingData;
        Boolean hasAccounts;
        List<Account> accounts;
        // hasAccounts is true only when data is present and the eligible-account list is
        // non-empty; with no data it is false.
        if (accountsData != null && (accounts = accountsData.contributionEligibleAccounts) != null) {
            hasAccounts = !accounts.isEmpty();
        } else {
            hasAccounts = Boolean.FALSE;
        }
        // hasAccounts has no setter, so it is written under the state's lock
        synchronized (summaryState) {
            summaryState.hasAccounts = hasAccounts;
            summaryState.notifyPropertyChanged(40);
        }
        FundingCalcInitData balanceData = this.fundingData;
        double hsaBalanceTotal = 0.0d;
        if (balanceData != null && balanceData.hsaBalanceEstimates != null) {
            // Sums each estimate's current balance; with no estimates the total stays 0.
            for (HsaBalanceEstimates estimates : balanceData.hsaBalanceEstimates) {
                hsaBalanceTotal += estimates.getHsaBalance();
            }
        }
        FundingCalcInitData costData = this.fundingData;
        double costEstimateTotal = 0.0d;
        if (costData != null && costData.costEstimates != null) {
            for (CostEstimate estimate : costData.costEstimates) {
                Set<String> dependentIds = this.excludedDependentIds;
                // A null set counts every estimate; otherwise only estimates whose dependent id is
                // in the set are added, and an empty set adds nothing.
                if (dependentIds == null || dependentIds.contains(estimate.getDependentId())) {
                    costEstimateTotal += estimate.getOneYearEstimate();
                }
            }
        }
        // Each setter takes the state's lock and notifies its own bound property, so views refresh
        // one value at a time.
        this.summaryState.setHsaBalanceTotal(hsaBalanceTotal);
        this.summaryState.setCostEstimateTotal(costEstimateTotal);
        FundingCalcInitData estimateData = this.fundingData;
        double oneYearTotal = 0.0d;
        if (estimateData != null && estimateData.hsaBalanceEstimates != null) {
            for (HsaBalanceEstimates estimates : estimateData.hsaBalanceEstimates) {
                oneYearTotal += estimates.getOneYearEstimate();
            }
        }
        // Example: one-year HSA estimates of 2000 and 300 sum to 2300; cost estimates of 800 for
        // dependent a and 400 for dependent b, with the set holding only a, give a cost total of
        // 800, so the out-of-pocket total is 2300 - 800 = 1500. A negative result is stored as it
        // is.
        this.summaryState.setOutOfPocketTotal(oneYearTotal - costEstimateTotal);
    }

    /**
     * Synchronized on this view model, so reads through it wait for any other synchronized access
     * to finish.
     */
    public final synchronized FundingCalcInitData getFundingData() {
        return this.fundingData;
    }

    /** The loaded data under the name the dependents' observers read it by. */
    public final FundingCalcInitData getInitData() {
        return getFundingData();
    }

    /** Loads everything again for the signed-in user (after a dependent is added). */
    public final void reloadAll() {
        this.fundingState.loadInScopeWithUser(ViewModelKt.getViewModelScope(this), new ReloadAllCoroutine(this, null));
    }

    /** Loads the calculator again for the signed-in user once their conditions have changed. */
    public final void updateUserInfo() {
        reloadAll();
    }

    /** Records on the participant, and on the signed-in user, that the calculator has been used. */
    public final void markCalculatorUsed() {
        this.fundingResult.loadInScopeWithUser(ViewModelKt.getViewModelScope(this), new MarkFundingCalcUsedCoroutine(this, null));
    }

    /**
     * The ids in excludedDependentIds are the rows whose box is checked: their cost estimates count
     * in the totals (null stands for the participant's own row).
     */
    public final void addExcludedDependentId(String dependentId) {
        if (this.excludedDependentIds != null) {
            this.excludedDependentIds.add(dependentId);
        }
    }

    /**
     * Drops the id so its estimate no longer counts; call updateSummary afterwards, because
     * neither this nor the add method recomputes the totals.
     */
    public final void removeExcludedDependentId(String dependentId) {
        if (this.excludedDependentIds != null) {
            this.excludedDependentIds.remove(dependentId);
        }
    }

    /** The calculator's pages are left for the home of their flow: homeEvent tells its observers. */
    public final void goToHome() {
        this.homeEvent.setValue(Unit.INSTANCE);
    }
}
