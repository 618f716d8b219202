/*
 * The lookup suspends on the view model's product service, keyed by the user's tpaId, employerId
 * and employeeId and by the scanned code. The reply body is parsed as JSON and turned into a
 * CheckEligibilityResult. A parse failure or a service exception goes on to whoever launched the
 * lookup.
 */
package app.eligibility

import camera.CameraViewModel
import com.zenrador.fismobile.repository.model.eligibility.CheckEligibilityResult
import com.zenrador.fismobile.repository.model.eligibility.ProductCode
import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

/**
 * Looks up a scanned product code for the signed-in participant (CameraViewModel's lookup
 * launcher, started by the check screen's scanner): the product service answers with a JSON
 * object whose ProductCode names the item's eligibility (a name not known is UNKNOWN) and whose
 * Title and Description are the texts the screen shows.
 */
class EligibilityLookupTask(
    private val viewModel: CameraViewModel,
    private val code: String
) : suspend (UserInfo, CoroutineScope) -> CheckEligibilityResult {
    override suspend fun invoke(userInfo: UserInfo, scope: CoroutineScope): CheckEligibilityResult {
        val body = viewModel.provider.productService.lookup(userInfo.tpaId, userInfo.employerId, userInfo.employeeId, code)
        val json = JSONObject(body)
        // optString gives an empty string for a missing key, which matches no constant and so
        // falls through to UNKNOWN.
        val name = json.optString("ProductCode")
        // Matched by name with case ignored, so a reply that differs from a constant only in
        // letter case still maps to it.
        val productCode = ProductCode.values().firstOrNull { it.name.equals(name, ignoreCase = true) } ?: ProductCode.UNKNOWN
        // isNull is true for a missing key as well as for an explicit JSON null, so both give a
        // null text; any other value is read as a string.
        return CheckEligibilityResult(
            productCode,
            if (json.isNull("Title")) null else json.optString("Title"),
            if (json.isNull("Description")) null else json.optString("Description")
        )
    }
}
