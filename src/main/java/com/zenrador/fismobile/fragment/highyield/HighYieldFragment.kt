/*
 * Shows a screen where the user turns a high-yield option on or off for one account, which
 * onAttach reads from the fragment arguments. enableHighYield and disableHighYield restyle the two
 * toggle buttons and their sections, then push the choice into the activity-shared
 * HsaDisclosureViewModel. onViewCreated picks one of the two from the account's highYieldOptIn
 * flag. It then observes the view model's highYieldRequest: a spinner shows while it runs, success
 * navigates to the accounts graph, and failure shows an API error. Two spans of info text link to
 * a bundled disclosure page. The binding is only set between onCreateView and onDestroyView.
 */
package com.zenrador.fismobile.fragment.highyield

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import com.fbas.fismobile.R
import com.zenrador.fismobile.activity.ActivityWebView
import com.zenrador.fismobile.repository.model.account.Account
import app.listeners.CheckedChangeListener
import disclosure.HsaDisclosureViewModel
import k3.OptInClickListener
import k3.OptOutClickListener
import k3.RateLinkListener
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import app.databinding.PrescriptionSummaryBinding
import app.ui.observe
import app.common.UiExtensionsKt.getDrawableRes
import app.common.getDrawableRes
import app.common.UiExtensionsKt.getThemeColor
import app.common.getThemeColor
import app.common.UiExtensionsKt.navigateTo
import app.common.navigateTo
import app.common.UiExtensionsKt.requireBaseActivityFromFragment
import app.common.requireBaseActivityFromFragment
import app.common.UiExtensionsKt.setLinkedText
import app.common.setLinkedText

class HighYieldFragment : Fragment() {

    @JvmField var binding: PrescriptionSummaryBinding? = null

    // View model shared with the hosting activity
    private val viewModelLazy = lazy<HsaDisclosureViewModel> {
        getSharedViewModel(HsaDisclosureViewModel::class, null, { activity as ViewModelStoreOwner }, null)
    }
    private lateinit var account: Account
    /**
     * Nullable, but it is only ever assigned true or false, recording the last choice made through
     * the two methods below.
     */
    private var highYieldEnabled: Boolean? = false

    fun enableHighYield() {
        highYieldEnabled = true
        // When opting in, submit follows the agreement checkbox, so an unchecked box or a missing
        // binding leaves it disabled.
        binding?.btnSubmit?.isEnabled = binding?.checkboxAgree?.isChecked ?: false
        styleSelectedButton(binding?.yuOnButton)
        styleUnselectedButton(binding?.yuOffButton)
        binding?.agreeSection?.background =
            getDrawableRes(R.drawable.layout_rounded_light_blue_bg)
        binding?.disagreeSection?.background =
            getDrawableRes(R.drawable.layout_rounded_light_gray_bg)
        getViewModel().setHighYieldStatus(true)
    }

    fun disableHighYield() {
        highYieldEnabled = false
        // Opting out needs no agreement, so submit is enabled whatever the checkbox state.
        binding?.btnSubmit?.isEnabled = true
        styleSelectedButton(binding?.yuOffButton)
        styleUnselectedButton(binding?.yuOnButton)
        binding?.disagreeSection?.background =
            getDrawableRes(R.drawable.layout_rounded_light_blue_bg)
        binding?.agreeSection?.background =
            getDrawableRes(R.drawable.layout_rounded_light_gray_bg)
        getViewModel().setHighYieldStatus(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the returned root is added to the container by the
        // fragment framework; the binding is kept for the other methods until onDestroyView.
        return PrescriptionSummaryBinding.inflate(inflater, container, false).also {
            it.pricingViewModel = getViewModel()
            it.lifecycleOwner = viewLifecycleOwner
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Seeds the view model from the HIGH_YIELD_STATUS argument, defaulting to false when it is
        // absent; the enable or disable call below then sets the status again from
        // account.highYieldOptIn.
        getViewModel().setHighYieldStatus(
            arguments?.getBoolean("HIGH_YIELD_STATUS") ?: false)
        binding?.checkboxAgree?.setOnCheckedChangeListener(CheckedChangeListener(1, this))

        if (account.highYieldOptIn) {
            enableHighYield()
        } else {
            disableHighYield()
        }

        getViewModel().highYieldRequest
            .observe(
                owner = viewLifecycleOwner,
                onSuccess = { navigateTo(R.id.accounts_graph) },
                showSpinner = requireBaseActivityFromFragment()::showSpinner,
                hideSpinner = requireBaseActivityFromFragment()::hideSpinner,
                onError = { error -> requireBaseActivityFromFragment().showApiError(error, null) }
            )

        binding?.btnSubmit?.setOnClickListener(RateLinkListener(this, 0))

        binding?.yuOnButton?.setOnClickListener(OptInClickListener(this, 0))

        binding?.yuOffButton?.setOnClickListener(OptOutClickListener(this, 0))

        binding?.infoTextViewSection2?.let {
            // Characters 78 until 106 of the current text, 28 in all, become the link, so the text
            // must be at least 106 characters long or subSequence throws.
            it.setLinkedText(
                it.text.subSequence(78, 106).toString(),
                openInNewTab = false,
                onClick = {
                    openWebPage("staticWebPages/hsa_interest_rate_disclosure.html")
                }
            )
        }
        binding?.infoTextView1?.let {
            // The same applies to characters 7 until 22, 15 in all, and this link opens the same
            // disclosure page.
            it.setLinkedText(
                it.text.subSequence(7, 22).toString(),
                openInNewTab = false,
                onClick = {
                    openWebPage("staticWebPages/hsa_interest_rate_disclosure.html")
                }
            )
        }

        binding?.depositsDrawable?.setOnClickListener(RateLinkListener(this, 1))
        binding?.imgVwHsa?.setOnClickListener(OptInClickListener(this, 1))

        binding?.txtWdgDeductSlct?.setOnClickListener(OptOutClickListener(this, 1))
    }
    fun openWebPage(page: String) {
        val intent = Intent(context, ActivityWebView::class.java)
        intent.putExtra("HTML_PAGE", page)
        startActivity(intent)
    }

    /**
     * The selected button is disabled so the current choice cannot be picked again, while
     * styleUnselectedButton keeps the other one clickable.
     */
    fun styleSelectedButton(button: Button?) {
        button?.background = getDrawableRes(R.drawable.rounded_button)
        button?.setTextColor(getThemeColor(R.color.action_button_text))
        button?.isEnabled = false
    }

    fun styleUnselectedButton(button: Button?) {
        button?.background = getDrawableRes(R.drawable.rounded_button_unselect)
        button?.setTextColor(getThemeColor(R.color.action_button_transparent_text))
        button?.isEnabled = true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The account is read before any view is built, because onViewCreated and
        // submitHighYieldStatus rely on it; a missing ACCOUNT_KEY argument throws here.
        account = arguments?.getParcelable<Account>("ACCOUNT_KEY")!!
    }

    override fun onDestroyView() {
        // Cleared before super, so any later binding?. calls on this fragment do nothing.
        binding = null
        super.onDestroyView()
    }

    /**
     * The first call resolves the shared view model, and later calls return that same instance.
     */
    fun getViewModel() = viewModelLazy.value

    /** Sends the status chosen on this screen for the account it was opened with. */
    fun submitHighYieldStatus() = getViewModel().submitHighYieldStatus(account)

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
