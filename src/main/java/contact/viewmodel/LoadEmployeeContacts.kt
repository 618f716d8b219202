/*
 * A suspend function object that loads the employer's contact details for the given user through
 * the view model's employee provider.
 */
package contact.viewmodel

import com.zenrador.fismobile.repository.model.contactus.EmployeeContact
import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The contact us screen's load: the employer's contact details (notes, phone, web address) for the
 * signed-in user, the same three ids in the same order as the other employee requests.
 */
class LoadEmployeeContacts(
    private val viewModel: EmployeeContactsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope, UserInfo) -> EmployeeContact {
    /**
     * The scope is not used. The ids are passed in the order tpa, employer, employee, and the
     * result is returned unchanged.
     */
    override suspend fun invoke(scope: CoroutineScope, userInfo: UserInfo): EmployeeContact =
        viewModel.employeeProvider.employeeContact(userInfo.tpaId, userInfo.employerId, userInfo.employeeId)
}
