/*
 * Fetches FAQ entries for a plan and language, turning each into a FaqItem.
 */
package app.provider

import com.zenrador.fismobile.api.service.ApiFaqService
import com.zenrador.fismobile.repository.model.faq.FaqItem

class FaqProvider(private val api: ApiFaqService) {

    suspend fun loadFaqs(plan: String, language: String): List<FaqItem> {
        // A null response gives an empty list, and missing InfoDesc or InfoName text becomes an
        // empty string.
        return (api.faq(plan, language) ?: emptyList()).map {
            FaqItem(it.InfoDesc ?: "", it.InfoName ?: "")
        }
    }
}
