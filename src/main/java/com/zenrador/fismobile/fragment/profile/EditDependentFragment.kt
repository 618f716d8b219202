/*
 * Edits a dependent's home address, shipping address and phone, saving through a view model that
 * Koin builds from the navigation argument and the shared profile view model's user. The view is
 * inflated with data binding, each edit-state field is tied to one input, and the two state rows
 * and the save button get listeners that hand clicks back to this fragment. A failed save emits a
 * list of validation errors, and the first entry decides which input takes focus. A successful
 * save reloads the user and dependents, and the screen pops itself only once that reload succeeds.
 */
package com.zenrador.fismobile.fragment.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.logging.logError
import app.beneficiaries.ActionClickListener
import app.camera.FragmentUpdateObserver
import app.click.MultiActionClickListener
import app.common.SingleLiveEvent
import app.listeners2.DispatchingClickListener
import signup.viewmodel.observe
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import app.analytics.AnalyticsEvents
import app.analytics.EventReporter.trackDefaultParameters
import app.click.EditDependentFragmentArgs
import app.common.FormViewModel as BindableField
import app.common.UiExtensionsKt.mainHandler
import app.common.UiExtensionsKt.popBackStack
import app.common.popBackStack
import app.common.UiExtensionsKt.requireBaseActivityFromFragment
import app.common.requireBaseActivityFromFragment
import app.common.UiExtensionsKt.requireMainActivityFromFragment
import app.common.requireMainActivityFromFragment
import app.databinding.ProfileEditBinding3
import app.profile.DependentDetailsViewModel
import app.profile.ProfileViewModel
import app.profile.DependentValidationError as ValidationError
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class EditDependentFragment : Fragment() {

    companion object {
        const val DEFAULT_VALUE = 0

        /** The flags that FragmentUpdateObserver and LiveDataObserver read with this screen. */
        const val DEFAULT_ARG = 0
        const val defaultFlag = 0
    }

    /**
     * Read lazily, so the navigation arguments are first touched when detailsViewModel is created.
     */
    private val args: EditDependentFragmentArgs by navArgs()
    /**
     * Scoped to the activity, so the profile data and reload calls are shared with the other
     * profile screens.
     */
    private val profileViewModel: ProfileViewModel by sharedViewModel()
    /**
     * Resolved lazily on first access, which happens in onCreateView, so args.dependent and
     * profileUser are read at that moment and the same instance is kept for the fragment's life.
     */
    val detailsViewModel: DependentDetailsViewModel by viewModel {
        parametersOf(args.dependent, profileViewModel.profileUser)
    }

    /**
     * Non-null only from onCreateView until onDestroyView; every use goes through ?., so a call
     * outside that window does nothing.
     */
    @JvmField
    var binding: ProfileEditBinding3? = null

    /** The view model under the name the click and result dispatchers use. */
    val viewModel: DependentDetailsViewModel get() = detailsViewModel

    /** The validation errors of the last save attempt. */
    private val invalidFields: SingleLiveEvent<List<ValidationError>> get() = detailsViewModel.errors

    /** Scrolls the form to the row of the first error of each failed save (FragmentUpdateObserver 8). */
    private fun SingleLiveEvent<List<ValidationError>>.bindTo(fragment: EditDependentFragment) =
        observe(fragment.viewLifecycleOwner, FragmentUpdateObserver(8, fragment))

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        return ProfileEditBinding3.inflate(inflater, container, false).apply {
            binding = this
            model = detailsViewModel
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            // countrySection is the home state's row, stateSection the shipping state's (the binding's slots)
            countrySection.setOnClickListener(DispatchingClickListener(5, this@EditDependentFragment))
            stateSection.setOnClickListener(MultiActionClickListener(0, this@EditDependentFragment))
            // Flushes the pending binding expressions now, so the views already show the model's
            // values before the fields below are bound to them.
            executePendingBindings()
            saveButton.setOnClickListener(ActionClickListener(this@EditDependentFragment, 28))
        }
        detailsViewModel.editState.apply {
            // Pairs follow the binding's slot names as they stand, e.g. addressLine1 goes to
            // firstNameInput and shippingZip to streetInput; the focus mapping below uses the same
            // pairs.
            BindableField.bind(addressLine1, binding?.firstNameInput)
            BindableField.bind(addressLine2, binding?.lastNameInput)
            BindableField.bind(city, binding?.emailInput)
            BindableField.bind(zip, binding?.zipCodeInput)
            BindableField.bind(phone, binding?.phoneInput)
            BindableField.bind(shippingAddressLine1, binding?.nicknameInput)
            BindableField.bind(shippingAddressLine2, binding?.bioInput)
            BindableField.bind(shippingCity, binding?.zipInput)
            BindableField.bind(shippingZip, binding?.streetInput)
            // Posting delays this registration until after onViewCreated returns, so the scroll
            // observer attaches to the errors stream after the focus observer below.
            mainHandler.post { invalidFields.bindTo(this@EditDependentFragment) }
        }

        // A null or empty list gives a null error, which falls to else, so nothing is focused. For
        // [CITY_EMPTY, ZIP_INVALID] only CITY_EMPTY counts, and emailInput takes focus.
        detailsViewModel.errors.observe(viewLifecycleOwner) { errorList -> val error = errorList?.firstOrNull()
            // Move the focus to the input that failed validation
            val input: View? = when (error) {
                ValidationError.ADDRESS_EMPTY -> binding?.firstNameInput
                ValidationError.CITY_EMPTY -> binding?.emailInput
                ValidationError.STATE_EMPTY -> binding?.countrySection
                ValidationError.ZIP_EMPTY -> binding?.zipCodeInput
                ValidationError.ZIP_INVALID -> binding?.zipCodeInput
                ValidationError.SHIPPING_ADDRESS_EMPTY -> binding?.nicknameInput
                ValidationError.SHIPPING_CITY_EMPTY -> binding?.zipInput
                ValidationError.SHIPPING_STATE_EMPTY -> binding?.stateSection
                ValidationError.SHIPPING_ZIP_EMPTY -> binding?.streetInput
                ValidationError.SHIPPING_ZIP_INVALID -> binding?.streetInput
                ValidationError.INVALID_PHONE -> binding?.phoneInput
                else -> null
            }
            input?.requestFocus()
        }

        // After saving, reload the user and dependents before leaving the screen
        detailsViewModel.headerText.observe(
            viewLifecycleOwner,
            onSuccess = {
                profileViewModel.reloadUserAndDependents(detailsViewModel.userAndDependents)
            },
            onLoading = requireBaseActivityFromFragment()::showSpinner,
            onComplete = requireBaseActivityFromFragment()::hideSpinner,
            onError = {
                requireMainActivityFromFragment().showApiError(it, null)
                logError("Error while loading user: $it")
            }
        )

        // Second stage of a save: the reload started by the headerText success lands here, and its
        // success closes the screen. The receiver in each `requireBaseActivityFromFragment()::`
        // reference is evaluated now, at registration, not when the spinner is shown.
        detailsViewModel.userAndDependents.observe(
            viewLifecycleOwner,
            onSuccess = {
                popBackStack()
            },
            onLoading = requireBaseActivityFromFragment()::showSpinner,
            onComplete = requireBaseActivityFromFragment()::hideSpinner,
            onError = {
                requireMainActivityFromFragment().showApiError(it, null)
                logError("Error while loading user: $it")
            }
        )

        // Stored on the view model, which calls it itself; here it only sends the analytics event
        // through the activity's settings view model.
        detailsViewModel.onSaved = {
            requireBaseActivityFromFragment().settingsViewModel.trackDefaultParameters(AnalyticsEvents.ADDRESS_COPIED)
        }
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment, which can stay on the back stack without a view,
        // holds no reference to the destroyed views.
        binding = null
        super.onDestroyView()
    }
}
