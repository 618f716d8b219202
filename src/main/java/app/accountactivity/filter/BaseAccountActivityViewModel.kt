/*
 * A view model that loads a user's account activity, builds filter groups from the loaded items
 * and merges them into the filter list held in activityState. loadActivity fetches the items in
 * viewModelScope and publishes them through coroutineLauncher. Before the list is returned, it
 * passes through buildFilters and then mergeEntries. The merge reads the current filters from
 * loadEntries and writes its result back through onEntriesMerged, so activityState is both the
 * source and the target of each merge. The historical flag, fixed at construction, picks which
 * repository path loadActivity takes.
 */
package app.accountactivity.filter

import app.accountactivity.filter.AmountBoundType.FROM
import app.accountactivity.filter.AmountBoundType.TO
import androidx.lifecycle.viewModelScope
import com.fbas.fismobile.R
import com.zenrador.fismobile.SmartHsaApplication
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItemAccount
import dates.toLocalDate
import filterdialog.CurrencyFilterItem
import filterdialog.DateFilterItem
import filterdialog.FilterGroupItem
import filterdialog.FilterType.AND
import filterdialog.LabeledOption
import filterdialog.TextFilterItem
import app.common.ObservableLiveData
import app.account.AccountActivityRepository
import app.account.AccountsRepository
import sorting.sortDate
import app.provider.search.EntryMergingViewModel
import java.util.ArrayList
import java.util.Calendar

