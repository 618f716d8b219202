/*
 * Calls the HSA statements service once per current HSA flex account id of the user, parses each
 * normalized reply into a StatementDeliveryType and returns the distinct types.
 */
package app.callbacks

import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.statement.StatementDeliveryType
import com.zenrador.fismobile.repository.model.user.UserInfo
import java.util.Locale

internal suspend fun StatementDeliveryViewModel.reloadStatementDeliveryCoroutine(selectedAccount: Account, userInfo: UserInfo): Set<StatementDeliveryType> {
    val hsaFlexAccountIds: List<String> = loadHsaFlexAccountIds(userInfo)
    // An empty id list yields an empty set with no service call.
    val responseList: List<StatementDeliveryType> = hsaFlexAccountIds.map { flexAccountId ->
        val deliveryOption = statementsProvider.hsaStatementsService.statementsDeliveryOption(
                tpaId = userInfo.tpaId,
                employerId = userInfo.employerId,
                participantId = userInfo.employeeId,
                flexAcctId = selectedAccount.flexAccountId)
                    .replace(nonWordPattern, "")
                    .uppercase(Locale.US)
                // Non-word characters are stripped and the text uppercased first, so "paper only"
                // reaches fromString as "PAPERONLY"; Locale.US keeps casing independent of the
                // device locale.
                val statementDeliveryType: StatementDeliveryType = StatementDeliveryType.fromString(deliveryOption)
                    statementDeliveryType
    }
// The same type from several accounts collapses into one entry.
return responseList.toSet()
}
