/*
 * Each function pairs a navigation action id with a Bundle of its arguments, wrapped in the
 * private Action that NavController.navigate reads through getActionId and getArguments. The keys
 * written here must match the argument names the destination reads. The verify action carries an
 * empty bundle, and a null accountId is stored under its key as null.
 */
package navigation

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.fbas.fismobile.R
import com.zenrador.fismobile.repository.model.account.ExternalBankAccountInfo

/** The actions of the make-contribution screen (the directions Safe Args generates for it). */
object MakeContributionFragmentDirections {

    /** On to the preview that the user checks before submitting. */
    fun actionMakeContributionFragmentToVerifyContributionFragment(): NavDirections =
        Action(R.id.action_makeContributionFragment_to_verifyContributionFragment, Bundle())

    /** The account list, to pick the HSA account that receives the contribution. */
    fun actionMakeContributionFragmentToAccountFragment(
        accountId: String?,
        showHealthTab: Boolean,
        showHsaTab: Boolean
    ): NavDirections = Action(
        R.id.action_makeContributionFragment_to_accountFragment,
        bundleOf("accountId" to accountId, "showHealthTab" to showHealthTab, "showHsaTab" to showHsaTab)
    )

    /** The list of bank accounts that the money can be withdrawn from. */
    fun actionMakeContributionFragmentToSelectPaymentAccountFragment(
        selectableAccounts: Array<ExternalBankAccountInfo>
    ): NavDirections = Action(
        R.id.action_makeContributionFragment_to_selectPaymentAccountFragment,
        bundleOf("selectableAccounts" to selectableAccounts)
    )

    /**
     * Holds the id and bundle unchanged; getArguments returns the very Bundle built above, not a
     * copy.
     */
    private data class Action(private val id: Int, private val args: Bundle) : NavDirections {
        override fun getActionId(): Int = id
        override fun getArguments(): Bundle = args
    }
}
