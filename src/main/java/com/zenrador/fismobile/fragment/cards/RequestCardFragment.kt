/*
 * Shows the user's accounts as a grid of selectable items and opens the card-request details
 * screen for the one tapped. Account data comes from the fragment-scoped AccountDetailsViewModel,
 * whose accountsList is observed with success, loading, loaded and error callbacks that switch
 * between the grid and a loading indicator. A tap writes the chosen Account into an
 * activity-scoped CardSharedViewModel before navigating, so the next screen can read it. The
 * binding exists only between onCreateView and onDestroyView, and every callback reaches it
 * through safe calls.
 */
package com.zenrador.fismobile.fragment.cards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.logging.logError
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import app.account.viewmodel.AccountDetailsViewModel
import app.cards.viewmodel.CardSharedViewModel
import app.common.UiExtensionsKt.requireBaseActivityFromFragment
import app.common.requireBaseActivityFromFragment
import app.databinding.GridLoadingBinding
import com.fbas.fismobile.R
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.view.GridSelectableView
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

class RequestCardFragment: Fragment() {

    /**
     * Created lazily on first use, here in onViewCreated, so it is only touched once the fragment
     * is attached.
     */
    private val viewModel by lazy {getViewModel<AccountDetailsViewModel>()}
    /**
     * Owned by the hosting activity's ViewModelStore, so other fragments of the same activity get
     * the same instance and can read selectedAccount.
     */
    val sharedViewModel by lazy {getSharedViewModel<CardSharedViewModel>(from = {activity as ViewModelStoreOwner})}
    /**
     * Nullable so the view hierarchy can be released in onDestroyView while the fragment instance
     * lives on.
     */
    private var binding: GridLoadingBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_request_card,
            container,
            false
        )
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only items whose additionalInfo is an Account react to a tap; any other payload falls
        // through the when and is ignored.
        binding?.gridView?.setOnItemSelectedListener {
            when(it.additionalInfo) {
                is Account -> {
                    (it.additionalInfo as Account).apply {

                        // Set before navigating so the details screen already sees the selected
                        // account when it starts.
                        sharedViewModel.selectedAccount.value = this

                        findNavController().navigate(R.id.action_request_card_list_to_request_card_details_fragment)
                    }
                }
            }
        }

        viewModel.apply {
            // Tied to viewLifecycleOwner, so callbacks stop when the view is destroyed and a
            // recreated view registers a fresh observer.
            accountsList.observe(
                viewLifecycleOwner,
                onSuccess = { accountList ->
                    binding?.gridView?.visibility = View.VISIBLE
                    binding?.gridView?.elements = (accountList ?: listOf<Account>()).map {
                        GridSelectableView.GridItem(
                            textViewValue = it.displayHeader,
                            additionalInfo = it
                        )
                    }

                },
                onLoading = {
                    binding?.loadingIndicator?.run {
                        visibility = View.VISIBLE
                        animationEnabled = true
                        (drawable as? android.graphics.drawable.Animatable)?.start()
                    }
                    binding?.gridView?.visibility = View.GONE
                },
                onLoaded = {
                    binding?.loadingIndicator?.run {
                        visibility = View.GONE
                        animationEnabled = false
                        (drawable as? android.graphics.drawable.Animatable)?.stop()
                    }
                },
                onError = {
                    requireBaseActivityFromFragment().showApiError(it, null)
                    this@RequestCardFragment.logError("Error loading accounts")
                }
            )
        }

    }

    override fun onDestroyView() {
        // Cleared before the superclass call; any later callback then finds a null binding and
        // does nothing.
        binding = null
        super.onDestroyView()
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
