package app.account.viewmodel

import com.zenrador.fismobile.repository.model.user.UserInfo

/**
 * Returns whatever user info the login provider loads, unchanged.
 */
suspend inline fun AccountViewModel.userInfoDetails(): UserInfo{
 return loginProvider.loadUserInfo()
}
