/*
 * Builds the app's API services against a StandInServer on a free port and logs a test user on
 * through them, all per instance. The constructor starts the server, points ServerSetting at its
 * address, builds ApiModule with URLs derived from that address, and then creates LoginProvider
 * from its services. logon must run before any call that needs the access token, and signIn runs
 * logon itself. The token lives only in the in-memory holders of auth, so it is gone with the
 * instance.
 */
package app.provider

import api.ServerSetting
import app.state.Property2
import com.zenrador.fismobile.api.ApiModule
import com.zenrador.fismobile.api.interceptor.BaseAuthenticationProvider
import com.zenrador.fismobile.api.interceptor.UserInfoProvider
import com.zenrador.fismobile.repository.model.profile.GenderEnum
import com.zenrador.fismobile.repository.model.user.UserInfo
import java.net.URLDecoder
import java.nio.file.Path
import java.util.Date
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl.Companion.toHttpUrl
import stubs.StandInServer

/**
 * The app's Retrofit services, built by ApiModule as the app builds them, against a stand-in server
 * started on a free port (ServerSetting points the app at it).
 */
class StandInApi {
    /** The app keeps these in its preferences; here they live in memory. */
    private class Held : Property2<String> {
        private var value: String? = null
        override fun get() = value
        override fun set(value: String) { this.value = value }
        /**
         * get returns null until set is called; setEnabled(false) clears the value, while
         * setEnabled(true) keeps whatever is held.
         */
        override fun setEnabled(enabled: Boolean) { if (!enabled) value = null }
    }

    /**
     * Port 0 lets the system pick a free port; the data path is resolved against the working
     * directory.
     */
    val server: StandInServer = StandInServer.start(0, Path.of("stubs/data.json"))
    /**
     * This provider is the one that logon gives the token to, and it is the first provider handed
     * to initRetrofit.
     */
    val auth = object : BaseAuthenticationProvider(Held(), Held(), Held()) {}
    val api: ApiModule
    val login: LoginProvider

    init {
        ServerSetting.address = server.address()
        // The other URLs are this address with their paths appended as is, so each one is the
        // server address followed directly by its path.
        val address = ServerSetting.address
        api = ApiModule(
            ApiModule.ApiUrls(address.toHttpUrl().host, address, address + "gateway/api/", address + "gateway/api/", address + "v3/mail/"),
            ApiModule.ApiMessages("timeout", "handshake", "json", "connection"),
            object : UserInfoProvider {
                override fun pan() = ""
                override fun participantId() = ""
            })
        // The second provider has its own empty holders and is never given a token in this class.
        api.initRetrofit("", auth, object : BaseAuthenticationProvider(Held(), Held(), Held()) {})
        login = LoginProvider(api.createApiUserService(), api.createApiChallengeService())
    }

    /** Logs jane.doe on and keeps the access token for the later calls. */
    fun logon() = runBlocking {
        val logon = URLDecoder.decode(login.logon("jane.doe", "Spring#2024", "scope", "T100"), "UTF-8")
        // Keeps the text after the first "wrap_access_token=", or the whole decoded response when
        // that marker is missing; a response of "wrap_access_token=T1" becomes "WRAP
        // access_token=T1".
        auth.setAccessToken("WRAP access_token=" + logon.substringAfter("wrap_access_token=", logon))
    }

    /** Logs on and keeps the user for the later calls, as the sign-in does. */
    fun signIn(): UserInfo = runBlocking {
        logon()
        val info = login.loadUserInfo()
        // The !! make signIn throw if the server omits any of the three ids, and a missing
        // smartAccountId becomes an empty string.
        UserInfo(info.employeeId!!, info.employerId!!, info.tpaId!!, "jane.doe", info.smartAccountId.orEmpty(),
            info.participantAccessRights, "Jane", "Q", "Doe", "", info.innoPartnerIds, employeeBirthDate = Date(),
            employeeGender = GenderEnum.FEMALE, investmentSolutionStates = info.investmentSolutionStates)
    }
}
