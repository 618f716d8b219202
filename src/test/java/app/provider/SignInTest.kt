package app.provider

import api.ServerSetting
import app.state.Property2
import com.zenrador.fismobile.api.ApiModule
import com.zenrador.fismobile.api.exception.ApiException
import com.zenrador.fismobile.api.interceptor.BaseAuthenticationProvider
import com.zenrador.fismobile.api.interceptor.UserInfoProvider
import java.net.URLDecoder
import java.nio.file.Path
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.StandInServer

/**
 * Sign-in through the app's LoginProvider, its Retrofit services and interceptors, against the
 * stand-in server (stubs/) started on a free port.
 */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    private lateinit var server: StandInServer
    private lateinit var auth: BaseAuthenticationProvider
    private lateinit var api: ApiModule
    private lateinit var login: LoginProvider

    /** The app keeps these in its preferences; here they live in memory. */
    private class Held : Property2<String> {
        private var value: String? = null
        override fun get() = value
        override fun set(value: String) { this.value = value }
        override fun setEnabled(enabled: Boolean) { if (!enabled) value = null }
    }

    @Before
    fun startServer() {
        server = StandInServer.start(0, Path.of("stubs/data.json"))
        ServerSetting.address = server.address()
        val address = ServerSetting.address
        api = ApiModule(
            ApiModule.ApiUrls(address.toHttpUrl().host, address, address + "gateway/api/", address + "gateway/api/", address + "v3/mail/"),
            ApiModule.ApiMessages("timeout", "handshake", "json", "connection"),
            object : UserInfoProvider {
                override fun pan() = ""
                override fun participantId() = ""
            })
        auth = object : BaseAuthenticationProvider(Held(), Held(), Held()) {}
        api.initRetrofit("", auth, object : BaseAuthenticationProvider(Held(), Held(), Held()) {})
        login = LoginProvider(api.createApiUserService(), api.createApiChallengeService())
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun signInGivesTheTokenThatLaterCallsCarry() = runBlocking {
        val logon = login.logon("jane.doe", "Spring#2024", "scope", "T100")
        // As LoginService keeps it: the token after the wrap_access_token= prefix
        URLDecoder.decode(logon, Charsets.UTF_8.displayName()).let {
            auth.setAccessToken("WRAP access_token=" + it.substringAfter("wrap_access_token=", it))
        }
        val user = login.loadUserInfo()
        assertEquals("P300", user.employeeId)
        val accounts = api.createApiAccountsService().accounts(user.tpaId, user.employerId, user.employeeId, loadCarryoverInfo = 1)
        assertEquals(listOf("HSA-5001", "FSA-5002"), accounts?.accounts?.map { it.FlexAcctId })
    }

    @Test
    fun wrongPasswordReachesTheAppAsItsOwnError() {
        val error = assertThrows(ApiException::class.java) {
            runBlocking { login.logon("jane.doe", "spring#2024", "scope", "T100") }
        }
        assertEquals("The user name or password is incorrect.", error.errorResponse.description)
    }

    @Test
    fun callWithoutSessionIsRefused() {
        val error = assertThrows(ApiException::class.java) { runBlocking { login.loadUserInfo() } }
        assertEquals(401, error.errorResponse.code)
    }
}
