/*
 * Holds the beneficiaries screens' flags and texts in one observable object shared by the views
 * and the view model. Nothing here fires change notifications, so a write that skips
 * notifyPropertyChanged leaves the bound views showing the old value.
 */
package app.account.viewmodel

import androidx.databinding.BaseObservable

/**
 * The beneficiaries screens' state: the account shown, which lists it has, the add/edit mode of
 * the beneficiary form with its locked fields and shown errors, and the footer buttons. Plain
 * fields: the writers call notifyPropertyChanged with the field's id themselves.
 */
class AllocationItem : BaseObservable() {
    // Account shown and its beneficiary lists
    @JvmField var accountName: String? = null
    @JvmField var accountNumber: String? = null
    /**
     * These list flags start false, so a screen bound before the data arrives shows no beneficiary
     * or dependent lists.
     */
    @JvmField var hasPrimaryBeneficiaries = false
    @JvmField var hasContingentBeneficiaries = false
    @JvmField var hasDependents = false
    @JvmField var isValid = false
    @JvmField var removeButtonEnabled = false

    // Relationship flags of the allocation
    @JvmField var dependent = false
    @JvmField var account = false
    @JvmField var spouse = false
    /**
     * isPrimary below is delegated to this field, so setting either one changes both.
     */
    @JvmField var minor = false
    @JvmField var employee = false

    // Beneficiary form mode
    /** Set through setDependentFlag: true when the form adds a beneficiary. */
    var isAddMode by this::dependent
    /**
     * isAddMode above shares its storage with dependent, so those two always read the same. This
     * flag is stored on its own, so add mode and edit mode can both be true at once.
     */
    @JvmField var isEditMode = false
    /** Set through setMinorFlag: true when the beneficiary added is a primary one. */
    var isPrimary by this::minor
    @JvmField var showDependentList = false
    /**
     * The lock flags start false, so a new form leaves every field editable until a writer locks
     * it.
     */
    @JvmField var isNameLocked = false
    @JvmField var isSsnLocked = false
    @JvmField var isBirthDateLocked = false
    @JvmField var isRelationshipLocked = false
    @JvmField var isAddressLocked = false

    // Errors shown once a save was tried
    @JvmField var showFirstNameErrors = false
    /**
     * All the error flags start false, so a fresh form shows no errors.
     */
    @JvmField var showSsnErrors = false
    @JvmField var showDateErrors = false
    @JvmField var showAddressErrors = false
    @JvmField var showCityErrors = false
    @JvmField var showRelationshipErrors = false

    // Footer and header
    @JvmField var canCloseBeneficiary = false
    @JvmField var hasUpdates = false
    @JvmField var showEditButtons = false
    @JvmField var canSaveBeneficiary = false
    @JvmField var startAddBeneficiary = false
    /**
     * Null until a writer sets it, so the header shows no text.
     */
    @JvmField var headerText: String? = null
}
