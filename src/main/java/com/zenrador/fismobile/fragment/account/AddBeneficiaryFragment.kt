/*
 * Runs the add/edit beneficiary screen. In add mode the form starts blank and is titled primary or
 * secondary; in edit mode it is filled from the beneficiary passed in the navigation arguments.
 * Form values live in `viewModel.form`, and `containedBy` ties each one to an input. Save goes
 * through a click listener. The `errors` observer and `addBeneficiaryResult` then show errors or a
 * success dialog that navigates up. Picking a dependent arrives through `dependentDetails` and
 * fills the form via `populateForm`.
 */
package com.zenrador.fismobile.fragment.account

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController

import app.analytics.AnalyticsEvents
import analytics.reportAddressCopied
import app.beneficiaries.AddBeneficiaryArgs
import app.beneficiaries.AddBeneficiaryActionClickListener
import app.beneficiaries.ClickActionListener
import app.common.MaskedAccountNumberTransformation
import app.common.requireBaseActivityFromFragment as baseActivity
import app.databinding.EditProfileBinding2
import dialog.infoDialog
import app.profile.ProfileViewModel
import app.parallel.FeatureFlag
import util.formatLongDate
import app.parallel.DateUtils.parseCompactDate
import app.account.viewmodel.ViewBeneficiariesViewModel

import com.fbas.fismobile.R
import com.zenrador.fismobile.api.model.ApiDependentProfileResponse
import com.zenrador.fismobile.repository.model.account.ViewBeneficiaries
import com.zenrador.fismobile.repository.model.profile.Dependent
import com.zenrador.fismobile.repository.model.profile.EmployeeRelationEnum

import java.util.Calendar

import app.common.FormatUtils

class AddBeneficiaryFragment() : Fragment() {

