/*
 * Navigation arguments for the claims portal, carried in a Bundle under one key; toBundle and
 * fromBundle must use the same key text.
 */
package app.webview

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavArgs
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem

/**
 * The claims portal's arguments: the claim or expense to open ("claimDetails"); without one the
 * portal opens on its start page.
 */
class ClaimsPortalArgs(val claimDetails: AccountActivityItem?) : NavArgs {
    fun toBundle(): Bundle = bundleOf("claimDetails" to claimDetails)

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ClaimsPortalArgs {
            // Set before reading so that the Parcelable is rebuilt with a class loader that can
            // find AccountActivityItem.
            bundle.classLoader = AccountActivityItem::class.java.classLoader
            return ClaimsPortalArgs(bundle.getParcelable("claimDetails"))
        }
    }
}
