/*
 * Displays one communication: the message from the navigation arguments is bound to the layout at
 * once, then the shared view model is asked for its details, and the body that arrives through
 * messageDetailsFlow is shown either in a WebView as html or in a text view as plain text. A tag
 * regex picks the view. The binding only exists between onCreateView and onDestroyView, so every
 * view access goes through the nullable reference. The same observation also drives the activity
 * spinner and logs load errors.
 */
package com.zenrador.fismobile.fragment.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.logging.logError
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.fbas.fismobile.R
import app.notificationcenter.NotificationCenterViewModel
import java.util.regex.Pattern
import web.LinkWebViewClient
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.databinding.CommunicationItemBinding
import app.communications.ui.CommunicationDetailsFragmentArgs
import app.fragment.ErrorMessages
import app.common.UiExtensionsKt.requireBaseActivityFromFragment
import app.common.requireBaseActivityFromFragment
import app.common.UiExtensionsKt.setGone
import app.common.setGone
import app.common.UiExtensionsKt.show
import app.common.show
import kotlin.text.Charsets

/**
 * Shows the details of a communication item. The body will be shown as html if it contains html tags, otherwise it
 * will be shown as plain text.
 */
class CommunicationDetailsFragment : Fragment() {
    private val viewModel by viewModel<NotificationCenterViewModel>()
    private val messageViewModel by navArgs<CommunicationDetailsFragmentArgs>()
    private var binding: CommunicationItemBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The summary message is set on the binding before any details are loaded, so the layout
        // has data to bind to while the request is still running.
        return CommunicationItemBinding.inflate(inflater, container, false).apply {
            item = messageViewModel.message
            binding = this
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val message = messageViewModel.message
        // This only starts the load; the result comes back through messageDetailsFlow, observed
        // just below.
        viewModel.loadMessageDetails(message)


        viewModel.messageDetailsFlow.observe(
            viewLifecycleOwner,
            { messageDetails ->
                val body = messageDetails?.body.orEmpty()
                // A null body becomes empty and takes the plain-text branch, leaving an empty
                // title. find() looks for a tag anywhere in the body: "Hello <b>world</b>" goes to
                // the WebView, while "Price < 5" has no closing '>' and stays plain text.
                if (body.isNotEmpty() && HTML_TAG_PATTERN.matcher(body).find()) {
                    binding?.contentTitle?.setGone()
                    // Links in the html are handled by LinkWebViewClient, which receives the
                    // hosting base activity.
                    binding?.contentWebView?.webViewClient = LinkWebViewClient(requireBaseActivityFromFragment())
                    binding?.contentWebView?.apply {
                        settings?.useWideViewPort = true
                        settings?.loadWithOverviewMode = true
                    }
                    // loadDataWithBaseURL takes the body as-is with the given MIME type and charset, with no
                    // base URL, so relative links in the html have nothing to resolve against.
                    binding?.contentWebView?.loadDataWithBaseURL(null, body, "text/html", Charsets.UTF_8.name(), null)
                    binding?.contentWebView?.show()
                } else {
                    // Each branch hides the other view, so only one of the two views is visible
                    // after every emission.
                    binding?.contentWebView?.setGone()
                    binding?.contentTitle?.show()
                    binding?.contentTitle?.text = body
                }
            },
            requireBaseActivityFromFragment()::showSpinner,
            requireBaseActivityFromFragment()::hideSpinner,
            {
                logError(
                    ErrorMessages.build(requireBaseActivityFromFragment(), it, null, "Error loading message details: ", it)
                )
            },
        )
    }

    override fun onDestroyView() {
        // The fragment can outlive its view, so the binding is released here and the view is not
        // held after it is destroyed.
        binding = null
        super.onDestroyView()
    }

    private companion object {
        /**
         * Matches '<', then one or more double-quoted runs, single-quoted runs or characters other
         * than quotes and '>', then '>'. A quoted '>' therefore does not end the tag, and "<>"
         * does not match.
         */
        val HTML_TAG_PATTERN: Pattern = Pattern.compile(
            "<(?:\"[^\"]*\"['\"]*|'[^']*'['\"]*|[^'\">])+>",
        )
    }
}
