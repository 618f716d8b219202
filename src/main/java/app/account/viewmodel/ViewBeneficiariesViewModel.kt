/*
 * Backs the beneficiary screens of one account. It loads the primary and contigent beneficiary
 * lists, the HSA account details, the user's dependents and one dependent's details, and it adds,
 * deletes and updates beneficiaries through the provider's services. Each request runs through a
 * load on viewModelScope whose block gets a UserInfo as this, and the tpa, employer and employee
 * ids are read from it. The add request is built from the BeneficiaryFormState fields. An init
 * callback on that form keeps validationErrors in step as its properties change.
 */
package app.account.viewmodel

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.common.CommonRules
import app.common.FormViewModel
import app.common.FormattedTextValidator
import app.common.ObservableLiveData
import app.common.SingleLiveEvent
import app.common.AlwaysValidStringCondition
import app.parallel.DateUtils
import app.profile.DependentValidationError
import app.provider.ViewBeneficiariesProvider
import app.provider.search.BaseViewModel
import app.provider.search.ParameterizedObservable
import app.provider.search.UserAwareLoadableRequest
import com.zenrador.fismobile.api.model.ApiAddBeneficiaryRequest
import com.zenrador.fismobile.api.model.ApiDependentProfileResponse
import com.zenrador.fismobile.api.model.ApiHSAAccountInfo
import com.zenrador.fismobile.api.model.ApiUpdatedBeneficiariesRequest
import com.zenrador.fismobile.api.model.ApiViewBeneficiariesRequest
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.account.BeneficiaryTypeCode
import com.zenrador.fismobile.repository.model.account.ViewBeneficiaries
import com.zenrador.fismobile.repository.model.profile.Dependent
import com.zenrador.fismobile.repository.model.profile.EmployeeRelationEnum
import com.zenrador.fismobile.repository.model.profile.ProfileUser
import com.zenrador.fismobile.repository.model.user.UserInfo
import java.util.Date

