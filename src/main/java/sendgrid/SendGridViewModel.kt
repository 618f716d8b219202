/*
 * Builds one SendGrid mail from the feedback text and posts it through the holder's service.
 * sendRequest carries the loading state, the success or the ApiException to the screen.
 */
package sendgrid

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.common.LoadableRequest
import app.provider.SendGridServiceHolder
import com.fbas.fismobile.R
import com.zenrador.fismobile.api.model.ApiSendGridContact
import com.zenrador.fismobile.api.model.ApiSendGridContent
import com.zenrador.fismobile.api.model.ApiSendGridFeedback
import com.zenrador.fismobile.api.model.ApiSendGridPersonalization

/**
 * Sends the feedback text written on the feedback screen as a mail to the address in the
 * resources.
 */
class SendGridViewModel(private val app: Application, private val holder: SendGridServiceHolder) : AndroidViewModel(app) {
    val sendRequest = LoadableRequest<Unit>()

    fun sendFeedback(text: String) {
        val subject = app.getString(R.string.feedback_mail_subject)
        val address = ApiSendGridContact(app.getString(R.string.feedback_mail_address))
        // The same subject goes on the mail and on its personalization. The same address is the
        // only recipient and is also passed as the fourth argument. The text is passed once on its
        // own and once as the body content's value.
        val feedback = ApiSendGridFeedback(subject, text, listOf(ApiSendGridPersonalization(listOf(address), subject)),
            address, listOf(ApiSendGridContent(value = text)))
        // The service is read from the holder at send time and the call runs in viewModelScope, so
        // a cleared view model cancels the send.
        sendRequest.loadInScope(viewModelScope) { holder.sendGridService.sendFeedback(feedback) }
    }
}
