package app.beneficiaries

import androidx.lifecycle.ViewModelStoreOwner
import app.account.viewmodel.CoverageViewModel

class HsaViewModelProvider(
    private val owner: ViewModelStoreOwner,
    argsFactory: HsaArgsFactory
) : () -> CoverageViewModel {
    /**
     * Stored as a plain function type; it yields parameters built from the fragment's current
     * account.
     */
    private val argsFactory: () -> Any? = argsFactory

    override fun invoke(): CoverageViewModel =
        kotlinx.coroutines.z_2.e(owner, CoverageViewModel::class, null, argsFactory)
}
