/*
 * Builds the contact screen from the layout passed to the Fragment constructor, binding the
 * already inflated view with DataBindingUtil. The location and email rows show only when their
 * string resources are not blank. The address becomes a link that opens a maps prompt, and the
 * phone number becomes a link that opens the dialer.
 */
package com.zenrador.fismobile.fragment.login

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.fbas.fismobile.R
import app.common.requireBaseActivityFromFragment as requireBaseActivity
import app.common.UiExtensionsKt.setLinkedText
import app.common.setLinkedText
import app.common.ExternalLinksKt.showMapsPrompt
import app.common.showMapsPrompt
import app.databinding.DetailRowsBinding

class ContactUsLoginFragment : Fragment(R.layout.fragment_contact_us) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If bind returns null, ?.apply skips all of the setup below.
        DataBindingUtil.bind<DetailRowsBinding>(view)?.apply {
            contactUsLocation.apply {
                // A resource that is empty or only whitespace hides the row, and GONE also frees
                // its layout space.
                val hasAddress = getString(R.string.contact_us_address).isNotBlank()
                visibility = if (hasAddress) View.VISIBLE else View.GONE
            }
            // The link is built from the text shown, but the maps prompt receives the address
            // resource string.
            contactUsAddress.setLinkedText(contactUsAddress.text.toString(), true) {
                requireBaseActivity().showMapsPrompt(getString(R.string.contact_us_address))
            }

            contactUsEmail.apply {
                val hasEmail = getString(R.string.contact_us_email).isNotBlank()
                visibility = if (hasEmail) View.VISIBLE else View.GONE
            }
            contactUsPhoneTv.setLinkedText(contactUsPhoneTv.text.toString(), true) {
                // ACTION_DIAL only prefills the dialer with the tel: URI built from the link
                // callback's value, so the user still places the call.
                val callIntent = Intent(Intent.ACTION_DIAL)
                callIntent.data = Uri.parse("tel:$it")
                startActivity(callIntent)
            }
        }
    }
}
