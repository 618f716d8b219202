package app.dependent2

import com.zenrador.fismobile.repository.model.user.UserInfo

suspend fun DependentDetailsRequestCardCoroutine(
    userInfo: UserInfo,
    viewModel: DependentsViewModel,
    dependentId: String
) {
        // The card is requested for the dependent, identified against the primary user's pan, tpa,
        // employer and employee.
        viewModel.cardsProvider.requestCard(
            userInfo.pan,
            userInfo.tpaId,
            userInfo.employerId,
            userInfo.employeeId,
            dependentId
        )
    }
