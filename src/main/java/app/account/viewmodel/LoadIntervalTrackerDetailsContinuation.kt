package app.account.viewmodel

import com.zenrador.fismobile.repository.model.user.UserInfo

suspend inline fun IntervalTrackerViewModel.loadIntervalTrackerDetails(userInfo: UserInfo): List<IntervalTrackerEntity>{
 // Calls the service directly, bypassing repository methods; a null response becomes an empty
 // list.
 return accountsRepository.accountsService.intervalTracker(
  tpaId = userInfo.tpaId,
  employerId = userInfo.employerId,
  employeeId = userInfo.employeeId,
  flexKey = account.getFlexKey()
 ) ?: emptyList()
}
