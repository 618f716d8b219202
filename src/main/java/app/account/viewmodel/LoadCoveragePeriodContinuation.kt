package app.account.viewmodel

import com.zenrador.fismobile.repository.model.user.UserInfo

suspend inline fun CoveragePeriodViewModel.loadCoveragePeriod(userInfo: UserInfo): List<String>{

 // Returns early without calling the repository when hasNoCoveragePeriods is set.
 if (hasNoCoveragePeriods) return emptyList()

 // A null repository result becomes an empty list.
 return accountsRepository.loadCoveragePeriods(
  tpaId = userInfo.tpaId,
  employerId = userInfo.employerId,
  employeeId = userInfo.employeeId,
  flexKey = account.getFlexKey(),
  typeOptions = account.getTypeOptions()
 ) ?: emptyList()
}
