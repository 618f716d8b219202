/*
 * Sends the contribution, distribution and rate values from the HSA contribution view model's
 * chart data to the API gateway's profile validation for the user in info, and returns its result.
 */
package app.profile

import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import java.util.Locale

class SubmitValidationJob(
    private val validationViewModel: HsaContributionViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope, UserInfo) -> Any? {
    override suspend fun invoke(scope: CoroutineScope, info: UserInfo): Any? =
        info.run {
            with(validationViewModel) {
                employeeService.run {
                    // Each value is formatted with two decimals and Locale.US, so 1234.5 becomes
                    // "1234.50" with a dot whatever the device locale.
                    apiGateway.validateProfile(
                        pan,
                        tpaId,
                        employerId,
                        employeeId,
                        "%.2f".format(Locale.US, chartData.contributionsSeries.value.toDouble()),
                        "%.2f".format(Locale.US, chartData.distributionsSeries.value.toDouble()),
                        "%.2f".format(Locale.US, chartData.ratesSeries.value.toDouble())
                    )
                }
            }
        }
}
