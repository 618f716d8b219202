package app.provider.search

import com.zenrador.fismobile.repository.model.user.UserInfo

/**
 * Loads the FAQs scoped to the user's TPA and employer ids.
 */
suspend fun FaqViewModel.loadFaq(
    userInfo: UserInfo
) = faqProvider.loadFaqs(userInfo.tpaId, userInfo.employerId)
