package app.common

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * The `viewModel(owner = { ... })` the screens call, on Koin 2.0's shared view model: the view
 * model held by the store that the block gives (the activity, or a navigation graph's back stack
 * entry), so the screens of that graph share one instance.
 */
inline fun <reified T : ViewModel> Fragment.viewModel(
    qualifier: Qualifier? = null,
    noinline owner: () -> ViewModelStoreOwner,
    noinline parameters: ParametersDefinition? = null
): Lazy<T> = sharedViewModel(T::class, qualifier, owner, parameters)

/** The same, under the parameter name `ownerProducer` that other screens use. */
@JvmName("viewModelOfProducer")
inline fun <reified T : ViewModel> Fragment.viewModel(
    qualifier: Qualifier? = null,
    noinline parameters: ParametersDefinition? = null,
    noinline ownerProducer: () -> ViewModelStoreOwner
): Lazy<T> = sharedViewModel(T::class, qualifier, ownerProducer, parameters)
