/*
 * Drives the medicine cabinet through the app's ParticipantProvider against the server that
 * StandInApi starts. A prescription is added, its days supply changed by id and then deleted, with
 * the participant reread after each step. The pharmacy and insurance set on the participant are
 * read back, and the insurance plan id is expanded into its plan details. An unknown drug,
 * pharmacy or plan is refused as ApiException.
 */
package app.provider

import com.zenrador.fismobile.api.exception.ApiException
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import com.zenrador.fismobile.repository.model.drugs.Drug
import com.zenrador.fismobile.repository.model.drugs.Prescription
import com.zenrador.fismobile.repository.model.pharmacy.Pharmacy
import com.zenrador.fismobile.repository.model.quanotix.ParticipantInsurance
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The medicine cabinet (ParticipantProvider, as the prescription screens call it) against the
 * stand-in server: prescriptions added, changed and removed, the pharmacy and insurance kept on the
 * participant; an unknown drug, pharmacy or insurance plan is refused.
 */
@RunWith(RobolectricTestRunner::class)
class MedicineCabinetTest {
    private val standIn = StandInApi()
    private val api = standIn.api

    @Before
    fun signIn() = standIn.logon()

    @After
    fun stopServer() = standIn.server.stop()

    /**
     * Every field but the NDC is fixed.
     */
    private fun drug(ndc: String) = Drug(ndc, "Atorvastatin", "Y", "Generic", 30.0, "Atorvastatin Calcium", "39400010", false, false, "", "20 mg")

    /**
     * Every field but the NABP number is fixed.
     */
    private fun pharmacy(nabp: String) = Pharmacy("Prairie Drug", nabp, "PD", "2700 S MacArthur Blvd", "", "Springfield", "IL", "62704",
        "2175550302", 39.77, -89.67, null, "Retail", "Chain")

    @Test
    fun prescriptionsAreAddedChangedAndRemoved() = runBlocking<Unit> {
        val cabinet = ParticipantProvider(api.createParticipantService())
        // The server assigns the id that comes back with the added prescription; that id keys the
        // update and the delete below.
        val added = cabinet.addPrescription(Prescription(12.0, 30, drug("00093-7180")))
        // The days supply is 30 at first, under that id.
        assertEquals(listOf(added.id to 30), cabinet.getParticipant().prescriptions?.map { it.id to it.days })
        // Updating by id changes the days from 30 to 90 without adding a second entry.
        cabinet.updatePrescription(added.id!!, Prescription(12.0, 90, drug("00093-7180")))
        assertEquals(listOf(90), cabinet.getParticipant().prescriptions?.map { it.days })
        // The delete goes straight to the provider's service.
        cabinet.service.deletePrescription(added.id!!)
        // orEmpty accepts either a null or an empty list as no prescriptions.
        assertTrue(cabinet.getParticipant().prescriptions.orEmpty().isEmpty())
    }

    @Test
    fun thePharmacyAndInsuranceAreKeptOnTheParticipant() = runBlocking<Unit> {
        val cabinet = ParticipantProvider(api.createParticipantService())
        // setPharmacy returns the participant with the pharmacy already set.
        assertEquals("Prairie Drug", cabinet.setPharmacy(pharmacy("1400002")).pharmacy?.name)
        val insured = cabinet.setInsurance(ParticipantInsurance("ins-prairie-hdhp", "Prairie Mutual", "G-77", null))
        // Only the plan id is sent, and the reply carries the plan's display name in its details.
        assertEquals("Prairie HDHP Bronze", insured.insuranceInformation?.details?.displayName)
        // Setting insurance did not drop the pharmacy set before it.
        assertEquals("Prairie Drug", cabinet.getParticipant().pharmacy?.name)
    }

    @Test
    fun anUnknownDrugPharmacyOrPlanIsRefused() {
        val cabinet = ParticipantProvider(api.createParticipantService())
        // An NDC the server doesn't know is refused.
        assertThrows(ApiException::class.java) { runBlocking { cabinet.addPrescription(Prescription(5.0, 30, drug("99999-0000"))) } }
        // An unknown NABP number is refused.
        assertThrows(ApiException::class.java) { runBlocking { cabinet.setPharmacy(pharmacy("0000000")) } }
        // An unknown plan id is refused.
        assertThrows(ApiException::class.java) { runBlocking { cabinet.setInsurance(ParticipantInsurance("ins-none", "None", "", null)) } }
    }
}
