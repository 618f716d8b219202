/*
 * Reports whether the user has any account that is both valid and HSA.
 */
package app.profile

import com.zenrador.fismobile.repository.model.user.UserInfo

suspend fun ProfileViewModel.hasHsaAccount(userInfo: UserInfo): Boolean {
    val accounts = accountsRepository.loadAccounts(userInfo)
    return accounts.any { it.isValid && it.isHSA }
}
