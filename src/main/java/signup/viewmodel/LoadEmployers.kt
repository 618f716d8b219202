/*
 * A suspend function object that reads the TPA's admin options and fetches the employer list only
 * when those options grant the by-name choice. The answer carries that flag as well.
 */
package signup.viewmodel

import com.zenrador.fismobile.repository.model.signup.EmployersModel
import com.zenrador.fismobile.repository.model.signup.TpaOption
import kotlin.coroutines.Continuation

/**
 * Loads the employers an employee may pick by name, when the TPA's options allow that choice in
 * registration; otherwise the list stays empty.
 */
class LoadEmployers(private val viewModel: EmployerViewModel, completion: Continuation<*>?) : suspend () -> EmployersModel {
    override suspend fun invoke(): EmployersModel {
        val tpaId = viewModel.parametersProvider.tpaId
        val options = viewModel.provider.service.adminOptions(tpaId)
        // A missing TpaOption counts as 0, so no right is set and no employer call is made.
        val allowed = TpaOption.AllowSelEmployerByNameInRegistration.hasRight(options.TpaOption ?: 0L)
        // The employers request waits for the options answer, and a failure in either call throws
        // out of invoke.
        return EmployersModel(allowed, if (allowed) viewModel.provider.employers(tpaId) else listOf())
    }
}
