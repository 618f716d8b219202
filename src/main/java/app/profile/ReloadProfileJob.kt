/*
 * Reloads the profile and then the dependents for the user in info, publishes both to the profile
 * view model's states, and returns them as a pair.
 */
package app.profile

import com.zenrador.fismobile.repository.model.profile.Dependent
import com.zenrador.fismobile.repository.model.profile.ProfileUser
import com.zenrador.fismobile.repository.model.user.UserInfo

class ReloadProfileJob(private val viewModel: ProfileViewModel) {
    suspend operator fun invoke(info: UserInfo): Pair<ProfileUser, List<Dependent>> = with(viewModel) {
        val profileUser = fetchProfile(info)
        val deps = dependentsProvider.listDependents(info.tpaId, info.employerId, info.employeeId)
        // setValue must run on the main thread, and neither state changes unless both loads
        // succeed.
        profileState.liveData.value = profileUser
        dependentsState.liveData.value = deps
        Pair(profileUser, deps)
    }
}
