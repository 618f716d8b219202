/*
 * Fetches the interval trackers of the view model's account directly from the accounts service and
 * maps a null response to an empty list. The no-argument overload runs that fetch into
 * intervalTrackers within viewModelScope.
 */
package app.account.viewmodel

import com.zenrador.fismobile.repository.model.user.UserInfo
import com.zenrador.fismobile.api.model.ApiIntervalTrackerInfo
import androidx.lifecycle.viewModelScope

suspend inline fun IntervalTrackerViewModel.loadIntervalTrackerDetails(userInfo: UserInfo): List<ApiIntervalTrackerInfo>{
 return accountsRepository.accountsService.intervalTracker(
  tpaId = userInfo.tpaId,
  employerId = userInfo.employerId,
  employeeId = userInfo.employeeId,
  flexaccountId = account.flexKey
 ) ?: emptyList()
}

/** Starts loading the account's interval trackers into intervalTrackers. */
fun IntervalTrackerViewModel.loadIntervalTrackerDetails() =
    intervalTrackers.loadInScopeWithUser(viewModelScope) { userInfo -> loadIntervalTrackerDetails(userInfo) }
