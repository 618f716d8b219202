/*
 * Shows the user's cards in a grid fed by the activity-shared CardsViewModel. onCreate starts the
 * load. The cards observer sorts the result by status and wraps each card in a CardItem, then
 * publishes the list to cardItems. The cardItems observer hands that list to the adapter and
 * switches between the list and the empty message. Refresh and issue events reload the cards, the
 * pin event opens a dialog, and the cardDetails event flips the matching item in place.
 * observeEvent holds the spinner and error wiring that these events share.
 */
package com.zenrador.fismobile.fragment.cards

import app.location.AccessRightChecker
import android.os.Bundle
import android.view.View
import app.logging.logError
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.GridLayoutManager
import cards.CardItem
import cards.CardsViewModel
import app.cards.CardStatusComparator
import app.cards.CardsAdapter
import app.cards.CardsObserver
import app.camera.FragmentUpdateObserver
import ui.accountactivity.LiveDataObserver
import com.fbas.fismobile.R
import com.zenrador.fismobile.api.exception.ApiException
import com.zenrador.fismobile.repository.model.cards.Card
import com.zenrador.fismobile.repository.model.cards.CardDetails
import app.common.UniformSpacingItemDecoration
import app.common.UiExtensionsKt.requireBaseActivityFromFragment
import app.common.requireBaseActivityFromFragment
import app.common.UiExtensionsKt.setGone
import app.common.setGone
import app.databinding.TitledRecyclerBinding
import dialog.showMessageDialog
import app.provider.search.ParameterizedObservable
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

class CardsFragment : Fragment(R.layout.fragment_cards) {

    companion object {
        const val DEFAULT_ARG = 0
    }

    /**
     * Scoped to the activity; loadCards runs in onCreate before any view exists, and its result
     * reaches observers registered later in onViewCreated.
     */
    val cardsViewModel: CardsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getSharedViewModel(CardsViewModel::class, null, { activity as ViewModelStoreOwner }, null) as CardsViewModel
    }
    /**
     * Taken from Koin's root scope and given to the adapter.
     */
    private val accessRightChecker: AccessRightChecker by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().rootScope.get(AccessRightChecker::class, null, null) as AccessRightChecker
    }
    @JvmField var binding: TitledRecyclerBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // bind, not inflate, because the Fragment constructor has already inflated fragment_cards;
        // that layout must contain the views TitledRecyclerBinding expects.
        val b = TitledRecyclerBinding.bind(view)
        binding = b

        val adapter = CardsAdapter(cardsViewModel, accessRightChecker)
        b.recyclerView.adapter = adapter

        // Read from resources, so the column count can differ between configurations.
        val columnCount = b.recyclerView.resources.getInteger(R.integer.cards_col_count)
        b.recyclerView.layoutManager = GridLayoutManager(requireContext(), columnCount)

        val margin = b.recyclerView.resources.getDimension(R.dimen.margin).toInt()
        // With margin 16 px, one column gives rightMargin 32 and any other count gives 16.
        val rightMargin = when (columnCount) {
            1 -> 2 * margin
            else -> margin
        }
        b.recyclerView.addItemDecoration(UniformSpacingItemDecoration(margin, rightMargin))
        // The way to request a card (RequestCardFragment, the request_card_fragment destination of this graph).
        view.findViewById<View>(R.id.card_request_button).setOnClickListener { findNavController().navigate(R.id.request_card_fragment) }

        // A null list becomes empty, which hides the recycler and shows the message.
        cardsViewModel.cardItems.observe(
            viewLifecycleOwner
        ) { cardItemList ->
            (binding?.recyclerView?.adapter as? CardsAdapter)?.viewModels = cardItemList.orEmpty()
            val hasCards = !cardItemList.isNullOrEmpty()
            binding?.messageView?.isVisible = !hasCards
            binding?.recyclerView?.isVisible = hasCards
            // The whole list was replaced, so every row is rebound.
            binding?.recyclerView?.adapter?.notifyDataSetChanged()
        }

        cardsViewModel.run {
            cards.observe(
                viewLifecycleOwner,
                { cardsResult: List<Card>? ->
                    // Sort by card status.
                    cardItems.setValue(
                        cardsResult.orEmpty()
                            .sortedWith(CardStatusComparator<Card>())
                            .map { card -> CardItem(card, null, false) }
                    )
                },
                {
                    // Hides both the list and the empty message while loading; the next cardItems
                    // value makes one of them visible again.
                    requireBaseActivityFromFragment().showSpinner()

                    binding?.messageView?.setGone()
                    binding?.recyclerView?.setGone()
                },
                {
                    requireBaseActivityFromFragment().hideSpinner()
                },
                { apiException: ApiException? ->
                    requireBaseActivityFromFragment().showApiError(apiException)
                    // Logged as well as shown to the user.
                    logError("Error loading cards: $apiException")
                }
            )

            // Refresh and issue both reload the full card list rather than patching single items.
            observeEvent(refreshEvent) {
                loadCards()
            }

            observeEvent(issueEvent) {
                loadCards()
            }

            // A null PIN is shown as an empty string.
            observeEvent(pin) { pinValue: String? ->
                showMessageDialog(pinValue ?: "", getString(R.string.card_view_pin_title))
            }

            // Shows the loaded details on the matching card item.
            observeEvent(
                cardDetails
            ) { details: CardDetails? ->
                if (details != null) {
                    // The item is changed inside the current list without calling setValue, so
                    // cardItems observers do not fire; notifyItemChanged rebinds only that row. If
                    // no proxyNumber matches, index is -1 and nothing happens.
                    val cardItemList = cardsViewModel.cardItems.value
                    if (cardItemList != null) {
                        val index = cardItemList.indexOfFirst {
                            it.card.proxyNumber == details.proxyNumber
                        }
                        if (index >= 0) {
                            cardItemList[index].apply {
                                this.cardDetails = details
                                this.flipped = true
                            }
                            binding?.recyclerView?.adapter?.notifyItemChanged(index)
                        }
                    }
                }
            }

            // The card buttons' events (app.cards.CardItemViewHolder): view PIN loads the PIN, lost
            // or stolen opens the report screen, issue new orders a card for the holder, activate
            // asks first; the loads end in the pin dialog or a reload through refreshEvent.
            issuedEvent.observe(viewLifecycleOwner, FragmentUpdateObserver(2, cardsViewModel))

            reissueEvent.observe(viewLifecycleOwner, FragmentUpdateObserver(3, this@CardsFragment))

            lostStolenEvent.observe(viewLifecycleOwner, LiveDataObserver(1, cardsViewModel))

            activatedEvent.observe(viewLifecycleOwner, CardsObserver(this@CardsFragment, 1))
        }
    }

    /**
     * Uses viewLifecycleOwner, so this may only be called while a view exists; it is called from
     * onViewCreated. Every event gets the same spinner and API-error handling.
     */
    fun <T> observeEvent(event: ParameterizedObservable<T>, onSuccess: (T) -> Unit) {
        event.observe(
            viewLifecycleOwner,
            onSuccess,
            requireBaseActivityFromFragment()::showSpinner,
            requireBaseActivityFromFragment()::hideSpinner,
            { apiException: ApiException? ->
                requireBaseActivityFromFragment().showApiError(apiException)
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Loading here, not in onViewCreated, means it runs once per fragment instance, not again
        // each time the view is recreated.
        cardsViewModel.loadCards()
    }

    override fun onDestroyView() {
        // Drops the view references; the observers were tied to viewLifecycleOwner and stop with
        // the view.
        binding = null
        super.onDestroyView()
    }
}
