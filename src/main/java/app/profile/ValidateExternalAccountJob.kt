/*
 * Validates the HSA contribution account through the HSA service gateway, for the user in info. It
 * builds a request from the chart's contribution, distribution and rate values, the account's data
 * partner and key, and the user's tpaId. It converts that request to the API form and returns the
 * gateway's answer.
 */
package app.profile

import com.zenrador.fismobile.repository.model.account.ExternalBankAccountValidationRequest
import com.zenrador.fismobile.repository.model.account.toApiExternalBankAccountValidationRequest
import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ValidateExternalAccountJob(
    private val validationViewModel: HsaContributionViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope, UserInfo) -> Any? {
    /**
     * Unlike SubmitValidationJob, the chart values go out as raw doubles, not formatted strings.
     */
    override suspend fun invoke(scope: CoroutineScope, info: UserInfo): Any =
        info.run {
            with(validationViewModel) {
                participantHsaProvider.run {
                    participantHsaServiceGateway.run {

                        // If hsaContributionAccount has no key, the non-null assertion throws
                        // while the request is built, so validateAccount is never called.
                        validateAccount(
                            pan,
                            tpaId,
                            employerId,
                            employeeId,
                            ExternalBankAccountValidationRequest(
                                chartData.contributionsSeries.value.toDouble(),
                                chartData.distributionsSeries.value.toDouble(),
                                chartData.ratesSeries.value.toDouble(),
                                hsaContributionAccount.dataPartnerId,
                                hsaContributionAccount.key!!,
                                tpaId
                            ).toApiExternalBankAccountValidationRequest()
                        )
                    }
                }
            }
        }
}