class ViewBeneficiariesViewModel(
    private val viewBeneficiariesProvider: ViewBeneficiariesProvider
) : BaseViewModel() {

    @JvmField var profile: ProfileUser? = null
    /**
     * Holds the allocation flags. The set...Flag methods change this item in place rather than
     * posting a new value.
     */
    val allocationItem = ObservableLiveData(AllocationItem())
    /** The name the screens and the binding read allocationItem under. */
    @JvmField val stateHolder: ObservableLiveData<AllocationItem> = allocationItem
    /**
     * Filled by loadBeneficiaries. It falls back to an empty list when the request throws.
     */
    val primaryBeneficiaries: ParameterizedObservable<List<ViewBeneficiaries>> = createLiveData()
    val contigentBeneficiaries: ParameterizedObservable<List<ViewBeneficiaries>> = createLiveData()
    /**
     * Null when the service returns no HSA details for the account.
     */
    val hsaAccount: ParameterizedObservable<ApiHSAAccountInfo?> = createLiveData()

    // Add beneficiary form
    @JvmField val errors = SingleLiveEvent<List<DependentValidationError>>()
    /**
     * The init callback removes entries from this bound list as fields are filled. It adds
     * BIRTH_DATE_EMPTY again when property 18 fires with no birth date.
     */
    @JvmField val validationErrors: ObservableArrayList<DependentValidationError> = ObservableArrayList()
    /**
     * Every form field of the add request is read from here, so the screen must fill it before
     * calling addBeneficiary.
     */
    @JvmField val form = BeneficiaryFormState()
    val addBeneficiaryResult: ParameterizedObservable<Unit> = createLiveData()

    // Delete beneficiary form
    val deleteBeneficiaryResult: ParameterizedObservable<Unit> = createLiveData()
    @JvmField var onDismiss: (() -> Unit)? = null

    val dependentDetailsResult: ParameterizedObservable<Unit> = createLiveData()
    /**
     * The save of changed percentages (SaveBeneficiariesClickListener launches
     * UpdateBeneficiariesBlock on it): the result the screen observes as dependentDetailsResult,
     * which resets the snapshot and reloads the lists.
     */
    @JvmField val beneficiariesUpdater: ParameterizedObservable<Unit> = dependentDetailsResult
    /**
     * The load starts in the property initializer, so dependents are requested once when the view
     * model is built, with no call from the screen.
     */
    val dependents: UserAwareLoadableRequest<List<Dependent>> =
        createMutableLiveData<List<Dependent>>().apply {
            load(viewModelScope) {
                viewBeneficiariesProvider.getDependents(tpaId, employerId, employeeId)
            }
        }
    val dependentDetails: ParameterizedObservable<ApiDependentProfileResponse> = createLiveData()

    /**
     * Starts the two lists as separate loads, so they finish independently and either may arrive
     * first.
     */
    fun loadBeneficiaries(account: Account) {
        primaryBeneficiaries.load(viewModelScope) {
            loadPrimaryBeneficiaries(this, account)
        }
        contigentBeneficiaries.load(viewModelScope) {
            loadContigentBeneficiaries(this, account)
        }
    }


    /**
     * Each flag setter works the same way: it changes the current AllocationItem and notifies one
     * property id so bound views refresh. When allocationItem has no value, nothing happens.
     */
    fun setDependentFlag(checked: Boolean) {
        allocationItem.value?.apply {
            dependent = checked
            notifyPropertyChanged(8)
        }
    }

    fun setAccountFlag(checked: Boolean) {
        allocationItem.value?.apply {
            account = checked
            notifyPropertyChanged(14)
        }
    }

    fun setSpouseFlag(checked: Boolean) {
        allocationItem.value?.apply {
            spouse = checked
            notifyPropertyChanged(41)
        }
    }

    fun setMinorFlag(checked: Boolean) {
        allocationItem.value?.apply {
            minor = checked
            notifyPropertyChanged(56)
        }
    }

    /**
     * Same pattern as the other flag setters, with its own property id.
     */
    fun setEmployeeFlag(checked: Boolean) {
        allocationItem.value?.apply {
            employee = checked
            notifyPropertyChanged(61)
        }
    }

    /**
     * Sends the form as an add request. Text fields are trimmed, and empty fields are sent as
     * empty strings through valueOr. form.birthDate is sent as text in compactDateFormat, while
     * the birthDate argument is passed on as a Date.
     */
    fun addBeneficiary(
        account: Account,
        relations: String,
        beneficiaryNumber: Int,
        unknownBenefitNumber: Boolean,
        beneficiaryTypeCode: Int,
        percent: Int,
        customSsn: String = "",
        birthDate: Date?
    ) {
        addBeneficiaryResult.load(viewModelScope) {
            // A non-empty customSsn is sent as given. Otherwise the SSN field is reduced to
            // digits, so 123-45-6789 becomes 123456789.
            val ssn = if (customSsn.isEmpty()) {
                form.ssn.valueOr("").filter { it.isDigit() }
            } else {
                customSsn
            }
            // The request's arguments are positional, so their order must match
            // ApiAddBeneficiaryRequest's constructor. The phone number is also reduced to digits.
            viewBeneficiariesProvider.viewBeneficiariesService.addBeneficiary(
                tpaId, employerId, employeeId,
                params = ApiAddBeneficiaryRequest(
                    form.middleName.valueOr("").trim(),
                    form.address.valueOr("").trim(),
                    relations,
                    form.firstNameField.valueOr("").trim(),
                    beneficiaryTypeCode,
                    ssn,
                    beneficiaryNumber,
                    form.birthDate?.let { DateUtils.compactDateFormat.format(it) },
                    form.zipCode.valueOr("").trim(),
                    account.flexAccountId,
                    unknownBenefitNumber,
                    birthDate,
                    percent,
                    form.relationshipCode,
                    tpaId,
                    form.phoneNumber.valueOr("").filter { it.isDigit() }
                )
            )
        }
    }

    /**
     * The result carries only completion or failure; the screen reloads the lists itself.
     */
    fun deleteBeneficiary(account: Account, beneficiary: ViewBeneficiaries) {
        deleteBeneficiaryResult.load(viewModelScope) {
            removeBeneficiary(this, account, beneficiary)
        }
    }

    suspend fun removeBeneficiary(info: UserInfo, account: Account, beneficiary: ViewBeneficiaries) {
        // A beneficiary without a number can't be addressed. In that case no request is sent and
        // the load still completes normally.
        val beneficiaryNumber = beneficiary.beneficiaryNumber ?: return
        // The beneficiary type code is sent as its string form.
        viewBeneficiariesProvider.viewBeneficiariesService.deleteBeneficiary(
            info.tpaId, info.employerId, info.employeeId,
            account.flexAccountId, beneficiary.beneficiaryTypeCde.toString(),
            beneficiaryNumber.toInt())
    }

    /**
     * Any exception becomes an empty list, so this load never sees a failure from the request.
     */
    suspend fun loadContigentBeneficiaries(info: UserInfo, account: Account): List<ViewBeneficiaries> =
        try {
            viewBeneficiariesProvider.getViewBeneficiaries(
                info.tpaId, info.employerId, info.employeeId,
                BeneficiaryTypeCode.CONTIGENT.type,
                account.flexKey.toString()
            )
        } catch (e: Exception) {
            emptyList()
        }

    /**
     * Same fallback as the contigent list, with the PRIMARY type code.
     */
    suspend fun loadPrimaryBeneficiaries(info: UserInfo, account: Account): List<ViewBeneficiaries> =
        try {
            viewBeneficiariesProvider.getViewBeneficiaries(
                info.tpaId, info.employerId, info.employeeId,
                BeneficiaryTypeCode.PRIMARY.type,
                account.flexKey.toString()
            )
        } catch (e: Exception) {
            emptyList()
        }


    /**
     * Public entry point. It delegates to the private suspend overload with the same name.
     */
    fun loadHsaAccount(account: Account) {
        hsaAccount.load(viewModelScope) {
            loadHsaAccount(this, account)
        }
    }

    private suspend fun loadHsaAccount(info: UserInfo, account: Account): ApiHSAAccountInfo? =
            viewBeneficiariesProvider.accountsService.hsaAccount(
            info.tpaId, info.employerId, info.employeeId, account.flexKey.toString()
        )

    /** The account's HSA details, whose external account id the screen shows. */
    fun getAccountInfo(account: Account) = loadHsaAccount(account)

    /** Posts the changed percentages of the account's beneficiaries. */
    suspend fun updateBeneficiaries(info: UserInfo, account: Account, requests: List<ApiUpdatedBeneficiariesRequest>) {
        // All changed rows go in one request keyed by the account's flexAccountId. An empty list
        // is still posted.
        viewBeneficiariesProvider.viewBeneficiariesService.updateBeneficiary(
            info.tpaId, info.employerId, info.employeeId,
            params = ApiViewBeneficiariesRequest(account.flexAccountId, info.tpaId, requests))
    }

    fun loadDependentsDetails(dependentId: String) {
        dependentDetails.load(viewModelScope) {
            loadDependentDetails(this, dependentId)
        }
    }

    /**
     * The !! turns a null response into a NullPointerException, so the load fails instead of
     * posting null.
     */
    private suspend fun loadDependentDetails(info: UserInfo, dependentId: String): ApiDependentProfileResponse =
        viewBeneficiariesProvider.viewBeneficiariesService.dependentDetails(
            info.tpaId, info.employerId, info.employeeId, dependentId
        )!!


    /**
     * Observable holder of the add form. Its FormViewModel fields carry their own validation
     * rules, and relationshipCode is the only property here whose setter sends a change id.
     */
    class BeneficiaryFormState : BaseObservable() {

        @JvmField var relationship: EmployeeRelationEnum? = null

        @JvmField var firstName: String? = null
        @JvmField var lastName: String? = null
        @JvmField var birthDate: Date? = null

        @JvmField val firstNameField: FormViewModel<String> = CommonRules.notBlankAndSymbolsRules()
        /**
         * Checked against a nine-digit pattern with the [000000000] mask, and must not be blank.
         */
        @JvmField val ssn = FormViewModel<String>(
            arrayListOf(
                FormattedTextValidator(
                    "SSN", listOf("[000000000]"), Regex("\\d{9}"), AlwaysValidStringCondition.INSTANCE
                ),
                CommonRules.notBlankRule()
            ), null
        )
        @JvmField val middleName: FormViewModel<String> = CommonRules.notBlankAndSymbolsRules()
        @JvmField val address: FormViewModel<String> = CommonRules.symbolsRules()
        @JvmField val zipCode: FormViewModel<String> = CommonRules.notBlankAndSymbolsRules()
        /**
         * The setter sends id 67, which the init callback watches to clear STATE_EMPTY.
         */
        var relationshipCode = ""
            set(value) {
                field = value
                notifyPropertyChanged(67)
            }
        @JvmField val phoneNumber: FormViewModel<String> = FormViewModel(
            arrayListOf(
                    CommonRules.notBlankRule(),
                    CommonRules.zipRules()
            ), null
        )
        val dependents: ObservableField<Dependent> = ObservableField()
    }

    init {
        // Keeps the validation errors in step with the form's relationship, birth date and code fields
        form.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(p0: Observable?, p1: Int) {
                // Ignores change events from any other Observable source.
                if(p0 !is BeneficiaryFormState)
                    return
                when (p1) {
                    12 -> {
                        if (form.relationship != null) {
                            // The loop removes every copy, since remove drops only the first
                            // match. Clearing the relationship again does not add the error back.
                            while (validationErrors.contains(DependentValidationError.RELATIONSHIP_EMPTY))
                                validationErrors.remove(DependentValidationError.RELATIONSHIP_EMPTY)
                        }
                    }
                    18 -> {
                        validationErrors.apply {
                            // Unlike the other two cases, this one adds BIRTH_DATE_EMPTY back when
                            // the date is cleared. The contains check keeps it from being added
                            // twice.
                            if (form.birthDate != null) {
                                while (contains(DependentValidationError.BIRTH_DATE_EMPTY))
                                    remove(DependentValidationError.BIRTH_DATE_EMPTY)
                            } else if (!contains(DependentValidationError.BIRTH_DATE_EMPTY)) {
                                add(DependentValidationError.BIRTH_DATE_EMPTY)
                            }
                        }
                    }
                    67 -> {
                       // Only a non-empty code clears STATE_EMPTY. Setting the code back to empty
                       // leaves the list unchanged.
                       if(form.relationshipCode.isNotEmpty()) {
                           while (validationErrors.contains(DependentValidationError.STATE_EMPTY))
                               validationErrors.remove(DependentValidationError.STATE_EMPTY)
                       }
                    }
                }
            }
        })
    }
}
