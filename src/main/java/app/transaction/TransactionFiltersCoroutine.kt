/*
 * Loads the account's transactions and builds year, type and status filter groups from the values
 * those transactions contain. It stores the groups on the view model and returns the full,
 * unfiltered list. Each group holds distinct values only, so an empty list yields three empty
 * groups.
 */
package app.transaction

import com.fbas.fismobile.R
import com.zenrador.fismobile.SmartHsaApplication
import com.zenrador.fismobile.repository.model.transaction.Transaction
import com.zenrador.fismobile.repository.model.transaction.TransactionType
import com.zenrador.fismobile.repository.model.user.UserInfo
import filterdialog.FilterGroupItem
import filterdialog.LabeledOption
import app.accountactivity.filter.TransactionFilter
import java.util.Calendar
import app.transaction.TransactionListViewModel as TransactionViewModel

suspend fun TransactionFiltersCoroutine(
    userInfo: UserInfo,
    viewModel: TransactionViewModel
): List<Transaction> {

    val transactions = viewModel.transactionsRepository.getTransactions(
        userInfo,
        viewModel.account
    )

    // One Calendar instance is handed to TransactionYearMapper and reused for every transaction.
    val calendar = Calendar.getInstance()

    // Duplicates are dropped before sorting, so three transactions sharing one year give a single
    // year option.
    val yearFilters = transactions
        .map(TransactionYearMapper(calendar))
        .distinct()
        .sortedWith(naturalOrder())
        .map(YearLabelMapper.instance)

    // Type options keep first-seen order rather than being sorted, and each tag is a
    // TransactionFilter for its type.
    val typeFilters = transactions
        .map { it.transactionType }
        .distinct()
        .map { type ->

            val name =
                when (type) {
                    // The when covers all five TransactionType values, so adding a new type
                    // requires a new branch here.
                    TransactionType.ALL ->
                        SmartHsaApplication.get()
                            .getString(R.string.transaction_type_all)

                    TransactionType.DEPOSIT ->
                        SmartHsaApplication.get()
                            .getString(R.string.transaction_type_deposit)

                    TransactionType.CARD ->
                        SmartHsaApplication.get()
                            .getString(R.string.transaction_type_card)

                    TransactionType.CLAIM ->
                        SmartHsaApplication.get()
                            .getString(R.string.transaction_type_claim)

                    // UNKNOWN transactions appear under the "other" caption.
                    TransactionType.UNKNOWN ->
                        SmartHsaApplication.get()
                            .getString(R.string.transaction_type_other)
                }

            LabeledOption(
                caption = name,
                tag = TransactionFilter(type)
            )
        }

    // Statuses are deduplicated before captioning and stay in first-seen order.
    val statusFilters = transactions
        .map(TransactionStatusMapper.instance)
        .distinct()
        .map(FilterCaptionMapper.instance)

    val filterItems = listOf(
        FilterGroupItem(R.string.transaction_filter_year, yearFilters),
        FilterGroupItem(R.string.transaction_filter_type, typeFilters),
        FilterGroupItem(R.string.transaction_filter_status, statusFilters)
    )

    // The groups are set before returning, so they are in place by the time the caller receives
    // the transactions.
    viewModel.setFilters(filterItems)

    return transactions
}
