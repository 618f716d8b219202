/*
 * Gives UserAwareLoadableRequest two more names for loadInScopeWithUser, so click handlers can
 * start a job that needs the signed-in user under either name.
 */
package app.provider.search

import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope

/*
 * The names under which the click dispatchers hand a user-aware request a job that needs the
 * signed-in user (`request.launch(scope, job)`, `request.observeInContext(scope, job)`): both run
 * it as [UserAwareLoadableRequest.loadInScopeWithUser] does.
 */

fun <T> UserAwareLoadableRequest<T>.launch(scope: CoroutineScope, block: suspend CoroutineScope.(userInfo: UserInfo) -> T) =
    loadInScopeWithUser(scope, block)

/**
 * Despite its name, it does not observe anything; it loads exactly as launch does.
 */
fun <T> UserAwareLoadableRequest<T>.observeInContext(scope: CoroutineScope, block: suspend CoroutineScope.(userInfo: UserInfo) -> T) =
    loadInScopeWithUser(scope, block)
