/*
 * Carries the Account for the portal through navigation: toBundle and fromBundle use the same
 * "account" key.
 */
package webview

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavArgs
import com.zenrador.fismobile.repository.model.account.Account

/**
 * The investment portal's arguments: the account whose portal is shown ("account", as the account
 * screens put it in the bundle).
 */
class PortalArgs(val account: Account) : NavArgs {
    fun toBundle(): Bundle = bundleOf("account" to account)

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PortalArgs {
            // Set before the read so the bundle can unparcel the Account class.
            bundle.classLoader = Account::class.java.classLoader
            // A missing or null entry throws IllegalArgumentException rather than giving a null
            // account.
            val account = bundle.getParcelable<Account>("account")
                ?: throw IllegalArgumentException("Required argument \"account\" is missing")
            return PortalArgs(account)
        }
    }
}
