package app.beneficiaries

import androidx.lifecycle.ViewModelStoreOwner
import app.account.viewmodel.CoverageViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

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
        owner.getViewModel(CoverageViewModel::class, null, argsFactory)
}
