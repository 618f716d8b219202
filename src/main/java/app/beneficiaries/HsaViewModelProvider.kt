/*
 * Resolves a CoverageViewModel scoped to the given owner through Koin. The args factory's result,
 * the fragment's account wrapped by parametersOf, is cast to DefinitionParameters inside the
 * parameter lambda.
 */
package app.beneficiaries

import androidx.lifecycle.LifecycleOwner
import app.account.viewmodel.CoverageViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters

class HsaViewModelProvider(
    private val owner: LifecycleOwner,
    argsFactory: HsaArgsFactory
) : () -> CoverageViewModel {
    private val argsFactory: () -> Any? = argsFactory

    override fun invoke(): CoverageViewModel =
        owner.getViewModel(CoverageViewModel::class, null) { argsFactory() as DefinitionParameters }
}
