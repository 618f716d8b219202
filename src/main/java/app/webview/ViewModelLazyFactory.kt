package app.webview

import androidx.fragment.app.Fragment

class ViewModelLazyFactory(
    private val fragment: Fragment,
    private val ownerProducer: ActivityOwnerProvider,
) : () -> WebViewFragmentBaseViewModel {
    /**
     * Resolves WebViewFragmentBaseViewModel against the owner from ownerProducer, so every caller
     * in one activity gets the same instance.
     */
    override fun invoke(): WebViewFragmentBaseViewModel = kotlinx.coroutines.s0_2.h(
        fragment, WebViewFragmentBaseViewModel::class, ownerProducer, null
    )
}
