package app.provider.search

import com.zenrador.fismobile.repository.model.drugs.DrugParticipant
import com.zenrador.fismobile.repository.model.user.UserInfo

suspend fun LocationTrackingViewModel.updateParticipantLocationTrackingInfo(
    userInfo: UserInfo, locationTrackingEnabled: Boolean
) {
    // Only a switch from disabled to enabled is sent; a disable request is ignored.
    if (!userInfo.locationTrackingEnabled && locationTrackingEnabled) {
        participantProvider.updateParticipant(
            DrugParticipant(locationTrackingEnabledNumeric = locationTrackingEnabled)
        )

        // Updated after the provider call, so a failed call leaves the cached flag unchanged.
        userInfo.locationTrackingEnabled = locationTrackingEnabled
    }
}
