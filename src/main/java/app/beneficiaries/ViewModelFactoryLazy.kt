package app.beneficiaries

import androidx.fragment.app.Fragment
import app.account.viewmodel.ViewBeneficiariesViewModel

// Resolves the view model with the hosting activity as its store owner.
internal class ViewModelFactoryLazy(private val fragment: Fragment, private val storeProducer: ActivityStoreOwnerLazy) : () -> Any? {
	/**
	 * The activity is looked up only when this is invoked, so the fragment must be attached by
	 * then.
	 */
	override operator fun invoke(): Any? = kotlinx.coroutines.s0_2.h(fragment, ViewBeneficiariesViewModel::class, storeProducer, null)
}
