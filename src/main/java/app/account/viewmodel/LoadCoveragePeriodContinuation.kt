/*
 * Loads the coverage periods of the view model's account for a user. It returns an empty list when
 * hasNoCoveragePeriods is set or the repository returns null. The no-argument overload starts that
 * load into coveragePeriods within viewModelScope.
 */
package app.account.viewmodel

import com.zenrador.fismobile.repository.model.user.UserInfo
import com.zenrador.fismobile.repository.model.account.CoveragePeriodInfo
import app.account.viewmodel.CoverageViewModel as CoveragePeriodViewModel
import androidx.lifecycle.viewModelScope

suspend inline fun CoveragePeriodViewModel.loadCoveragePeriod(userInfo: UserInfo): List<CoveragePeriodInfo>{

 // This returns without calling the repository at all.
 if (hasNoCoveragePeriods) return emptyList()

 return accountsRepository.loadCoveragePeriods(
  tpaId = userInfo.tpaId,
  employerId = userInfo.employerId,
  employeeId = userInfo.employeeId,
  flexibleAcctKey = account.flexKey,
  typeOptions = account.typeOptions
 ) ?: emptyList()
}

/** Starts loading the account's coverage periods into coveragePeriods. */
fun CoveragePeriodViewModel.loadCoveragePeriod() =
    coveragePeriods.loadInScopeWithUser(viewModelScope) { userInfo -> loadCoveragePeriod(userInfo) }
