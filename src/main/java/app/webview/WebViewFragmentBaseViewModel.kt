/*
 * A view model that the activity's web view screens share; it holds one user-aware request for the
 * account and exposes it under two names.
 */
package app.webview

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.account.AccountsRepository
import app.provider.search.UserAwareLoadableRequest
import com.zenrador.fismobile.repository.model.account.Account
import org.koin.core.KoinComponent
import org.koin.core.get

/**
 * Shared by the web view screens of one activity: finds the account a page redirects to
 * (LoadAccountContinuation); the screens observe [account].
 */
class WebViewFragmentBaseViewModel(
    application: Application,
    val accountRepository: AccountsRepository
) : AndroidViewModel(application), KoinComponent {
    /**
     * Its argument is resolved through Koin's get() when the view model is built; userInfoProvider
     * returns this same object, not a copy.
     */
    val account = UserAwareLoadableRequest<Account?>(get())

    /** The redirect handler starts the lookup through the same request. */
    val userInfoProvider get() = account
}
