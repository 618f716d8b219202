/*
 * Loads a participant's dependents and beneficiary listings from ApiViewBeneficiariesService and
 * converts each API item into a repository model. A null service response becomes an empty list.
 */
package app.provider

import com.zenrador.fismobile.api.service.ApiAccountsService
import com.zenrador.fismobile.api.service.ApiViewBeneficiariesService
import com.zenrador.fismobile.repository.model.account.ViewBeneficiaries
import com.zenrador.fismobile.repository.model.account.toViewBeneficiaries
import com.zenrador.fismobile.repository.model.profile.Dependent
import com.zenrador.fismobile.repository.model.profile.toDependent

class ViewBeneficiariesProvider(
    val viewBeneficiariesService: ApiViewBeneficiariesService,
    val accountsService: ApiAccountsService
) {

    /**
     * Each API dependent maps one-to-one to a Dependent, so the output keeps the service's order
     * and size.
     */
    suspend fun getDependents(
        tpaId: String,
        employerId: String,
        employeeId: String,
    ): List<Dependent> {

        return viewBeneficiariesService.dependent(
            tpaId,
            employerId,
            employeeId,
        )?.map {
            it.toDependent()
        }.orEmpty()
    }

    suspend fun getViewBeneficiaries(
        tpaId: String,
        employerId: String,
        employeeId: String,
        dependentNumber: Int,
        beneficiaryType: String
    ): List<ViewBeneficiaries> {

        // The service takes beneficiaryType before dependentNumber, which is the reverse of this
        // method's own parameter order.
        return viewBeneficiariesService.viewBeneficiaries(
            tpaId,
            employerId,
            employeeId,
            beneficiaryType,
            dependentNumber
        )?.map {
            it.toViewBeneficiaries()
        }.orEmpty()
    }
}
