/*
 * A suspend function object that runs one prescription edit as two calls in order; the scope, the
 * user and the third constructor argument are not used.
 */
package app.zenvilio

import com.zenrador.fismobile.repository.model.drugs.DrugParticipant
import com.zenrador.fismobile.repository.model.drugs.Prescription
import com.zenrador.fismobile.repository.model.drugs.toApiApiPrescription
import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope

/**
 * The edit of a prescription as the click handler starts it: sends the changed prescription under
 * its id, then fetches the participant again so the caller sees the updated list. The last
 * argument is a continuation slot the handler passes; it is not used.
 */
class ModifyPrescriptionContinuation(
    private val viewModel: ZenviLioViewModel,
    private val prescription: Prescription,
    continuation: Any?
) : suspend (CoroutineScope, UserInfo) -> DrugParticipant {
    override suspend fun invoke(scope: CoroutineScope, userInfo: UserInfo): DrugParticipant {
        // A prescription without an id is sent with an empty id, as the delete does.
        viewModel.participantProvider.service.updatePrescription(prescription.id ?: "", prescription.toApiApiPrescription())
        // Runs only after updatePrescription has returned, and if that call throws, this fetch is
        // skipped. The update's own answer is dropped, and the fetched participant is the result.
        return viewModel.participantProvider.getParticipant()
    }
}
