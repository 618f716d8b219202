/*
 * Deletes one mobile number from the participant's notification settings through the notification
 * gateway, keyed by the user info's pan, tpaId, employerId and employeeId.
 */
package app.profile

import com.zenrador.fismobile.repository.model.user.UserInfo

class DeleteMobileNumberCoroutine(
  private val viewModel: NotificationMethodViewModel,
  private val mobileNumber: String
) {
  suspend operator fun invoke(userInfo: UserInfo) {
    viewModel.notificationProvider.run {
      userInfo.run {
        gateway.deleteMobilePhoneNumber(
          pan,
          tpaId,
          employerId,
          employeeId,
          mobileNumber
        )
      }
    }
  }
}
