/*
 * Runs the drug pricing, pharmacy search and insurance plan calls through the app's Retrofit
 * services against the server that StandInApi starts. Prices are asked for a brand drug and its
 * generic together, per pharmacy in range. Pharmacies are searched near a zip code, with and
 * without a name filter, and the insurance plans are listed. A blank drug name and a zero quantity
 * are refused as ApiException.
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
 * Drug pricing, pharmacy search and insurance plans (DrugsProvider, PharmacyProvider,
 * InsuranceProvider, as the drug, pharmacy and insurance screens call them) through the app's
 * Retrofit services against the stand-in server; a blank drug name and a zero quantity are refused.
 */
@RunWith(RobolectricTestRunner::class)
class DrugPricingSearchTest {
    private val standIn = StandInApi()
    private val api = standIn.api

    /**
     * Only logon is called, since none of these calls passes user ids.
     */
    @Before
    fun signIn() = standIn.logon()

    @After
    fun stopServer() = standIn.server.stop()

    @Test
    fun aDrugsPricesAtNearbyPharmaciesWithItsGenericsPrice() = runBlocking<Unit> {
        val drugs = DrugsProvider(api.createDrugsService())
        // single fails unless the search returns exactly one drug.
        val lipitor = drugs.searchDrugs("lipitor").single()
        assertEquals("00093-7180", lipitor.equivalentNdc)
        // 30 tablets at 9.50 (the generic at 0.40), at each pharmacy's price level; Chicago's is too far
        val prices = drugs.searchDrugPrices(lipitor.ndc + "," + lipitor.equivalentNdc, "62701", 30, 1, 100)
        // Capitol charges full price, 30 × 9.50 = 285.0 and 30 × 0.40 = 12.0; Prairie charges 85%
        // of that, 285.0 × 0.85 = 242.25 and 12.0 × 0.85 = 10.2.
        assertEquals(listOf(Triple("Capitol Pharmacy", 285.0, 12.0), Triple("Prairie Drug", 242.25, 10.2)),
            prices?.map { Triple(it.pharmacy.name, it.brandPrice, it.genericPrice) })
    }

    @Test
    fun pharmaciesNearTheZipCodeByName() = runBlocking<Unit> {
        val pharmacies = PharmacyProvider(api.createPharmacyService())
        // An empty name returns every pharmacy in range; the lowercase filter "prairie" still
        // finds Prairie Drug, so the match ignores case.
        assertEquals(listOf("Capitol Pharmacy", "Prairie Drug"), pharmacies.searchPharmacies("62701", 10, "", 60)?.map { it.name })
        assertEquals(listOf("Prairie Drug"), pharmacies.searchPharmacies("62701", 10, "prairie", 60)?.map { it.name })
    }

    @Test
    fun insurancePlansLoad() = runBlocking<Unit> {
        // Plans come back in the order the server lists them.
        val plans = InsuranceProvider(api.createInsuranceService()).getInsurances(100)
        assertEquals(listOf("BlueStar PPO Gold", "BlueStar HMO Silver", "Prairie HDHP Bronze"), plans.data.map { it.displayName })
    }

    @Test
    fun aBlankDrugNameAndAZeroQuantityAreRefused() {
        val drugs = DrugsProvider(api.createDrugsService())
        // A name of a single space counts as no drug name.
        assertThrows(ApiException::class.java) { runBlocking { drugs.searchDrugs(" ") } }
        // A quantity of 0 is refused even for the known generic NDC.
        assertThrows(ApiException::class.java) { runBlocking { drugs.searchDrugPrices("00093-7180", "62701", 0, 1, 100) } }
    }
}
