package app.provider

import com.zenrador.fismobile.api.model.ApiDevenirParams
import com.zenrador.fismobile.api.model.ApiDevenirSubmitParamss
import com.zenrador.fismobile.api.service.ApiDevenirSSOService

class DevenirSSOProvider(private val service: ApiDevenirSSOService) {
    /**
     * Returns an empty string, never null, when the service gives no URL.
     */
    suspend fun fetchDevenirSsoUrl(authToken: String, memberId: String, relationCode: String, encodedReturnUrl: String): String {
        val devenirParams = ApiDevenirParams(true, encodedReturnUrl)
        val url = service.devenirSSOUrl(authToken, memberId, relationCode, devenirParams)

        // Removes every backslash, then one leading and one trailing quote. For example the raw
        // value "a\/b" becomes a/b.
        return url?.replace("\\", "")?.removePrefix("\"")?.removeSuffix("\"") ?: ""
    }

    /** The HSA investment transfers of that account that are not done yet. */
    suspend fun pendingTransfers(tpaId: String, employerId: String, employeeId: String, flexAcctId: String) =
        service.pendingTransfers(tpaId, employerId, employeeId, flexAcctId)

    /** Submits a transfer of that amount into the account's investments; gives the account's pending transfers. */
    suspend fun submitTransfer(tpaId: String, employerId: String, employeeId: String, flexAcctId: String, amount: Double) =
        service.submitTransfer(ApiDevenirSubmitParamss(employeeId, employerId, flexAcctId, tpaId, amount))
}
