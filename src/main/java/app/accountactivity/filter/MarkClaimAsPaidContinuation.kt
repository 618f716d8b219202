/*
 * Marks claim lines as paid for each account-activity item. For each item it fetches the claim
 * lines, keeps the distinct eligible ones, updates them in parallel through updateClaimLine, and
 * folds every result into one flag. Items are handled one after another.
 */
package app.accountactivity.filter

import app.logging.logDebug
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/**
 * Marks the eligible claim lines of every item as paid; true when all line updates succeeded.
 */
internal suspend fun TransactionsViewModel.markClaimAsPaid(
    items: com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItems,
    userInfo: com.zenrador.fismobile.repository.model.user.UserInfo,
): Boolean {
    val byClaim = items.map { item ->
            val detailsEx = transactionsProvider.getFxClaimLines(userInfo.tpaId, userInfo.employerId, userInfo.employeeId, item.claimId)
            userInfo.logDebug("Details Ex response: " + detailsEx)
            // A line is eligible when its FX status is not NONE, its display type is LINE and its
            // line number is neither null nor zero; distinctBy keeps the first line for each
            // number.
            val lines = detailsEx.filter { detail ->
                detail.fxClaimStatus != com.zenrador.fismobile.repository.model.transaction.FXClaimStatusEnum.NONE &&
                detail.fxClaimDisplayType == com.zenrador.fismobile.repository.model.transaction.EFxClaimDisplayType.LINE &&
                (detail.claimLine ?: 0) != 0
            }.distinctBy { it.claimLine }

            // coroutineScope waits for every line update; if one throws, the other updates are
            // cancelled and the exception propagates.
            val lineUpdateResults = coroutineScope {
                val lineUpdateJobs = lines.map { claimLine ->
                    async {
                        val lineSuccess = updateClaimLine(
                            claimLine,
                            item,
                            userInfo,
                        )
                        lineSuccess
                    }
                }
                lineUpdateJobs.awaitAll()
            }
            // An item with no eligible lines counts as a success, because all on an empty list is
            // true.
            lineUpdateResults.all { lineResult -> lineResult }
        }
    val result = byClaim.all { it }

    return result
}
