/*
 * Acts on a redirect request by its target name. It can return to home, look up an account, or
 * open one of three destinations with home kept on the back stack. It can also show a lockout
 * dialog that logs out once dismissed. The coroutine scope passed in is used only to log an
 * unknown target.
 */
package app.webview

import com.fbas.fismobile.R
import com.zenrador.fismobile.fragment.webview.params.RedirectParams
import app.common.UiExtensionsKt.navigateWithOptions
import app.common.navigateWithOptions
import app.common.UiExtensionsKt.popBackStackTo
import app.common.UiExtensionsKt.requireBaseActivityFromFragment
import app.common.requireBaseActivityFromFragment
import app.dialog.DialogHelper
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import app.logging.logDebug

class DoRedirectContinuation(
    private val event: RedirectParams,
    private val fragment: BaseWebViewFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Targets match as exact, case-sensitive strings.
        when (event.to) {
            "Home" -> {
                popBackStackTo(R.id.home_fragment, fragment, false)
            }

            "AccountDetails" -> {
                // Without an account id this target does nothing. The lookup runs in the view
                // model's own scope rather than the scope passed in.
                event.accountId?.let { accountId ->
                    val viewModel = fragment.accountModel
                    viewModel.userInfoProvider.loadInScopeWithUser(
                        viewModel.viewModelScope
                    ) { user -> LoadAccountContinuation(viewModel, accountId)(user, this) }
                }
            }

            "EditDirectDeposit" -> {
                // setPopUpTo with inclusive false clears the stack down to home but keeps home, so
                // back returns there. The next two branches do the same.
                fragment.navigateWithOptions(
                    R.id.edit_profile_reimbursement_graph,
                    null
                ) { builder ->
                    builder.setPopUpTo(R.id.home_fragment, false, false)
                }
            }

            "ScheduledPayments" -> {
                fragment.navigateWithOptions(
                    R.id.bill_pay_list,
                    null
                ) { builder ->
                    builder.setPopUpTo(R.id.home_fragment, false, false)
                }
            }

            "ClaimsList" -> {
                fragment.navigateWithOptions(
                    R.id.account_activity_graph,
                    null
                ) { builder ->
                    builder.setPopUpTo(R.id.home_fragment, false, false)
                }
            }

            "Logout" -> {
                // Logout happens only when the user taps done on the message.
                DialogHelper.showMessageDialog(
                    fragment, fragment.getString(R.string.user_account_is_locked_out),
                    doneClickListener = {
                        fragment.requireBaseActivityFromFragment().logout()
                    }
                )
            }

            else -> scope.logDebug("doRedirect: unknown event ${event.to}")
        }
    }
}
