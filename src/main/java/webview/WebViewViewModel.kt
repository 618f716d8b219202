package webview

import androidx.lifecycle.ViewModel
import com.zenrador.fismobile.repository.model.account.Account

/**
 * Keeps the account whose investment portal the web view shows.
 */
class WebViewViewModel(val portalUrl: Account) : ViewModel()
