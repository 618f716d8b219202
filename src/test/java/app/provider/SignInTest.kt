/*
 * Signs in through the app's LoginProvider, its Retrofit services and interceptors, against the
 * server that StandInApi starts. The logon token is decoded and set on the auth holder, after
 * which the user info and accounts load. A wrong password arrives as ApiException carrying the
 * server's message, and a call made without a token is refused with 401.
 */
package app.provider

import com.zenrador.fismobile.api.exception.ApiException
import java.net.URLDecoder
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Sign-in through the app's LoginProvider, its Retrofit services and interceptors, against the
 * stand-in server (stubs/) started on a free port.
 */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    private val standIn = StandInApi()
    private val auth = standIn.auth
    private val api = standIn.api
    private val login = standIn.login

    @After
    fun stopServer() = standIn.server.stop()

    @Test
    fun signInGivesTheTokenThatLaterCallsCarry() = runBlocking {
        // logon returns the token URL-encoded.
        val logon = login.logon("jane.doe", "Spring#2024", "scope", "T100")
        // As LoginService keeps it: the token after the wrap_access_token= prefix
        URLDecoder.decode(logon, Charsets.UTF_8.displayName()).let {
            // substringAfter falls back to the whole string, so a token without the prefix is kept
            // as is; it is then stored in the WRAP header form.
            auth.setAccessToken("WRAP access_token=" + it.substringAfter("wrap_access_token=", it))
        }
        // loadUserInfo only works once the token is set; the last test shows the call without it.
        val user = login.loadUserInfo()
        assertEquals("P300", user.employeeId)
        // The accounts call succeeds with the token the interceptors attach.
        val accounts = api.createApiAccountsService().accounts(user.tpaId, user.employerId, user.employeeId, loadCarryoverInfo = 1)
        assertEquals(listOf("HSA-5001", "FSA-5002"), accounts?.accounts?.map { it.FlexAcctId })
    }

    @Test
    fun wrongPasswordReachesTheAppAsItsOwnError() {
        val error = assertThrows(ApiException::class.java) {
            // Only the case of the password's first letter differs from the good one.
            runBlocking { login.logon("jane.doe", "spring#2024", "scope", "T100") }
        }
        assertEquals("The user name or password is incorrect.", error.errorResponse.description)
    }

    @Test
    fun callWithoutSessionIsRefused() {
        // No token has been set, so the call ends in 401.
        val error = assertThrows(ApiException::class.java) { runBlocking { login.loadUserInfo() } }
        assertEquals(401, error.errorResponse.code)
    }
}
