/*
 * Checks that PrescriptionViewModel derives its radius text and its empty-list hint from the
 * participant set in selectedParticipant. The provider is given a Retrofit service built with only
 * a base URL. The test reads both observable fields before and after a participant is set.
 */
package app.zenvilio

import app.provider.ParticipantProvider
import com.zenrador.fismobile.api.sma_service.ParticipantService
import com.zenrador.fismobile.repository.model.drugs.DrugParticipant
import com.zenrador.fismobile.repository.model.drugs.Prescription
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit

/**
 * The prescription screen's radius text and empty-list hint follow the selected participant
 * (Koin is started by the app's Application, as the view model's base class needs).
 */
@RunWith(RobolectricTestRunner::class)
class PrescriptionViewModelTest {
    @Test
    fun radiusAndHintFollowTheSelectedParticipant() {
        // The service is created from a Retrofit that has only a base URL and no server behind it.
        val service = Retrofit.Builder().baseUrl("http://localhost/").build().create(ParticipantService::class.java)
        // The view model is held through its ZenviLioViewModel type, and the fields are read
        // through that type.
        val viewModel: ZenviLioViewModel = PrescriptionViewModel(ParticipantProvider(service))
        // With no participant selected, the radius text is empty and the hint is off.
        assertEquals("", viewModel.radiusText.get())
        assertFalse(viewModel.emptyPrescriptionsHint.get())

        // A participant with radius 25 and one prescription gives the text "25", and the hint
        // reads true.
        viewModel.selectedParticipant.set(DrugParticipant(radius = 25, prescriptions = listOf(Prescription(9.5, 30, null))))
        assertEquals("25", viewModel.radiusText.get())
        assertTrue(viewModel.emptyPrescriptionsHint.get())
    }
}
