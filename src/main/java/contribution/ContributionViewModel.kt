/*
 * Backs the HSA contribution screens. The form state lives in makeContribution, whose account
 * drives currentYear and previousYear. loadContributions and submitContribution return at once
 * when no account is set. onAccountChanged loads the date bounds that
 * supportsPriorYearContribution and validateDate read, and until those bounds arrive both answer
 * false. Every load runs through a UserAwareLoadableRequest in viewModelScope.
 */
package contribution

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.provider.ContributionsProvider
import app.provider.search.UserAwareLoadableRequest
import com.zenrador.fismobile.repository.model.MakeContribution
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.contribution.Contribution
import com.zenrador.fismobile.repository.model.contribution.ContributionByYear
import com.zenrador.fismobile.repository.model.contributions.AccountDateBounds
import org.koin.core.KoinComponent
import org.koin.core.get
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime

/**
 * The contribution form of one HSA account with its date bounds, the account's contributions, and
 * the submit.
 */
class ContributionViewModel(val service: ContributionsProvider) : ViewModel(), KoinComponent {
    /**
     * One form for the whole life of the view model; the observable fields below follow its
     * account.
     */
    @JvmField
    val makeContribution = MakeContribution()
    /** Loaded for the form's account (onAccountChanged); null until then or when loading fails. */
    var dateBounds: AccountDateBounds? = null
    /** HSA accounts that can receive a contribution. */
    var hsaAccounts: List<Account> = emptyList()
    var fromOpportunity = false

    /**
     * The screens observe these requests for their results. Each one takes its dependency from
     * Koin through get().
     */
    val priorYearRequest = UserAwareLoadableRequest<Unit>(get())
    val submitContributionRequest = UserAwareLoadableRequest<Any?>(get())
    val contributionEvent = UserAwareLoadableRequest<List<Contribution>>(get())

    /** The account's contribution summary holds the current year first, then the prior year. */
    val currentYear = object : ObservableField<ContributionByYear>(makeContribution.account) {
        // Recomputed on every read. Because the account is passed as a dependency, bindings read
        // it again when the account changes. An empty or missing summary gives null.
        override fun get(): ContributionByYear? = makeContribution.account.get()?.contributionSummary?.values?.elementAtOrNull(0)
    }
    val previousYear = object : ObservableField<ContributionByYear>(makeContribution.account) {
        // The second entry, which is null when the summary lists only one year.
        override fun get(): ContributionByYear? = makeContribution.account.get()?.contributionSummary?.values?.elementAtOrNull(1)
    }

    fun selectableAccounts(): List<Account> = hsaAccounts

    /**
     * Runs loadContributionDates for the given partner id under priorYearRequest.
     */
    fun onAccountChanged(productPartnerId: String?) = priorYearRequest.loadInScopeWithUser(viewModelScope) {
        loadContributionDates(productPartnerId, this@ContributionViewModel)
    }

    /** A prior-year contribution is possible until the latest prior contribution date. */
    fun supportsPriorYearContribution(now: LocalDateTime): Boolean =
        dateBounds?.latestPriorContributionDate?.let { !now.isAfter(it.toLocalDateTime()) } ?: false

    /**
     * True only when the bounds are loaded and their prior-year range contains the date.
     */
    fun validateDate(date: LocalDate): Boolean = dateBounds?.prevYearRange?.contains(date) ?: false

    fun loadContributions() {
        // With no account chosen nothing is loaded, and the request keeps its previous state.
        val account = makeContribution.account.get() ?: return
        contributionEvent.loadInScopeWithUser(viewModelScope) { user -> contribution.loadContributions(this@ContributionViewModel, account, user) }
    }

    fun submitContribution() {
        val account = makeContribution.account.get() ?: return
        // The account is read once here and passed along, so changing the account later does not
        // affect a submit that is already running.
        submitContributionRequest.loadInScopeWithUser(viewModelScope) { user -> contribution.submitContribution(this@ContributionViewModel, account, user) }
    }
}
