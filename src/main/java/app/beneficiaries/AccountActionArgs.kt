/*
 * Carries the account menu's navigation arguments and converts them to and from a Bundle under the
 * keys "account" and "action". The keys in toBundle and fromBundle must match.
 */
package app.beneficiaries

import android.os.Bundle
import androidx.navigation.NavArgs
import com.zenrador.fismobile.fragment.account.AccountAction
import com.zenrador.fismobile.repository.model.account.Account

/**
 * Navigation arguments of the account menu: the account and the action whose page opens first.
 */
data class AccountActionArgs(val account: Account, val action: AccountAction) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        // The account is stored as a Parcelable and the action as a Serializable, and fromBundle
        // reads them back the same way.
        putParcelable("account", account)
        putSerializable("action", action)
    }

    companion object {
        /** Throws when either argument is missing, as both are required. */
        @JvmStatic
        fun fromBundle(bundle: Bundle): AccountActionArgs {
            // The class loader is set first so that unparcelling the Account can find the app's
            // classes.
            bundle.classLoader = AccountActionArgs::class.java.classLoader
            val account = bundle.getParcelable<Account>("account")
                ?: throw IllegalArgumentException("Argument \"account\" is missing and does not have an android:defaultValue")
            // The as? cast turns a value of any other type into the same missing-argument error as
            // an absent key.
            val action = bundle.getSerializable("action") as? AccountAction
                ?: throw IllegalArgumentException("Argument \"action\" is missing and does not have an android:defaultValue")
            return AccountActionArgs(account, action)
        }
    }
}
