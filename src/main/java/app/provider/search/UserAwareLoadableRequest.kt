package app.provider.search

import app.common.LoadableRequest
import app.location.DeviceIdentifiers
import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope

open class UserAwareLoadableRequest<T> @JvmOverloads constructor(
    private val parametersProvider: DeviceIdentifiers,
    loadImmediate: Boolean = false
): LoadableRequest<T>(loadImmediate) {
    /**
     * Runs the block with the current user as [loadInScopeWithUser] does (the names the click
     * dispatchers use).
     */
    fun launch(scope: CoroutineScope, block: suspend CoroutineScope.(userInfo: UserInfo) -> T) = loadInScopeWithUser(scope, block)

    fun observeInContext(scope: CoroutineScope, block: suspend CoroutineScope.(userInfo: UserInfo) -> T) = loadInScopeWithUser(scope, block)

    /**
     * The user info is fetched inside the loading block, so each load sees the current value.
     */
    fun loadInScopeWithUser(scope: CoroutineScope, block: suspend CoroutineScope.(userInfo: UserInfo) -> T) {
        loadInScope(scope) {
            scope.block(parametersProvider.getUserInfo())
        }
    }

    /** Loads with the current user's info and the loading coroutine's scope. */
    fun load(scope: CoroutineScope, block: suspend (userInfo: UserInfo, scope: CoroutineScope) -> T) {
        loadInScopeWithUser(scope) { userInfo -> block(userInfo, this) }
    }
}
