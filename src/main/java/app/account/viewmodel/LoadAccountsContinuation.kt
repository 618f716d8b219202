/*
 * Loads a user's accounts and sets the view model's boolean flags from them and from an active
 * claim template. AccountsLoadBlock hands loadAccounts over as a suspend (scope, user) function
 * value and does not use the scope.
 */
package app.account.viewmodel

import app.parallel.FeatureFlag
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.user.UserInfo

suspend inline fun AccountDetailsViewModel.loadAccounts(userInfo: UserInfo): List<Account>{

    val accounts = accountsRepository.loadAccountsFull(userInfo, filterType)
    // The claim template is skipped when there are no accounts. Any exception while fetching it
    // gives null, so the account load still succeeds.
    val claimFlex = if (accounts.isEmpty()) null else try {
        claimProvider.getClaimTemplate(userInfo.tpaId, userInfo.employerId, userInfo.employeeId, "Active")
    } catch (e: Exception) {
        null
    }


        // A null template or a null field list leaves this false, and a null DisplaySpecifications
        // counts as 0.
        isRefreshing = claimFlex?.DisplayableFields?.any{
            it.OriginalFieldName == "allow_participant_schedule_claims" && (it.DisplaySpecifications ?: 0)>0
        } ?: false

        val activeAccounts = accounts.filter { it.isActive }
        isClaimPending = activeAccounts.any { it.isHSA }
        isLoadingAccounts = activeAccounts.any { it.isFSA }
        isFilterApplied = activeAccounts.any { it.reassociationAcct != null }
        // Unlike the three flags above, this flag and the next two look at all accounts, not only
        // active ones.
        isLoaded = accounts.any { it.isInvestmentAvailable }
        isLoadingUser = participant.hasAccessRight(FeatureFlag.ClaimEntry) && accounts.any { it.isEligibleForClaimSubmission }
        isSubmitting = accounts.any { it.isEligibleForBillPay }

        return accounts
}

/** The account list's load block: loads the accounts and sets the view model's flags. */
class AccountsLoadBlock(private val viewModel: AccountDetailsViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope, UserInfo) -> List<@JvmSuppressWildcards Account> {
    override suspend operator fun invoke(scope: CoroutineScope, userInfo: UserInfo): List<Account> = viewModel.loadAccounts(userInfo)
}
