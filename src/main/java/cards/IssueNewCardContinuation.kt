package cards

import com.zenrador.fismobile.repository.model.user.UserInfo

/**
 * reason is passed through as the last argument, unchanged.
 */
suspend fun CardsViewModel.issueNewCard(reason: String, userInfo: UserInfo) {
    cardProvider.issueNewCard(
        userInfo.pan,
        userInfo.tpaId,
        userInfo.employerId,
        userInfo.employeeId,
        reason
    )
}
