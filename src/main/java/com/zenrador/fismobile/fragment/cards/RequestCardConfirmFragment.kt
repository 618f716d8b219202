/*
 * Asks whether to request a new card for the account held by the shared request-card view model,
 * naming that account in the subtitle. Choosing yes navigates to the reason screen and choosing no
 * goes back. The binding lives only between onCreateView and onDestroyView.
 */
package com.zenrador.fismobile.fragment.cards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.cards.viewmodel.CardSharedViewModel as RequestCardConfirmViewModel
import com.fbas.fismobile.R
import com.zenrador.fismobile.view.GridSelectableView
import app.common.UiExtensionsKt.requireBaseActivityFromFragment
import app.common.requireBaseActivityFromFragment
import app.databinding.RequestCardConfirmBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class RequestCardConfirmFragment : Fragment() {

    /**
     * Koin's sharedViewModel resolves the activity-scoped instance, so the account chosen on other
     * screens of the flow is visible here.
     */
    private val requestCardViewModelLazy = sharedViewModel<RequestCardConfirmViewModel>()

    /** The shared request-card view model, as the fragment click dispatcher reads it. */
    val viewModelLazy get() = requestCardViewModelLazy

    private var binding: RequestCardConfirmBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return RequestCardConfirmBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.titledLayout?.setSubtitle(
            getString(
                R.string.request_card_confirm_message,
                requestCardViewModelLazy.value.account?.displayHeader
            )
        )
        // Each item's additionalInfo is a Boolean marking yes as true and no as false, which the
        // listener below branches on.
        binding?.gridView?.elements =
            listOf(
                GridSelectableView.GridItem(
                    getString(R.string.request_card_confirm_yes),
                    true
                ),
                GridSelectableView.GridItem(
                    getString(R.string.request_card_confirm_no),
                    false
                )
            )
        // Any value other than true, including false, takes the back path.
        binding?.gridView?.setOnItemSelectedListener { item ->
            if (item.additionalInfo == true) {
                findNavController().navigate(R.id.action_request_card_fragment_to_reason_fragment)
            } else {
                requireBaseActivityFromFragment().onBackPressed()
            }
        }
    }

    override fun onDestroyView() {
        // Releasing the binding here keeps the destroyed view from being held by the fragment.
        binding = null
        super.onDestroyView()
    }
}
