/*
 * Loads the short user info through loginProvider. UserInfoLoadBlock wraps that call as a
 * no-argument suspend function value so it can be passed as a load block.
 */
package app.account.viewmodel

import com.zenrador.fismobile.repository.model.user.UserInfo
import com.zenrador.fismobile.repository.model.user.ShortUserInfo
import kotlin.coroutines.Continuation

suspend inline fun AccountDetailsViewModel.userInfoDetails(): ShortUserInfo{
 return loginProvider.loadUserInfo()
}

/** The short user info's load block. */
class UserInfoLoadBlock(private val viewModel: AccountDetailsViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend () -> ShortUserInfo {
    /**
     * Each invocation calls loadUserInfo again, and nothing is cached here.
     */
    override suspend operator fun invoke(): ShortUserInfo = viewModel.userInfoDetails()
}
