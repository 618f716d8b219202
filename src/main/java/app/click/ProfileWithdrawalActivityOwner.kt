/*
 * When invoked, returns the fragment's host activity as a ViewModelStoreOwner for activity-scoped
 * view models; throws if the fragment has no activity.
 */
package app.click

import androidx.lifecycle.ViewModelStoreOwner
import com.zenrador.fismobile.fragment.profile.ProfileWithdrawalAccountFragment

class ProfileWithdrawalActivityOwner(
    val fragment: ProfileWithdrawalAccountFragment
) : () -> Any {
    override fun invoke(): Any {
        return fragment.activity as ViewModelStoreOwner
    }
}
