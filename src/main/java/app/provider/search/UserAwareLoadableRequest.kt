package app.provider.search

import app.common.LoadableRequest
import app.location.DeviceIdentifiers
import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

open class UserAwareLoadableRequest<T> @JvmOverloads constructor(
    private val parametersProvider: DeviceIdentifiers,
    loadImmediate: Boolean = false
): LoadableRequest<T>(loadImmediate) {
    /**
     * Like loadInScopeWithUser, with the scope of the load passed as the second argument, so the
     * block can start parallel work (async) that the load waits for.
     */
    @JvmName("launchWithUserAndScope")
    fun launchWithUser(scope: CoroutineScope, block: suspend (userInfo: UserInfo, scope: CoroutineScope) -> T) {
        loadInScope(scope) {
            coroutineScope { block(parametersProvider.getUserInfo(), this) }
        }
    }

    @JvmName("loadInScopeWithUserAndScope")
    fun loadInScopeWithUser(scope: CoroutineScope, block: suspend (userInfo: UserInfo, scope: CoroutineScope) -> T) =
        launchWithUser(scope, block)

    @JvmName("executeWithUserAndScope")
    fun execute(scope: CoroutineScope, block: suspend (userInfo: UserInfo, scope: CoroutineScope) -> T) =
        launchWithUser(scope, block)

    /**
     * The user info is fetched inside the loading block, so each load sees the current value.
     */
    fun loadInScopeWithUser(scope: CoroutineScope, block: suspend CoroutineScope.(userInfo: UserInfo) -> T) {
        loadInScope(scope) {
            coroutineScope { this.block(parametersProvider.getUserInfo()) }
        }
    }

    /** Starts a load whose block gets the current user's info and the loading coroutine's scope. */
    fun launch(scope: CoroutineScope, block: suspend (userInfo: UserInfo, scope: CoroutineScope) -> T) =
        launchWithUser(scope, block)

    /** Loads with the current user's info and the loading coroutine's scope. */
    fun load(scope: CoroutineScope, block: suspend (userInfo: UserInfo, scope: CoroutineScope) -> T) {
        loadInScopeWithUser(scope) { userInfo -> block(userInfo, this) }
    }
}
