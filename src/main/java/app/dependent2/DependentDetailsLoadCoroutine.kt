/*
 * Builds the details of one dependent by loading the user's employee profile, accounts and cards
 * in sequence, then reading whether the participant has the CreateDependentCard access right. All
 * four results go to fetchDependentDetails, whose result, null included, is returned unchanged.
 */
package app.dependent2

import app.parallel.FeatureFlag
import com.zenrador.fismobile.repository.model.profile.DependentDetails
import com.zenrador.fismobile.repository.model.user.UserInfo

suspend fun DependentDetailsLoadCoroutine(
    userInfo: UserInfo,
    viewModel: DependentsViewModel,
    dependentId: String
): DependentDetails? {

    val profileUser = viewModel.employeeProvider.employee(
        userInfo.tpaId,
        userInfo.employerId,
        userInfo.employeeId,
        true
    )

    val accounts = viewModel.accountsRepository.loadAccounts(userInfo)

    val cards = viewModel.cardsProvider.getCards(
        userInfo.tpaId,
        userInfo.employerId,
        userInfo.employeeId
    )

    // Only this access right decides the flag, and it is computed after the loads so all inputs
    // reach the provider together.
    val createEnabled =
        viewModel.participant.hasAccessRight(FeatureFlag.CreateDependentCard)

    return viewModel.dependentsProvider.fetchDependentDetails(
        userInfo.tpaId,
        userInfo.employerId,
        userInfo.employeeId,
        dependentId,
        profileUser,
        accounts,
        cards,
        createEnabled
    )
}
