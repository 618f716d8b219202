/*
 * Shows the report-lost-or-stolen screen for one card taken from the fragment arguments, with a
 * subtitle naming the card's last four digits. A yes/no reissue choice appears only when the
 * RequestNewCard access right is granted and the card's status allows reissue. The second button
 * copies that choice into the card details view model and starts the reissue request; on success
 * the screen goes back and the shared cards view model reloads its cards. The shared view model
 * also supplies optional reissue text, loaded only for reissuable cards.
 */
package com.zenrador.fismobile.fragment.cards

import app.location.AccessRightChecker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.logging.logError
import androidx.fragment.app.Fragment
import cards.CardDetailsViewModel
import cards.CardItem
import cards.CardsViewModel
import com.fbas.fismobile.R
import com.zenrador.fismobile.view.GridSelectableView
import app.common.setGone as gone
import app.common.UiExtensionsKt.requireBaseActivityFromFragment
import app.common.requireBaseActivityFromFragment
import app.common.UiExtensionsKt.show
import app.common.show
import app.common.observeRequest
import app.databinding.AbstractGridBinding
import app.parallel.FeatureFlag
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ReportLostStolenCardFragment : Fragment() {

    /**
     * The card is stored under its class name as key; the !! throws if the arguments lack it.
     */
    private val argsLazy = lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getParcelable<CardItem>(CardItem::class.java.name)!!
    }

    private val cardDetailsViewModelLazy = viewModel<CardDetailsViewModel>()
    private val reportViewModelLazy = sharedViewModel<CardsViewModel>()
    private val featureToggleLazy = inject<AccessRightChecker>()
    /**
     * The Yes item carries additionalInfo 1 and the No item carries 0, which the second button's
     * handler turns into the reissue flag.
     */
    private val reissueOptionsLazy = lazy(LazyThreadSafetyMode.NONE) {
        listOf(
            GridSelectableView.GridItem(
                getString(R.string.request_card_confirm_yes),
                1,
                GridSelectableView.ItemType.CHECKED_TEXT_SINGLE_SELECTION_VIEW
            ),
            GridSelectableView.GridItem(
                getString(R.string.request_card_confirm_no),
                0,
                GridSelectableView.ItemType.CHECKED_TEXT_SINGLE_SELECTION_VIEW,
                true
            )
        )
    }

    /**
     * Non-null only between onCreateView and onDestroyView, so every access uses safe calls.
     */
    private var binding: AbstractGridBinding? = null

    /** The shared cards view model, the card and the checked reissue choices, for the click dispatcher. */
    val cardsViewModel: Lazy<CardsViewModel> get() = reportViewModelLazy
    val cardItem: Lazy<CardItem> get() = argsLazy
    /**
     * Builds a new list on each read; it is empty when the view is gone or nothing is checked.
     */
    val selectedItems: Lazy<List<GridSelectableView.SelectableValue>> get() = lazyOf(binding?.gridView?.elements?.filter { it.isChecked }.orEmpty())

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return AbstractGridBinding.inflate(inflater).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.containerLayout?.setSubtitle(
            getString(
                R.string.card_report_lost_stolen_message,
                argsLazy.value.card.last4Digits
            )
        )
        binding?.firstButton?.setOnClickListener {
            requireBaseActivityFromFragment().onBackPressed()
        }
        binding?.secondButton?.setOnClickListener {
            // True only when the checked item's additionalInfo is 1. If nothing is checked or the
            // grid is hidden, the result is null != 1, so it is false.
            cardDetailsViewModelLazy.value.shouldReissue = binding?.gridView?.elements?.firstOrNull { it.isChecked }?.additionalInfo == 1
            cardDetailsViewModelLazy.value.listenForAccountCardReissue(
                argsLazy.value.account.id,
                argsLazy.value.card.id
            )
        }

        // A null status counts as not reissuable.
        val isReissueRequired = argsLazy.value.status?.canReissue == true
        // Both conditions must hold. Otherwise the title, grid and subtitle are hidden, and only
        // the message and buttons remain.
        if (featureToggleLazy.value.hasAccessRight(FeatureFlag.RequestNewCard) && isReissueRequired) {
            binding?.gridView?.setElements(reissueOptionsLazy.value)
        } else {
            binding?.titleView?.gone()
            binding?.gridView?.gone()
            binding?.subtitleView?.gone()
        }

        reportViewModelLazy.value.reissueText.observeRequest(viewLifecycleOwner,
            { reissueText ->
                if (reissueText?.reissueText?.isNotBlank() == true || reissueText?.reissueTextEnabled == true) {
                    binding?.subtitleView?.show()
                    binding?.subtitleView?.text = reissueText?.reissueText
                } else {
                    binding?.subtitleView?.gone()
                }
            },
            requireBaseActivityFromFragment()::showSpinner,
            requireBaseActivityFromFragment()::hideSpinner,
            { error ->
                binding?.subtitleView?.gone()
                requireBaseActivityFromFragment().showApiError(error)
                logError("Unable to load card reissue text")
            })
        // The observer is registered either way, but the text is only requested for reissuable
        // cards.
        if (isReissueRequired) {
            reportViewModelLazy.value.loadCardReissueText()
        }
        cardDetailsViewModelLazy.value.reissueCardRequest.observeRequest(
            viewLifecycleOwner,
            {
                // After going back, the card list reloads so it reflects the reported card.
                requireBaseActivityFromFragment().onBackPressed()
                reportViewModelLazy.value.loadCards()
            },
            requireBaseActivityFromFragment()::showSpinner,
            requireBaseActivityFromFragment()::hideSpinner,
            { error ->
                requireBaseActivityFromFragment().showApiError(error)
                logError("Report stolen card error: $error")
            }
        )
    }

    override fun onDestroyView() {
        // Dropping the binding lets the destroyed view be collected. Later callbacks then fall
        // through the safe calls.
        binding = null
        super.onDestroyView()
    }
}
