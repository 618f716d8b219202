/*
 * Enrolls a user by mapping the challenge answers to API answers and sending them with the
 * employer id and PIN through the login provider's user service; the response is only logged.
 */
package app.location

import app.logging.logDebug
import app.provider.LoginProvider
import com.zenrador.fismobile.api.model.ApiEnrollParams
import com.zenrador.fismobile.repository.model.challenge.Answer
import com.zenrador.fismobile.repository.model.login.toApiAnswer
import java.util.ArrayList

class EnrollService(private val loginProvider: LoginProvider) {
  
  suspend fun enroll(employerId: String, pin: String, answers: ArrayList<Answer>?) {
    // A null answer list stays null rather than becoming empty.
    val allAnswers = answers?.map { it.toApiAnswer() }
    val params = ApiEnrollParams(employerId, pin, allAnswers)
    val results =   loginProvider.userService.enroll(params)
    logDebug("Enroll response: $results")
  }
  
}
