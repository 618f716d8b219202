/*
 * Deletes the one HSA account fixed at construction through the view model's gateway, sending the
 * four identifiers of whichever user is passed in.
 */
package app.profile

import com.zenrador.fismobile.repository.model.user.UserInfo

class DeleteHsaAccountAction(
    private val viewModel: ParticipantHsaViewModel,
    private val accountId: Int
) {
    suspend operator fun invoke(
        userInfo: UserInfo
    ) {
        viewModel.participantHsaProvider.serviceGateway.deleteAccount(
            userInfo.pan,
            userInfo.tpaId,
            userInfo.employerId,
            userInfo.employeeId,
            accountId
        )
    }
}
