/*
 * Shows the screen that confirms a statement delivery change and returns the user to home from it.
 * It gets the same StatementDeliveryViewModel instance as StatementDeliveryFragment, since both
 * scope it to the statement_delivery_graph back stack entry. The deliveryType chosen on the
 * selection screen therefore decides the wording here. A back press and any successEvent emission
 * both go through navigateHome.
 */
package com.zenrador.fismobile.fragment.statement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.fbas.fismobile.R
import com.zenrador.fismobile.repository.model.statement.StatementDeliveryType
import app.common.UiExtensionsKt.navigateTo
import app.common.navigateTo
import app.common.UiExtensionsKt.requireBaseActivityFromFragment
import app.databinding.SpinnerListBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.callbacks.StatementDeliveryViewModel

class StatementDeliveryConfirmation : Fragment() {

    // Scoped to the statement delivery navigation graph
    private val viewModel: StatementDeliveryViewModel by sharedViewModel(from = {
        findNavController().getBackStackEntry(R.id.statement_delivery_graph)
    })
    private var binding: SpinnerListBinding? = null

    private var backPressedCallback: OnBackPressedCallback? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                remove()
                navigateHome()
            }
        }

        val confirmationBinding: SpinnerListBinding =
            SpinnerListBinding.inflate(
                inflater,
                container,
                false
            )

        binding = confirmationBinding
        confirmationBinding.viewModel = viewModel

        return confirmationBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The outer string is formatted with a phrase picked by deliveryType: ELECTRONIC uses the
        // electronic phrase, and every other value, ELECTRONIC_AND_MAIL included, uses the mail
        // phrase.
        binding?.labelText?.text = getString(R.string.statement_delivery_confirmation_message,
            getString(if(viewModel.deliveryType == StatementDeliveryType.ELECTRONIC)
                R.string.statement_delivery_confirmation_message_electronic
            else R.string.statement_delivery_confirmation_message_mail)
        )

        // Tied to viewLifecycleOwner, so the dispatcher drops this callback when the view is
        // destroyed. It removes itself before navigating so it cannot handle a later back press
        // again.
        requireBaseActivityFromFragment(this).onBackPressedDispatcher.addCallback(viewLifecycleOwner, object: OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                remove()
                navigateHome()
            }
        })

        // The emitted value is ignored; every emission sends the user home.
        viewModel.successEvent.observe(viewLifecycleOwner) {
            navigateHome()
        }
    }

    override fun onDestroyView() {
        // Clearing the binding stops the fragment from holding the destroyed view hierarchy while
        // it stays on the back stack.
        binding = null
        backPressedCallback?.remove()
        super.onDestroyView()
    }

    fun navigateHome() {
        val navController = findNavController()
        // When the activity's tryNavigate returns true for home, the stack is popped back to the
        // home entry, keeping home itself (inclusive false). Otherwise navigateTo is used to reach
        // home.
        if (requireBaseActivityFromFragment(this@StatementDeliveryConfirmation).tryNavigate(R.id.home_fragment)) {
            navController.popBackStack(R.id.home_fragment, false)
        } else {
            navigateTo(R.id.home_fragment)
        }
    }

    companion object {
        /** The flag that FragmentUpdateObserver (kind 11) reads with this screen. */
        const val defaultFlag = 0
    }
}
