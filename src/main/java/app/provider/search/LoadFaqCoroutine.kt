package app.provider.search

import com.zenrador.fismobile.repository.model.faq.FaqItem
import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Loads the FAQs scoped to the user's TPA and employer ids.
 */
suspend fun FaqViewModel.loadFaq(
    userInfo: UserInfo
) = faqProvider.loadFaqs(userInfo.tpaId, userInfo.employerId)

/** The FAQ screen's load block: the FAQs of the signed-in user's TPA and employer. */
class LoadFaqCoroutine(
    private val viewModel: FaqViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope, UserInfo) -> List<FaqItem> {
    override suspend operator fun invoke(scope: CoroutineScope, userInfo: UserInfo) = viewModel.loadFaq(userInfo)
}