abstract class BaseAccountActivityViewModel(
    private val accountActivityRepository: AccountActivityRepository,
    private val accountsRepository: AccountsRepository,
    private val historical: Boolean
) : EntryMergingViewModel() {
    /**
     * Holds the current filter groups, which start out as those of a fresh FilterState; merges
     * read from and write to its filters.
     */
    val activityState = ObservableLiveData(FilterState())

    /**
     * Gives the merge the current filters, or an empty list when the state has no value.
     */
    override fun loadEntries(): List<FilterGroupItem> =
        activityState.value?.filters.orEmpty()

    override fun onEntriesMerged(merged: List<FilterGroupItem>) {
        // When activityState has no value, the merged list is dropped and nothing is notified.
        activityState.value?.apply {
            filters = merged
            // Signals the change only after filters has been replaced, so observers read the
            // merged list.
            notifyPropertyChanged(36)
        }
    }


    /**
     * Carries the loaded activity list to observers; each loadActivity call runs one load through
     * it.
     */
    val coroutineLauncher = createLiveData<List<AccountActivityItem>>()

    /**
     * `refresh` is only passed on in the non-historical branch; the historical branch ignores it.
     */
    fun loadActivity(refresh: Boolean) {
        if (historical) {
            // Active accounts with a non-blank reassociation account each get their own
            // reassociation call, made one after another, and each account is paired with its
            // response.
            coroutineLauncher.loadInScope(viewModelScope) {
                service.userInfo?.let { user ->
                    val accountsToReassoc = accountsRepository.loadAccounts(user)
                        .filter { it.isActive && it.reassociationAcct.isNullOrBlank().not() }
                        .map { account ->
                            val flexResponse = accountsRepository.accountsService
                                .reassocAccoount(user.tpaId, user.employeeId, user.employerId, account.flexAccountId)
                            account to flexResponse
                        }

                    // With no qualifying accounts, the activity is empty, but filters are still
                    // built and merged, so groups with fixed children stay available.
                    val activity = if (accountsToReassoc.isNotEmpty())
                        accountActivityRepository.loadReassocAccountActivitySortedByDate(
                            user,
                            accountsToReassoc
                        )
                    else
                        emptyList()

                    // Filters are merged before the list is returned, so the filter options match
                    // the data that is published.
                    mergeEntries(buildFilters(activity))
                    activity
                }.orEmpty()
            }
        } else {
            coroutineLauncher.loadInScope(viewModelScope) {
                // With no user info, both branches publish an empty list and skip the filter
                // merge.
                service.userInfo?.let { user ->
                    accountActivityRepository.loadEmployeeActivity(user, refresh, true)
                        .also { mergeEntries(buildFilters(it)) }
                }.orEmpty()
            }
        }
    }


    /**
     * Builds each group from the given list and keeps only groups that end up with children. For
     * an empty list, the status, year, plan and provider groups are dropped, while the action,
     * amount, date and claim-number groups remain.
     */
    fun buildFilters(accountActivityList: List<AccountActivityItem>): ArrayList<FilterGroupItem> {
        val filters = listOf(
            FilterGroupItem(
                R.string.filter_dialog_action,
                listOf(
                    LabeledOption(
                        appContext.getString(R.string.filter_dialog_action_required),
                        ActionRequiredFilter(true)
                    ),
                    LabeledOption(
                        appContext.getString(R.string.filter_dialog_action_not_required),
                        ActionRequiredFilter(false)
                    )
                )
            ),
            FilterGroupItem(
                R.string.filter_dialog_status,
                accountActivityList.distinctBy {
                    // distinctBy keeps the first item for each status, so the option list has one
                    // entry per status text.
                    it.statusDescription
                }
                    .sortedWith(StatusDescriptionComparator())
                    .map {
                        LabeledOption(it.statusDescription, StatusFilter(it.statusDescription))
                    }
            ),
            FilterGroupItem(
                R.string.filter_dialog_claim_amount, listOf(
                    CurrencyFilterItem(
                        appContext.getString(R.string.filter_dialog_from),
                        AmountRangeFilter(FROM)
                    ),
                    CurrencyFilterItem(
                        appContext.getString(R.string.filter_dialog_to),
                        AmountRangeFilter(TO)
                    )
                ),
                type = AND
            ),
            FilterGroupItem(
                R.string.filter_dialog_year,
                accountActivityList.asSequence().map(ServiceStartYearMapper(Calendar.getInstance())).distinct()
                    .sortedDescending()
                    .map(YearOptionMapper.INSTANCE)
                    .toList()
            ),
            FilterGroupItem(
                R.string.filter_dialog_date, listOf(
                    run {
                        // The bounds come from the items with the smallest and largest sortDate
                        // but use their serviceStartDate. For an empty list, both bounds are null.
                        val minDate = accountActivityList
                            .minByOrNull { it.sortDate() }
                            ?.serviceStartDate
                            ?.toLocalDate()
                        val maxDate = accountActivityList
                            .maxByOrNull { it.sortDate() }
                            ?.serviceStartDate
                            ?.toLocalDate()

                        DateFilterItem(
                            appContext.getString(R.string.filter_dialog_from),
                            DateRangeFilter(FROM),
                            minDate,
                            maxDate
                        )
                    },
                    run {
                        // The To picker gets the same bounds as the From picker, so both limit
                        // input to one range.
                        val minDate = accountActivityList
                            .minByOrNull { it.sortDate() }
                            ?.serviceStartDate
                            ?.toLocalDate()
                        val maxDate = accountActivityList
                            .maxByOrNull { it.sortDate() }
                            ?.serviceStartDate
                            ?.toLocalDate()

                        DateFilterItem(
                            appContext.getString(R.string.filter_dialog_to),
                            DateRangeFilter(TO),
                            minDate,
                            maxDate
                        )
                    }
                ),
                type = AND
            ),
            FilterGroupItem(
                R.string.filter_dialog_plan,
                accountActivityList.flatMap { item -> item.accounts.map(AccountActivityItemAccount::name) }
                    .distinct()
                    .sorted()
                    .map { LabeledOption(it, PlanNameFilter(it)) }
            ),
            FilterGroupItem(
                R.string.filter_dialog_provider,
                accountActivityList.distinctBy {
                    // Null and blank names are separate keys here, and the next step removes both,
                    // so only named providers become options.
                    it.providerName
                }
                    .filter {
                        !it.providerName.isNullOrBlank()
                    }
                    .sortedWith(ProviderNameComparator())
                    .map {
                        LabeledOption(
                            it.providerName ?: "",
                            ProviderNameFilter(it.providerName ?: "")
                        )
                    }
            ),
            FilterGroupItem(
                R.string.filter_dialog_claim_number,
                listOf(
                    TextFilterItem(
                        appContext.getString(R.string.filter_dialog_claim_number),
                        ClaimOrTrackingFilter()
                    )
                )
            )
        )

        // Groups with no children are dropped here, for example a year group when there are no
        // items.
        return filters
            .filterTo(ArrayList()) { it.children.isNotEmpty() }
    }

    companion object {
        /**
         * Reads the application instance on every access instead of caching it.
         */
        val appContext: SmartHsaApplication
            get() = SmartHsaApplication.instance
    }
}
