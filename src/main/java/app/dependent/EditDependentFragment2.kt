/*
 * Edit form for a dependent's profile, with the form view model bound to the layout. On view
 * creation it starts loading the employee profile and copies each non-null result into the form's
 * user. It ties each of thirteen form values to a view field and routes row clicks to navigation
 * commands for the address, shipping and date screens. A feature flag marks the birth-date and SSN
 * rows as required. The save button, validation errors and the done callback each hand off to the
 * subclass, an observer or analytics.
 */
package app.dependent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.analytics.AnalyticsEvents
import app.analytics.EventReporter
import app.common.FormViewModel as FormField
import app.common.requireBaseActivityFromFragment
import app.databinding.ProfileEditBinding2
import app.parallel.FeatureFlag
import app.profile.DependentEditorViewModel
import app.profile.ProfileViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

abstract class EditDependentFragment2 : Fragment() {
    private val viewModel: ProfileViewModel by sharedViewModel()
    /**
     * Exposed as a plain field to Java callers, with no accessor.
     */
    @JvmField
    internal var binding: ProfileEditBinding2? = null
    abstract fun getFormViewModel(): DependentEditorViewModel
    abstract fun onFormReset()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ProfileEditBinding2.inflate(inflater, container, false).apply {
            viewModel = getFormViewModel()
        }
        // The non-null assertion holds because binding was assigned just above.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The load starts before profileState is observed, and the observer shows the spinner and
        // any API error while it runs.
        viewModel.loadEmployee()
        viewModel.profileState.observe(
            viewLifecycleOwner,
            {
                // A null profile state is ignored, so the form keeps its previous user.
                it?.let {
                    getFormViewModel().user = it
                }
            },
            requireBaseActivityFromFragment()::showSpinner,
            requireBaseActivityFromFragment()::hideSpinner,
            { requireBaseActivityFromFragment().showApiError(it, null) }
        )
        // The pairing does not follow field order: firstName goes to fieldFour, for example, and
        // addressLine1 goes to fieldOne.
        getFormViewModel().formState.run {
            FormField.bind(firstName, binding?.fieldFour)
            FormField.bind(initial, binding?.fieldFive)
            FormField.bind(lastName, binding?.fieldSix)
            FormField.bind(ssn, binding?.fieldTwelve)
            FormField.bind(phone, binding?.fieldSeven)
            FormField.bind(city, binding?.fieldThree)
            FormField.bind(zip, binding?.fieldThirteen)
            FormField.bind(addressLine1, binding?.fieldOne)
            FormField.bind(addressLine2, binding?.fieldTwo)
            FormField.bind(shippingAddressLine1, binding?.fieldEight)
            FormField.bind(shippingAddressLine2, binding?.fieldNine)
            FormField.bind(shippingZip, binding?.fieldEleven)
            FormField.bind(shippingCity, binding?.fieldTen)
        }
        // Each click builds a new command and navigates from this fragment.
        binding?.arrowedThree?.setOnClickListener {
            DependentNavigationCommand.Home().navigateTo(this)
        }
        binding?.arrowedTwo?.setOnClickListener {
            DependentNavigationCommand.Shipping().navigateTo(this)
        }
        binding?.arrowedOne?.setOnClickListener {
            DependentNavigationCommand.ResidenceDate().navigateTo(this)
        }
        binding?.arrowedFive?.setOnClickListener {
            DependentNavigationCommand.ShippingHome().navigateTo(this)
        }
        binding?.arrowedFour?.setOnClickListener {
            DependentNavigationCommand.ShippingDate().navigateTo(this)
        }
        // One flag sets both required markers, so rowOne and labeledContainer always match.
        binding?.rowOne?.required =
            viewModel.participant.isEnabled(FeatureFlag.RequireDependentDOBSSN)
        binding?.labeledContainer?.required =
            viewModel.participant.isEnabled(FeatureFlag.RequireDependentDOBSSN)
        binding?.labeledContainer?.setOnClickListener {
            DependentNavigationCommand.RFCBirthDate().navigateTo(this)
        }
        binding?.saveButton?.setOnClickListener {
            // Saving only calls onFormReset; the subclass decides what happens.
            onFormReset()
        }
        getFormViewModel().validationErrors.observe(
            viewLifecycleOwner,
            ProfileFormObserver(this, 0)
        )
        // Assigned again on each onViewCreated, so only the handler from the latest view stays
        // set. It reports ADDRESS_COPIED with the activity's settings view model.
        getFormViewModel().onDone = {
            EventReporter.trackDefaultParameters(
                requireBaseActivityFromFragment().settingsViewModel,
                AnalyticsEvents.ADDRESS_COPIED
            )
        }
    }

    override fun onDestroyView() {
        // Cleared before super so no stale view binding stays referenced.
        binding = null
        super.onDestroyView()
    }

    internal companion object {
        /** The spinners' first entry, as the Java observers read it. */
        const val INITIAL_POSITION = 0
    }
}
