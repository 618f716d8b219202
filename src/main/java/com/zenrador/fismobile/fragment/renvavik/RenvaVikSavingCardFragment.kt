/*
 * Shows a savings card for the participant, with actions to call, open related tasks, or save the
 * card to Google Pay. onCreateView builds a WalletObjectsClient from the main activity before
 * inflating the layout, so walletClient can only be read after that. onViewCreated wires the click
 * listeners, asks the view model to load participant data and observes the result. On success it
 * fills the member id text and hands the participant to the add-to-Google button's listener. A
 * spinner shows while loading, and a failure is logged.
 */
package com.zenrador.fismobile.fragment.renvavik

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.logging.logError
import androidx.fragment.app.Fragment
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletObjectsClient
import com.fbas.fismobile.R
import renvavik.RenvavikViewModel as RenvaVikViewModel
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.databinding.ActionTextBinding
import app.location.DeviceIdentifiers
import app.fragment.DispatchingClickListener
import app.fragment.ErrorMessages
import app.beneficiaries.ClickActionListener
import app.beneficiaries.ActionClickListener as FragmentActionListener
import app.common.UiExtensionsKt.requireBaseActivityFromFragment
import app.common.requireBaseActivityFromFragment
import app.common.UiExtensionsKt.requireMainActivityFromFragment
import app.common.requireMainActivityFromFragment
import app.common.UiExtensionsKt.setVisibleOrGone
import app.common.setVisibleOrGone
import ui.accountactivity.ActionClickListener

class RenvaVikSavingCardFragment : Fragment() {

    @JvmField var binding: ActionTextBinding? = null

    // View model resolved from the dependency container on first use
    private val viewModelLazy = lazy<RenvaVikViewModel> {
        // Resolved with the fragment's own getViewModel, not the activity-shared variant.
        getViewModel(RenvaVikViewModel::class, null, null)
    }

    // Device settings resolved from the dependency container on first use
    private val configLazy = lazy<DeviceIdentifiers> {
        getKoin().rootScope.get(DeviceIdentifiers::class, null, null)
    }
    /**
     * Assigned in every onCreateView; reading walletClient before the first one throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var coordinator: WalletObjectsClient

    /** The Google Pay client that the "add to wallet" button saves the card with. */
    val walletClient: WalletObjectsClient get() = coordinator

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val options = Wallet.WalletOptions.Builder().setEnvironment(1).setTheme(1).build()
        // A new client is built each time the view is created, replacing any earlier one.
        coordinator = Wallet.getWalletObjectsClient(requireMainActivityFromFragment(), options)
        return ActionTextBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Visibility comes from the device user info flag, but the click listener below is
        // attached whether the list is shown or hidden.
        binding?.taskList?.setVisibleOrGone(configLazy.value.userInfo.isZenviLioVisible())
        binding?.taskList?.setOnClickListener(FragmentActionListener(this, 13))
        binding?.phone?.setOnClickListener(ClickActionListener(13, this, view))
        binding?.clickToCall?.setOnClickListener(ActionClickListener(5, this, view))

        // Loading is requested before the observer is attached, and that observer is tied to the
        // view lifecycle owner.
        viewModelLazy.value.populateParticipantData()

        viewModelLazy.value
            .participantLiveData
            .observe(
                viewLifecycleOwner = viewLifecycleOwner,
                onSuccess = { participant ->
                    participant?.let {
                        // A null participant leaves the member id text and the add-to-Google
                        // button untouched.
                        binding?.memberSpan?.text = getString(R.string.goodbuyrxcard_member_id, participant.rxCardId.toString())
                        // The listener captures this participant, so a later success installs a
                        // new listener holding the new data.
                        binding?.addToGoogle?.setOnClickListener(DispatchingClickListener(8, this, participant))
                    }
                },
                onLoading = requireBaseActivityFromFragment()::showSpinner,
                onLoaded = requireBaseActivityFromFragment()::hideSpinner,
                onError = { apiException ->
                    logError(ErrorMessages.appendError(
                            requireBaseActivityFromFragment(),
                            apiException,
                            null,
                            "Error during loading participant data: ",
                            apiException
                        )
                    )
                }
            )
    }

    override fun onDestroyView() {
        // Cleared before super so the binding does not outlive the view.
        binding = null
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
