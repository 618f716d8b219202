package com.zenrador.fismobile

import app.common.DefaultAuthenticationProvider
import app.location.DeviceIdentifiers
import app.provider.LoginProvider
import com.zenrador.fismobile.activity.ActivityMain
import com.zenrador.fismobile.repository.model.profile.GenderEnum
import com.zenrador.fismobile.repository.model.user.UserInfo
import java.net.URLDecoder
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric

// Stands in for the shared SignedIn.kt (not published yet): signs jane.doe in through the app's own
// providers (logon, user info kept in DeviceIdentifiers) and opens ActivityMain.
fun paymentsSignIn(): ActivityMain {
    val koin = GlobalContext.get().koin
    runBlocking {
        val login = koin.get<LoginProvider>()
        val logon = URLDecoder.decode(login.logon("jane.doe", "Spring#2024", "scope", "T100"), "UTF-8")
        koin.get<DefaultAuthenticationProvider>().setAccessToken("WRAP access_token=" + logon.substringAfter("wrap_access_token=", logon))
        val info = login.loadUserInfo()
        koin.get<DeviceIdentifiers>().userInfo = UserInfo(info.employeeId!!, info.employerId!!, info.tpaId!!, "jane.doe", "", info.participantAccessRights,
            "Jane", "Q", "Doe", "", info.innoPartnerIds, employeeBirthDate = Date(), employeeGender = GenderEnum.FEMALE,
            investmentSolutionStates = info.investmentSolutionStates)
    }
    return Robolectric.buildActivity(ActivityMain::class.java).setup().get()
}
