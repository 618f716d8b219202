package app.account.viewmodel

import com.zenrador.fismobile.repository.model.user.UserInfo
import com.zenrador.fismobile.repository.model.account.InvestmentDetails as ClientInvestmentEntity
import app.account.viewmodel.InvestmentViewModel as HsaInvestmentsViewModel

/**
 * Null is passed through when the repository returns none.
 */
suspend inline fun HsaInvestmentsViewModel.loadInvestmentDetails(userInfo: UserInfo): ClientInvestmentEntity{
return accountsRepository.loadHsaInvestments(userInfo.tpaId, userInfo.employerId, userInfo.employeeId, flexKey)
}

/** The load block for investmentDetails: the details of this view model's account for the user. */
fun HsaInvestmentsViewModel.loadInvestmentDetails(): suspend (UserInfo) -> ClientInvestmentEntity =
    { userInfo -> loadInvestmentDetails(userInfo) }
