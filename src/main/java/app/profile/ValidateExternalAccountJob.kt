package app.profile

import com.zenrador.fismobile.repository.model.account.ExternalBankAccountValidationRequest
import com.zenrador.fismobile.repository.model.account.toApiExternalBankAccountValidationRequest
import com.zenrador.fismobile.repository.model.user.UserInfo

/**
 * Validates an external bank account for the selected HSA contribution account.
 */
class ValidateExternalAccountJob(private val validationViewModel: HsaContributionViewModel) {
    suspend operator fun invoke(info: UserInfo): Any =
        info.run {
            with(validationViewModel) {
                participantHsaProvider.run {
                    participantHsaServiceGateway.run {

                        // Unlike SubmitValidationJob, amounts are passed as raw doubles with no
                        // rounding; the request also carries the account's data partner and key,
                        // and tpaId a second time.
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
