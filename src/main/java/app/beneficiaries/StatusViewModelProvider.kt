/*
 * Resolves an IntervalTrackerViewModel scoped to the given owner through Koin. The status
 * factory's result, the fragment's account wrapped by parametersOf, is cast to
 * DefinitionParameters when Koin asks for parameters.
 */
package app.beneficiaries

import androidx.lifecycle.LifecycleOwner
import app.account.viewmodel.IntervalTrackerViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters

class StatusViewModelProvider(
    private val owner: LifecycleOwner,
    statusFactory: HsaStatusFactory
) : () -> IntervalTrackerViewModel {
    private val statusFactory: () -> Any? = statusFactory

    override fun invoke(): IntervalTrackerViewModel =
        owner.getViewModel(IntervalTrackerViewModel::class, null) { statusFactory() as DefinitionParameters }
}
