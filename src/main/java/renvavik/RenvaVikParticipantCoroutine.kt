/*
 * A function object that, when invoked, ignores its user info and scope and returns the view
 * model's participant.
 */
package renvavik

import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope

class RenvaVikParticipantCoroutine(private val viewModel: RenvavikViewModel) :
    suspend (UserInfo, CoroutineScope) -> Any? {

    override suspend fun invoke(info: UserInfo, scope: CoroutineScope): Any? =
        viewModel.participantProvider.getParticipant()
}
