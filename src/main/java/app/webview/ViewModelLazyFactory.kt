/*
 * Fetches WebViewFragmentBaseViewModel through Koin, scoped to the owner the provider returns, so
 * fragments in one activity share it.
 */
package app.webview

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

class ViewModelLazyFactory(
    private val fragment: Fragment,
    private val ownerProducer: ActivityOwnerProvider,
) : () -> WebViewFragmentBaseViewModel {
    override fun invoke(): WebViewFragmentBaseViewModel = fragment.getSharedViewModel(
        WebViewFragmentBaseViewModel::class, null, ownerProducer, null
    )
}
