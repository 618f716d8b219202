package app.beneficiaries

import androidx.lifecycle.ViewModelStoreOwner
import app.account.viewmodel.IntervalTrackerViewModel

class StatusViewModelProvider(
    private val owner: ViewModelStoreOwner,
    statusFactory: HsaStatusFactory
) : () -> IntervalTrackerViewModel {
    /**
     * Stored as a plain function type; it yields parameters built from the fragment's current
     * account.
     */
    private val statusFactory: () -> Any? = statusFactory

    override fun invoke(): IntervalTrackerViewModel =
        kotlinx.coroutines.z_2.e(owner, IntervalTrackerViewModel::class, null, statusFactory)
}
