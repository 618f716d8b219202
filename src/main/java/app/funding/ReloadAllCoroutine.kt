/*
 * Loads everything the funding calculator screen needs for one user and publishes it on the main
 * thread. reloadAll fetches the employee profile, dependents, HSA accounts, vendor conditions and
 * calculator data one after another. It packs them into a FundingCalcInitData, then on Main stores
 * that in fundingData and calls updateSummary before returning it. ReloadAllCoroutine is a suspend
 * function object that forwards its UserInfo to reloadAll on its view model.
 */
package app.funding

import com.zenrador.fismobile.repository.model.account.AccountsFilterType
import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.withContext
import app.accountactivity.ProfileMapper.getUserFullName

suspend fun FundingCalculatorViewModel.reloadAll(userInfo: UserInfo): FundingCalcInitData {
    val profile = employeeProvider.employee(
        userInfo.tpaId,
        userInfo.employerId,
        userInfo.employeeId,
        true,
    )
    val dependents = dependentProvider.listDependents(
        userInfo.tpaId,
        userInfo.employerId,
        userInfo.employeeId,
    )
    // Filled only while the set is still null, so later reloads leave the user's current choices
    // alone; dependents d1 and d2 give {d1, d2, null}.
    if (excludedDependentIds == null) {
        excludedDependentIds = dependents.map { it.dependentId }.toMutableSet<String?>().also {
            it.add(null)
        }
    }

    // Only accounts whose isHSA is true reach the calculator.
    val accounts = accountsRepository.loadAccountsFull(userInfo, AccountsFilterType.ALL).filter { it.isHSA }
    val vendorConditions = conditionsProvider.getVendorConditions()

    val participantId = userInfo.participantId
    // A null result here falls back to empty lists for conditions, cost estimates and balance
    // estimates below.
    val fundingCalcApi = fundingCalculatorProvider.fundingCalculatorData(participantId)

    return FundingCalcInitData(
        profile.firstName,
        getUserFullName(profile),
        dependents,
        fundingCalcApi?.conditions ?: listOf(),
        vendorConditions,
        fundingCalcApi?.costEstimates ?: listOf(),
        fundingCalcApi?.hsaBalanceEstimates ?: listOf(),
        accounts
    ).also {
        // Writing fundingData and calling updateSummary on Main keeps view model state changes on
        // the main thread; the same object is also returned to the caller.
        withContext(Main) {
            // all expensive operations are already completed
            this@reloadAll.fundingData = it
            updateSummary()
        }
    }
}

/** The view model's load block: reloads everything for the signed-in user. */
class ReloadAllCoroutine(
    private val viewModel: FundingCalcViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope, UserInfo) -> FundingCalcInitData {
    override suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope, userInfo: UserInfo) = viewModel.reloadAll(userInfo)
}
