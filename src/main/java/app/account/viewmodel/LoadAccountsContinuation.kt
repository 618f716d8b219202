package app.account.viewmodel

import app.parallel.FeatureFlag
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.user.UserInfo

suspend inline fun AccountViewModel.loadAccounts(userInfo: UserInfo): List<Account>{

    val accounts = accountsRepository.loadAccountsFull(userInfo, filterType)
    // Skips the template call when there are no accounts; any exception also yields null so flags
    // fall back to false.
    val claimFlex = if (accounts.isEmpty()) null else try {
        claimProvider.getClaimTemplate(userInfo.tpaId, userInfo.employerId, userInfo.employeeId, "Active")
    } catch (e: Exception) {
        null
    }


        // True only if the template has that field with displaySpecifications above zero; a null
        // value counts as zero.
        isRefreshing = claimFlex?.displayableFields?.any{
            it.originalFieldName == "allow_participant_schedule_claims" && (it.displaySpecifications ?: 0)>0
        } ?: false

        // HSA, FSA and reassociation flags consider active accounts only; the later flags check
        // every account.
        val activeAccounts = accounts.filter { it.isActive() }
        isClaimPending = activeAccounts.any { it.isHSA() }
        isLoadingAccounts = activeAccounts.any { it.isFSA() }
        isFilterApplied = activeAccounts.any { it.getReassociationAcct() != null }
        isLoaded = accounts.any { it.isInvestmentAvailable() }
        // Requires both the ClaimEntry feature flag and at least one eligible account.
        isLoadingUser = participant.isFeatureEnabled(FeatureFlag.ClaimEntry) && accounts.any { it.isEligibleForClaimSubmission() }
        isSubmitting = accounts.any { it.isEligibleForBillPay() }

        return accounts
}
