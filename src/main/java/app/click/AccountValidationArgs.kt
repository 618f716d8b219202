/*
 * Carries the account validation screen's arguments in a bundle under the keys "account" and
 * "shouldPopTwice", which fromBundle reads back with the same keys and defaults.
 */
package app.click

import android.os.Bundle
import androidx.navigation.NavArgs
import com.zenrador.fismobile.repository.model.profile.HsaContributionAccount

/**
 * Navigation arguments of the account validation screen: the external account to validate, and
 * whether closing it should also close the screen beneath.
 */
data class AccountValidationArgs(
    val account: HsaContributionAccount? = null,
    val shouldPopTwice: Boolean = false
) : NavArgs {

    /** The account, as the validation view model is created with it. */
    val accountId: HsaContributionAccount? get() = account

    fun toBundle(): Bundle = Bundle().apply {
        putParcelable("account", account)
        putBoolean("shouldPopTwice", shouldPopTwice)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AccountValidationArgs {
            // The class loader must be set before getParcelable, so the account's class can be
            // found when it is unparceled.
            bundle.classLoader = AccountValidationArgs::class.java.classLoader
            // A bundle without the flag reads as false, and one without the account as null.
            return AccountValidationArgs(
                bundle.getParcelable("account"),
                bundle.getBoolean("shouldPopTwice", false)
            )
        }
    }
}
