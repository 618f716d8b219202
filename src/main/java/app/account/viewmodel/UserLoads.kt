package app.account.viewmodel

import app.provider.search.UserAwareLoadableRequest
import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope

/**
 * Loads in scope with the current user as the block's receiver: the form the account screens and
 * their view models use for [UserAwareLoadableRequest.loadInScopeWithUser].
 */
fun <T> UserAwareLoadableRequest<T>.load(scope: CoroutineScope, block: suspend UserInfo.() -> T) =
    loadInScopeWithUser(scope) { userInfo -> userInfo.block() }
