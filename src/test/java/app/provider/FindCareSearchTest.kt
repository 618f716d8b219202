/*
 * Runs find care's searches through the app's QuanoTixProvider and Retrofit service against the
 * server that StandInApi starts. Procedures and specialities are found by name, providers and
 * urgent care near a zip code within a distance, and a procedure's cost estimate is built from the
 * prices in range. An unknown zip code is refused as ApiException. Every test logs on first and
 * stops the server afterwards.
 */
package app.provider

import com.zenrador.fismobile.api.exception.ApiException
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Find care's searches (QuanoTixProvider, as the care view model calls it) through the app's
 * Retrofit service against the stand-in server: procedures and specialities by name, providers and
 * urgent care locations near a zip code, a procedure's cost estimate; an unknown zip code is refused.
 */
@RunWith(RobolectricTestRunner::class)
class FindCareSearchTest {
    private val standIn = StandInApi()
    /**
     * One provider per test instance, built on that instance's StandInApi service.
     */
    private val care = QuanoTixProvider(standIn.api.createQuanoTixService())

    @Before
    fun signIn() = standIn.logon()

    @After
    fun stopServer() = standIn.server.stop()

    @Test
    fun proceduresAndSpecialitiesAreFoundByName() = runBlocking<Unit> {
        // Compared as uuid and display pairs.
        assertEquals(listOf("pr-mri-knee" to "MRI of the knee"), care.searchProcedures(100, "knee").data?.map { it.uuid to it.display })
        assertEquals(listOf("Cardiology"), care.searchSpecialities(100, "cardio").results?.map { it.display })
    }

    @Test
    fun providersOfASpecialityWithinTheDistanceNearestFirst() = runBlocking<Unit> {
        // With a reach of 10 only the nearby cardiologist is found.
        val near = care.findProviders("62701", 10, 100, "sp-cardiology", null, null)?.data
        assertEquals(listOf("Diaz"), near?.map { it.lastName })
        // Peoria's cardiologist is about 62 miles away: found only when the search reaches that far
        val wider = care.findProviders("62701", 100, 100, "sp-cardiology", null, null)?.data
        // Nearest first, so the nearer provider precedes the one found only by the wider search.
        assertEquals(listOf("Diaz", "Fox"), wider?.map { it.lastName })
    }

    @Test
    fun urgentCareNearTheZipCodeAndACostEstimateFromNearbyPrices() = runBlocking<Unit> {
        val urgentCare = care.getProviders("Urgent Care", "62701", 10, 100)?.data
        assertEquals(listOf("East Side Urgent Care", "West Side Walk-In"), urgentCare?.map { it.name })
        // MRI prices within 100 miles of Springfield: 610 and 950 (Chicago's 1800 is too far)
        val estimate = care.getCostEstimate("pr-mri-knee", "62701")
        // The median of the two prices in range is (610 + 950) / 2 = 780.
        assertEquals(Triple(610.0, 780.0, 950.0), Triple(estimate.minimum, estimate.median, estimate.maximum))
    }

    @Test
    fun anUnknownZipCodeIsRefused() {
        assertThrows(ApiException::class.java) {
            // The unknown zip is an error, not an empty result.
            runBlocking { care.getProviders("Urgent Care", "00000", 10, 100) }
        }
    }
}
