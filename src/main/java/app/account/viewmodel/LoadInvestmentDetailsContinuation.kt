package app.account.viewmodel

import com.zenrador.fismobile.repository.model.user.UserInfo
import com.zenrador.fismobile.repository.model.account.InvestmentDetails
import app.account.viewmodel.InvestmentViewModel as HsaInvestmentsViewModel

/**
 * Null is passed through when the repository returns none.
 */
suspend inline fun HsaInvestmentsViewModel.loadInvestmentDetails(userInfo: UserInfo): InvestmentDetails{
return accountsRepository.loadHsaInvestments(userInfo.tpaId, userInfo.employerId, userInfo.employeeId, flexKey)
}

/** The load block for investmentDetails: the details of this view model's account for the user. */
fun HsaInvestmentsViewModel.loadInvestmentDetails(): suspend (UserInfo) -> InvestmentDetails =
    { userInfo -> loadInvestmentDetails(userInfo) }
