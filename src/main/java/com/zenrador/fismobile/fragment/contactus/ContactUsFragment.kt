/*
 * Shows the contact screen and fills its rows from employee contact data loaded through a view
 * model, with fallbacks from string resources. The binding is created in onCreateView, read with
 * safe calls while the view exists, and cleared in onDestroyView. onViewCreated registers the
 * observer, which sets the notes, URL and phone rows. It then sets the address and email rows from
 * resources and makes the phone and address texts tappable.
 */
package com.zenrador.fismobile.fragment.contactus

import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.logging.logError
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.fbas.fismobile.R
import com.zenrador.fismobile.api.exception.ApiException
import com.zenrador.fismobile.repository.model.contactus.EmployeeContact
import app.common.UiExtensionsKt.requireBaseActivityFromFragment
import app.common.requireBaseActivityFromFragment
import app.common.UiExtensionsKt.setLinkedText
import app.common.ExternalLinksKt.showMapsPrompt
import app.databinding.DetailRowsBinding
import app.contactus.DialPhoneAction
import app.fragment.ErrorMessages

/**Screen to contact us.*/
class ContactUsFragment : Fragment()
{
  /**
   * Null outside the onCreateView to onDestroyView window, so the safe calls below do nothing once
   * the view is gone.
   */
  private var binding: DetailRowsBinding? = null
  
  /**
   * Resolved on first access, in onViewCreated, through ContactUsViewModelProvider with this
   * fragment as the owner.
   */
  private val viewModel by lazy(ContactUsViewModelProvider(this))
  
  override fun onCreateView(
      inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
  ): View
  {
    // attachToRoot is false because the fragment manager adds the returned root to the container
    // itself.
    binding = DataBindingUtil.inflate(
        inflater, R.layout.fragment_contact_us, container, false
    )
    return binding!!.getRoot()
  }
  
  override fun onViewCreated(view: View, savedInstanceState: Bundle?)
  {
    super.onViewCreated(view, savedInstanceState)
    
    // Alongside the data callback, observe gets actions that show and hide the host activity's
    // spinner and an error callback that logs the ApiException.
    viewModel.employeeContacts
        .observe(
            getViewLifecycleOwner(),
            {it: EmployeeContact? ->
              //note rows to hide if data not present
              val notes: String = if (it?.contactNotes == null) "" else it.contactNotes
              // Notes go into firstValue, but thirdRow is the row shown or hidden for them.
              binding
                  ?.firstValue
                  ?.setText(notes)
              binding
                  ?.thirdRow
                  ?.setVisibility(if (notes.isNotBlank()) View.VISIBLE else View.GONE)
              // A null URL becomes an empty string, so fourthRow is hidden.
              val URL: String = if (it?.contactURL == null) "" else it.contactURL
              binding
                  ?.fourthValue
                  ?.setText(URL)
              binding
                  ?.fourthRow
                  ?.setVisibility(if (URL.isNotBlank()) View.VISIBLE else View.GONE)
  
              // contactPhone is var because an empty value is swapped for the resource number
              // below.
              var contactPhone = if (it?.contactPhone == null) "" else it.contactPhone
              
              //note default text resource
              if (contactPhone.isEmpty()) {
                // Only an empty string is replaced here; a value such as "  " survives, fails the
                // phone pattern, and then falls to the resource branch below.
                contactPhone = getString(R.string.contact_us_phone)
              }
              
              //note formatted phone value if patterns matches
              if (Patterns.PHONE.matcher(contactPhone)
                      .matches()) {
                // A string the platform phone pattern accepts is formatted with US rules, so a
                // bare run of ten digits gets grouped before display.
                binding
                    ?.secondValue
                    ?.setText(
                        PhoneNumberUtils.formatNumber(
                            contactPhone, "US"
                        )
                    )
              } else if (contactPhone.isNotBlank()) {
                //note plain value from the API
                binding
                    ?.secondValue
                    ?.setText(contactPhone)
              } else {
                //note default resource otherwise
                binding
                    ?.secondValue
                    ?.setText(R.string.contact_us_phone)
              }
              
              //note linked text
              binding?.secondValue?.let { phoneView ->
                setLinkedText(
                    phoneView,
                    phoneView
                        .getText()
                        .toString(),
                    true,
                    DialPhoneAction(this) as (String) -> Unit
                )
              }
            },
            ShowSpinnerAction(requireBaseActivityFromFragment()),
            HideSpinnerAction(requireBaseActivityFromFragment()),
            {it: ApiException ->
              logError(ErrorMessages.appendError(
                      requireBaseActivityFromFragment(),
                      it,
                      null,
                      "Error during loading employeeContact data: ",
                      it
                  )
              )
            }
        )
    
    //note linked text
    binding?.secondValue?.let { phoneView ->
      setLinkedText(phoneView, phoneView
              .getText()
              .toString(),
          true,
          DialPhoneAction(this) as (String) -> Unit
      )
    }
    
    //note rows to hide if data not present
    val address = getString(R.string.contact_us_address)
    // The address, unlike the API fields, comes only from a resource, so secondRow hides only if
    // that resource is blank.
    binding
        ?.secondRow
        ?.setVisibility(if (address.isNotBlank()) View.VISIBLE else View.GONE)
    // Tapping the address opens a maps prompt for the resource address, not for whatever text the
    // view holds.
    binding?.titleView?.let { addressView ->
      setLinkedText(
          addressView,
          addressView
              .getText()
              .toString(),
          true,
          { _: String ->
            //notes to show map information at the address
            showMapsPrompt(
                requireBaseActivityFromFragment(),
                getString(R.string.contact_us_address)
            )
    
            // The explicit Unit makes the lambda fit the (String) -> Unit parameter whatever
            // showMapsPrompt returns.
            Unit
          }
      )
    }
    
    //note rows to hide if data not present
    val email = getString(R.string.contact_us_email)
    // firstRow depends only on the email resource, even though firstValue holds the notes.
    binding
        ?.firstRow
        ?.setVisibility(if (email.isNotBlank()) View.VISIBLE else View.GONE)
    
  }
  
  override fun onDestroyView()
  {
    // Clearing the binding before super keeps the destroyed view hierarchy from being held while
    // the fragment lives on.
    binding = null
    super.onDestroyView()
  }
  
}
