/*
 * Fetches the participant's profile from the employee service by tpaId, employerId and employeeId,
 * passing true as the fourth argument.
 */
package app.profile

import com.zenrador.fismobile.repository.model.profile.ProfileUser
import com.zenrador.fismobile.repository.model.user.UserInfo

class ParticipantRequestCoroutine(
  private val viewModel: HsaContributionsAccountFormViewModel,
  private val info: UserInfo
) {
  suspend operator fun invoke(): ProfileUser {
    return viewModel.employeeService.employee(
      info.tpaId,
      info.employerId,
      info.employeeId,
      true
    )
  }
}
