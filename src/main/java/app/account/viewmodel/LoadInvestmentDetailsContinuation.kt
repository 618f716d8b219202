package app.account.viewmodel

import com.zenrador.fismobile.repository.model.user.UserInfo

/**
 * Null is passed through when the repository returns none.
 */
suspend inline fun HsaInvestmentsViewModel.loadInvestmentDetails(userInfo: UserInfo): ClientInvestmentEntity?{
return accountsRepository.loadHsaInvestments(userInfo.tpaId, userInfo.employerId, userInfo.employeeId, flexKey)
}
