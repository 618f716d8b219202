package app.provider.search

import app.provider.search.ParticipantViewModel as LocationTrackingViewModel
import kotlinx.coroutines.CoroutineScope
import com.zenrador.fismobile.repository.model.drugs.DrugParticipant
import com.zenrador.fismobile.repository.model.user.UserInfo

suspend fun LocationTrackingViewModel.updateParticipantLocationTrackingInfo(
    userInfo: UserInfo, locationTrackingEnabled: Boolean
) {
    // Only a change of the flag is sent; the same choice again sends nothing.
    if (userInfo.locationTrackingEnabled != locationTrackingEnabled) {
        participantProvider.updateParticipant(
            DrugParticipant(isLocationTrackingEnabled = locationTrackingEnabled)
        )

        // Updated after the provider call, so a failed call leaves the cached flag unchanged.
        userInfo.locationTrackingEnabled = locationTrackingEnabled
    }
}

/**
 * The location screen's confirm job: sends the tracking choice for the current user (run by
 * participants.observeInContext, which passes the user).
 */
class LocationTrackingUpdateCoroutine(
    private val locationTrackingEnabled: Boolean,
    private val viewModel: LocationTrackingViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (CoroutineScope, UserInfo) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, userInfo: UserInfo) =
        viewModel.updateParticipantLocationTrackingInfo(userInfo, locationTrackingEnabled)
}
