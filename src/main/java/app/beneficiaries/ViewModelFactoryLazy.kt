package app.beneficiaries

import androidx.fragment.app.Fragment
import app.account.viewmodel.ViewBeneficiariesViewModel
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

// Resolves the view model with the hosting activity as its store owner.
internal class ViewModelFactoryLazy(private val fragment: Fragment, private val storeProducer: ActivityStoreOwnerLazy) : () -> Any? {
	/**
	 * The activity is looked up only when this is invoked, so the fragment must be attached by
	 * then.
	 */
	override operator fun invoke(): Any? = fragment.getSharedViewModel(ViewBeneficiariesViewModel::class, null, storeProducer, null)
}
