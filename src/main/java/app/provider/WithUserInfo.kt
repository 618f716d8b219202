package app.provider

import app.location.DeviceIdentifiers
import com.zenrador.fismobile.SmartHsaApplication
import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import org.koin.android.ext.android.get

/**
 * Runs the block with the signed-in user's info (from the session's DeviceIdentifiers) and the
 * scope it runs in; throws when no one is signed in.
 */
suspend fun <T> withUserInfo(block: suspend (userInfo: UserInfo, scope: CoroutineScope) -> T): T =
    coroutineScope { block(SmartHsaApplication.get().get<DeviceIdentifiers>().getUserInfo(), this) }