    /**
     * Seeds the date picker and is overwritten by each pick, so reopening the picker starts on the
     * last chosen date.
     */
    @JvmField val calendar = Calendar.getInstance()
    /** The navigation arguments, read by the Java observer that submits the form. */
    val argsLazy = NavArgsLazy(AddBeneficiaryArgs::class, FragmentArgumentsGetter(this))
    private val args: AddBeneficiaryArgs by argsLazy
    /**
     * `NONE` skips locking, so the first access must not race between threads.
     */
    val viewModel: ViewBeneficiariesViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        LazyBeneficiaryViewModelOne(this, ActivityViewModelStoreOwnerOne(this))
    )

    /**
     * Set only in edit mode; stays null when adding.
     */
    @JvmField var beneficiary: ViewBeneficiaries? = null

    private val profileState: ProfileViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        LazyBeneficiaryViewModelTwo(this, ActivityViewModelStoreOwnerTwo(this))
    )

    // 1 = primary, 2 = secondary
    @JvmField var beneficiaryRank = 0
    /**
     * Non-null only between `onCreateView` and `onDestroyView`; every use goes through `?.`, so a
     * callback arriving after destroy does nothing.
     */
    @JvmField var binding: EditProfileBinding2? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // `attachToRoot` is false because the fragment manager attaches the root view; `viewModel`
        // is handed to the binding before the view is returned.
        return EditProfileBinding2.inflate(inflater, container, false).also {
            it.viewModel = viewModel
            binding = it
        }.root
    }

    override fun onDestroyView() {
        // `isRemoving` is true only when the fragment itself is leaving, so values survive a plain
        // view rebuild and are cleared only when the screen is left. Text fields and strings reset
        // to "", while relationship and birth date reset to null.
        if (isRemoving) viewModel.form.apply {
            firstNameField.text.set("")
            relationship = null
            birthDate = null
            ssn.text.set("")
            middleName.text.set("")
            address.text.set("")
            zipCode.text.set("")
            relationshipCode = ""
            phoneNumber.text.set("")
            lastName = ""
            firstName = ""
        }
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dependent list is hidden again on every view creation.
        viewModel.stateHolder.value?.showDependentList = false
        // A null state value fails this check and takes the edit branch, which reads the
        // navigation arguments.
        if (viewModel.stateHolder.value?.isAddMode == true) {
            viewModel.stateHolder.value?.isEditMode = false
            // `isPrimary` true gives rank 1 and the primary title; false or null gives rank 2.
            beneficiaryRank = if (viewModel.stateHolder.value?.isPrimary == true) {
                binding?.sectionLayout?.setTitle(resources.getString(R.string.primary))
                1
            } else {
                binding?.sectionLayout?.setTitle(resources.getString(R.string.secondary))
                2
            }
        } else {
            viewModel.stateHolder.value?.isEditMode = true
            // The arguments are resolved lazily here, on first use.
            beneficiary = args.viewBeneficiaries
            binding?.sectionLayout?.setTitle(resources.getString(R.string.str_edit_beneficiary))
            viewModel.form.firstNameField.text.set(beneficiary?.beneficiaryName)
            viewModel.form.run {
                // The stored relation text is matched against localized strings. Either spouse
                // wording maps to the spouse value, and text matching none of them becomes
                // `OTHER`.
                this.relationship =
                    when (beneficiary?.applicantRelation) {
                        context?.getString(R.string.dependent_relation_spouse_or_common_law_spouse),
                        context?.getString(R.string.relation_spouse_or_common_law_spouse) ->
                            EmployeeRelationEnum.SPOUSE_OR_COMMON_LAW_SPOUSE
                        context?.getString(R.string.dependent_relation_child) -> EmployeeRelationEnum.CHILD
                        context?.getString(R.string.dependent_relation_domestic_partner) ->
                            EmployeeRelationEnum.DOMESTIC_PARTNER
                        else -> EmployeeRelationEnum.OTHER
                    }
                this.birthDate = parseCompactDate(beneficiary?.birthDte)
            }
            // Only the last four SSN digits stay readable; `orEmpty` turns a null SSN into "".
            viewModel.form.ssn.text.set(FormatUtils.maskAllButLast4(beneficiary?.beneficiarySsn.orEmpty()))
            // The address parts fill these fields: addr1 into `middleName`, addr2 into `address`,
            // city into `zipCode`, state into `relationshipCode` and zip into `phoneNumber`.
            viewModel.form.middleName.text.set(beneficiary?.addr1)
            viewModel.form.address.text.set(beneficiary?.addr2)
            viewModel.form.zipCode.text.set(beneficiary?.city)
            // A missing state value leaves the field empty; the other fields accept null.
            viewModel.form.relationshipCode = beneficiary?.state ?: ""
            viewModel.form.phoneNumber.text.set(beneficiary?.zip)

            // `zipInput` shows the masked SSN, and in edit mode it loses focus, cursor and
            // background so it reads as fixed text.
            binding?.zipInput?.isFocusable = false
            binding?.zipInput?.isCursorVisible = false
            binding?.zipInput?.background = null
        }
        binding?.cancelButton?.setOnClickListener { findNavController().navigateUp() }

        // The load is started before observing; only non-null emissions replace
        // `viewModel.profile`.
        profileState.loadEmployee()
        profileState.profileState.observe(
            viewLifecycleOwner,
            { user ->
                if (user != null) {
                    viewModel.profile = user
                }
            },
            ShowSpinnerThree(baseActivity()),
            HideSpinnerFour(baseActivity()),
            { baseActivity().showApiError(it, null) }
        )

        // The picker's month is zero-based like `Calendar`'s, so it is passed unchanged. The
        // picked date goes to both the form and the subtitle label.
        val dateSetListener = DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
            calendar.set(year, month, dayOfMonth)
            viewModel.form.birthDate = calendar.time
            binding?.subtitleText?.text = calendar.time.formatLongDate()
        }

        // Pairs each form value with its input: name with `fullNameInput`, SSN with `zipInput`,
        // city with `addressInput`, zip with `notesInput`, addr1 with `phoneInput` and addr2 with
        // `addressLine2Input`.
        viewModel.form.firstNameField.containedBy(binding?.fullNameInput)
        viewModel.form.ssn.containedBy(binding?.zipInput)
        viewModel.form.zipCode.containedBy(binding?.addressInput)
        viewModel.form.phoneNumber.containedBy(binding?.notesInput)
        viewModel.form.middleName.containedBy(binding?.phoneInput)
        viewModel.form.address.containedBy(binding?.addressLine2Input)
        binding?.stateContainer?.setOnClickListener(AddBeneficiaryActionClickListener(this, 0))
        binding?.stateRow?.setOnClickListener(app.beneficiaries.AddBeneficiaryClickListener(this, 1))
        // The SSN row forwards taps to `zipInput`, the input holding the SSN.
        binding?.ssnRow?.setOnClickListener {
            binding?.zipInput?.requestFocus()
        }

        // The feature flag is read once per view creation, so a later change to it does not update
        // these rows.
        binding?.phoneRow?.setRequired(profileState.participant.isEnabled(FeatureFlag.RequireDependentDOBSSN))
        binding?.nameRow?.setRequired(profileState.participant.isEnabled(FeatureFlag.RequireDependentDOBSSN))
        // The dialog opens on the date held in `calendar`.
        binding?.nameRow?.setOnClickListener {
            DatePickerDialog(
                requireContext(),
                dateSetListener,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            ).show()
        }
        // Validates the form; the errors stream then submits the beneficiary when there are none.
        binding?.saveButton?.setOnClickListener(AddBeneficiaryActionClickListener(this, 1))

        // Each error event goes to the observer first, and is then shown as a labeled error.
        viewModel.errors.observeEvent(viewLifecycleOwner) {
            app.beneficiaries.AddBeneficiaryObserver(this, 0).onChanged(it)
            baseActivity().showLabeledError(it.asErrorResult())
        }
        // Dismissing reports the add-beneficiary analytics event.
        viewModel.onDismiss = {
            reportAddressCopied(baseActivity().settingsViewModel, AnalyticsEvents.ADD_BENEFICIARY)
        }
        // The success message is chosen from `isAddMode` at the time the result arrives;
        // confirming the dialog navigates up.
        viewModel.addBeneficiaryResult.observe(
            viewLifecycleOwner,
            {
                infoDialog(
                    if (viewModel.stateHolder.value?.isAddMode == true) R.string.beneficiary_added_successfully else
                        R.string.beneficiary_updated_successfully,
                    titleResId = R.string.change_password_success
                ) {
                    findNavController().navigateUp()
                }
            },
            baseActivity()::showSpinner,
            HideSpinnerOne(baseActivity()),
            { baseActivity().showApiError(it, null) }
        )

        // `listOfNotNull` yields zero or one view, so nothing runs when the binding is gone. The
        // SSN is masked while unfocused and shown in full while the field has focus.
        listOfNotNull(binding?.zipInput).forEach { editText ->
            editText.hint = null
            editText.transformationMethod = MaskedAccountNumberTransformation.INSTANCE
            editText.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                editText.transformationMethod = if (hasFocus) null else MaskedAccountNumberTransformation.INSTANCE
            }
        }

        // Each emission rebuilds the list and rebinds the click listener, so the picker always
        // gets the latest dependents.
        viewModel.dependents.observe(
            viewLifecycleOwner,
            { dependents ->
                val dependentsData = arrayListOf<Any>()

                // A non-empty list clears the spouse flag and is preceded by a "None" placeholder
                // with id "0". A null or empty list sets the flag and leaves the picker list
                // empty.
                if (!dependents.isNullOrEmpty()) {
                    viewModel.setSpouseFlag(false)
                    dependentsData.addAll(
                        listOf(
                            Dependent("0", 0, "", "", "", "None", "", "", "", EmployeeRelationEnum.OTHER, "")
                        )
                    )
                    dependentsData.addAll(dependents)
                } else {
                    viewModel.setSpouseFlag(true)
                }

                binding?.birthdateContainer?.setOnClickListener {
                    ClickActionListener(2, this@AddBeneficiaryFragment, dependentsData).onClick(it)
                }
            },
            ShowSpinnerOne(baseActivity()),
            HideSpinnerTwo(baseActivity()),
            {
                // A failed load sets the spouse flag just as an empty list does.
                baseActivity().showApiError(it, null)
                viewModel.setSpouseFlag(true)
            }
        )
        // Every selected dependent's profile, or null, goes to `populateForm`.
        viewModel.dependentDetails.observe(
            viewLifecycleOwner,
            { populateForm(it) },
            ShowSpinnerTwo(baseActivity()),
            HideSpinnerThree(baseActivity()),
            { baseActivity().showApiError(it, null) }
        )
    }

    /** The form's view model, under the name the Java click listeners and observers use. */
    fun getFormViewModel(): ViewBeneficiariesViewModel = viewModel

    companion object {
        const val NO_ID = 0

        // Fills the form from the selected dependent's profile, or clears it when there is none.
        @JvmStatic
        fun AddBeneficiaryFragment.populateForm(response: ApiDependentProfileResponse?) {
            // Only the null branch unlocks the five fields; a non-null response leaves the lock
            // flags as they were.
            if (response == null) {
                viewModel.form.lastName = ""
                viewModel.form.firstNameField.text.set("")
                viewModel.form.relationship = null
                viewModel.stateHolder.value?.isNameLocked = false
                viewModel.stateHolder.value?.isSsnLocked = false
                viewModel.stateHolder.value?.isBirthDateLocked = false
                viewModel.stateHolder.value?.isRelationshipLocked = false
                viewModel.stateHolder.value?.isAddressLocked = false
            } else {
                // Both `lastName` and the displayed name get first and last joined by a space, so
                // "A" and "B" give "A B" in each.
                viewModel.form.lastName = "${response.firstName} ${response.lastName}"
                viewModel.form.firstNameField.text.set("${response.firstName} ${response.lastName}")
                // Codes 1, 2 and 3 map to spouse, child and domestic partner; any other code
                // becomes `OTHER`.
                viewModel.form.relationship =
                    when (response.relationship) {
                        1 -> EmployeeRelationEnum.SPOUSE_OR_COMMON_LAW_SPOUSE
                        2 -> EmployeeRelationEnum.CHILD
                        3 -> EmployeeRelationEnum.DOMESTIC_PARTNER
                        else -> {
                            EmployeeRelationEnum.OTHER
                        }
                    }
            }

            // This runs for both branches; with a null response every text field becomes "".
            viewModel.form.apply {
                ssn.text.set(response?.dependentSSN ?: "")
                middleName.text.set(response?.addressLine1 ?: "")
                address.text.set(response?.addressLine2 ?: "")
                zipCode.text.set(response?.city ?: "")
                relationshipCode = response?.state ?: ""
                phoneNumber.text.set(response?.zip ?: "")
                birthDate = parseCompactDate(response?.birthDate)
            }
            // The label shows the long-format birth date, or "" when none was parsed.
            binding?.subtitleText?.text = viewModel.form.birthDate?.formatLongDate() ?: ""
        }
    }
}
