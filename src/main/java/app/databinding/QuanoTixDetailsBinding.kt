/*
 * Binds a provider list view model to the provider details screen, which has a title, a main tile,
 * insurance and location panels, a details section and several wrapper frames. Observable changes
 * to the query, the selected item or its layout type, and calls to setViewModel or invalidateAll,
 * set bits in dirtyFlags and request a rebind. executeBindings then takes and clears those bits
 * under a lock, and uses masks to refresh only the views that depend on what changed. Observers
 * are registered under local ids 0 to 2, and onFieldChange routes them back to matching dirty
 * bits, so the id order in updateRegistration and onFieldChange must stay the same.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.beneficiaries.ClickActionListener as ProviderViewClickListener
import app.click.ClickDispatcher as AdapterClickListener
import app.click.MultiActionClickListener as ViewActionClickListener
import app.common.FormatUtils
import app.listeners2.DispatchingClickListener
import app.provider.search.ProviderListItem
import app.provider.search.ProviderListViewModel
import com.fbas.fismobile.R
import com.zenrador.fismobile.view.TitledLinearLayout
import app.quanotix.ui.CapitalizeFirstLetter
import com.zenrador.fismobile.view.quanoTix.QuanoTixInsurancesView
import com.zenrador.fismobile.view.quanoTix.QuanoTixMainTileView
import app.quanotix.ui.CategoryAdapter as QuanoTixMainTileViewCategoriesAdapter
import app.quanotix.ui.PhoneAdapter as QuanoTixMainTileViewPhonesAdapter
import com.zenrador.fismobile.view.quanoTix.QuanoTixProviderDetailsView
import com.zenrador.fismobile.view.quanoTix.QuanoTixProviderLocationsAdapter
import com.zenrador.fismobile.view.quanoTix.QuanoTixProviderLocationsView
import app.quanotix.ui.ProviderPhoneClickHandler
import app.quanotix.ui.LocationClickHandler
import com.google.android.gms.maps.MapView
import kotlin.math.roundToInt

/**
 * The primary constructor takes the slot array built by mapBindings and hands slots 10, 7, 5, 1,
 * 9, 2 and 8 to the base class, so the slot numbers here must match the layout's tagged views and
 * viewsWithIds.
 */
class QuanoTixDetailsBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : QuanoTixBinding(
    bindingComponent, root, bindings[10] as Button,
    bindings[7] as QuanoTixInsurancesView,
    bindings[5] as QuanoTixProviderLocationsView,
    bindings[1] as QuanoTixMainTileView,
    bindings[9] as MapView,
    bindings[2] as FrameLayout,
    bindings[8] as NestedScrollView
) {
    // Bits: 1 query, 2 item layout type, 4 selected item, 8 view model, 16 invalidate all
    var dirtyFlags = -1L
    /**
     * Slots 0, 3, 4 and 6 are held here: the titled layout gets the query text, slot 3 shows
     * education, languages, age and affiliations, slot 4 follows the shared-phone rule and slot 6
     * follows the insurance rule.
     */
    val _boundField: TitledLinearLayout = bindings[0] as TitledLinearLayout
    val _boundField2: QuanoTixProviderDetailsView = bindings[3] as QuanoTixProviderDetailsView
    val _boundField3: FrameLayout = bindings[4] as FrameLayout
    val _boundField4: FrameLayout = bindings[6] as FrameLayout

    /** The frame around the provider details (slot 2, the base class's container). */
    private val viewDataBindingContainer: FrameLayout get() = container

    /**
     * mapBindings collects the layout's views into an 11-entry array; viewsWithIds supplies slots
     * 8 to 10 for views found by id rather than by tag.
     */
    constructor(root: View, bindingComponent: DataBindingComponent?) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewsWithIds)
    )

    /**
     * Clearing the tags on the bound views drops the markers mapBindings used, and tagging the
     * root with this binding lets the binding be found from the root view; invalidateAll then
     * schedules the first full pass.
     */
    init {
        insurancesView.setTag(null)
        providerLocationsView.setTag(null)
        mainTileView.setTag(null)
        _boundField.setTag(null)
        _boundField2.setTag(null)
        _boundField3.setTag(null)
        _boundField4.setTag(null)
        viewDataBindingContainer.setTag(null)
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    /**
     * Flags are copied and zeroed inside the lock, so a change that arrives mid-pass sets fresh
     * bits and leads to another pass rather than being lost.
     */
    public override fun executeBindings() {
        var currentDirtyFlags = 0L
        synchronized(this) {
            currentDirtyFlags = dirtyFlags
            dirtyFlags = 0L
        }
        val viewModelValue = viewModel
        var ageText: String? = null
        var title: String? = null
        var selectedProvider: ProviderListItem? = null
        var providerDetailsVisibility = 0
        var locationWrapperVisibility = 0
        var isProvider = false
        // 0x1f covers all five input bits; 0x19 is query, view model or invalidate-all, 0x1e is
        // everything but the query, and 0x1c is selected item, view model or invalidate-all.
        if (currentDirtyFlags and 0x1fL != 0L) {
            if (currentDirtyFlags and 0x19L != 0L) {
                val query = viewModelValue?.query
                // Registering under local id 0 makes a later change to the query arrive in
                // onFieldChange as localFieldId 0, which sets bit 1.
                updateRegistration(0, query)
                title = query?.get()
            }
            if (currentDirtyFlags and 0x1eL != 0L) {
                val selectedItem = viewModelValue?.selectedItem
                updateRegistration(2, selectedItem)
                selectedProvider = selectedItem?.get()
                val selectedFlags = currentDirtyFlags and 0x1cL
                if (selectedFlags != 0L) {
                    var hasProviderDetails = false
                    var sharedPhone = false
                    if (selectedProvider != null) {
                        // The details frame shows only when the provider has data and at least one
                        // of educations, languages, a non-zero age or a non-blank location name.
                        // For example, with data but no educations or languages, age 0 and one
                        // location named "North Clinic", the result is true.
                        hasProviderDetails = if (selectedProvider.hasProviderData.get()) {
                            if (selectedProvider.educations.get().isNullOrEmpty()) {
                                if (selectedProvider.languageList.get().isNullOrEmpty()) {
                                    val age = selectedProvider.age
                                    if (age.get() != null && age.get() != 0) {
                                        true
                                    } else {
                                        selectedProvider.addressableLocations
                                            .map { it.name }
                                            .any { !it.isBlank() }
                                    }
                                } else {
                                    true
                                }
                            } else {
                                true
                            }
                        } else {
                            false
                        }
                        sharedPhone = selectedProvider.hasSharedPhone()
                    }
                    if (selectedFlags != 0L) {
                        // Bits from 32 upward are set only on the local copy, to record which
                        // branch was taken for this pass; the stored dirtyFlags is untouched.
                        currentDirtyFlags = currentDirtyFlags or if (hasProviderDetails) 1024L else 512L
                    }
                    if (currentDirtyFlags and 0x1cL != 0L) {
                        currentDirtyFlags = currentDirtyFlags or if (sharedPhone) 4096L else 2048L
                    }
                    providerDetailsVisibility = if (hasProviderDetails) View.VISIBLE else View.GONE
                    // A provider with a shared phone hides the slot 4 frame, and one without shows
                    // it.
                    locationWrapperVisibility = if (sharedPhone) View.GONE else View.VISIBLE
                }
                val layoutType = selectedProvider?.layoutType
                // The layout type is observed under local id 1, so switching between item types
                // rebinds through bit 2 even when the selected item itself is unchanged.
                updateRegistration(1, layoutType)
                isProvider = layoutType?.get() == ProviderListItem.ItemType.PROVIDER
                if (currentDirtyFlags and 0x1eL != 0L) {
                    currentDirtyFlags = currentDirtyFlags or if (isProvider) 0x40L else 0x20L
                }
            }
        }

        var hasInsurances = false
        // Bit 0x40 was set above only when the layout type is PROVIDER, so insurances are checked
        // only for providers.
        if (currentDirtyFlags and 0x40L != 0L && selectedProvider != null) {
            hasInsurances = !selectedProvider.insurances.get().isNullOrEmpty()
        }

        val itemFlags = currentDirtyFlags and 0x1eL
        var insurancesVisibility = 0
        if (itemFlags != 0L) {
            // A non-provider item always hides the slot 6 frame, even if its insurance list is
            // non-empty.
            if (!isProvider) hasInsurances = false
            if (itemFlags != 0L) {
                currentDirtyFlags = currentDirtyFlags or if (hasInsurances) 256L else 128L
            }
            insurancesVisibility = if (hasInsurances) View.VISIBLE else View.GONE
        }

        // This block fills the insurance, locations, main tile and details views whenever the
        // selected item, view model or a full invalidation is dirty; a query change alone skips
        // it.
        if (currentDirtyFlags and 0x1cL != 0L) {
            val insurances = insurancesView
            if (selectedProvider != null && selectedProvider.layoutType.get() == ProviderListItem.ItemType.PROVIDER) {
                insurances.visibility = View.VISIBLE
                val accepted = selectedProvider.insuranceAccepted.get()
                val acceptedWrapper = insurances.binding.acceptedInsuranceNameWrapper
                // An accepted insurance shows its name and hides the add button; otherwise the add
                // button shows only if canAddInsurance is true. The edit listener is attached in
                // both cases.
                if (accepted) {
                    acceptedWrapper.visibility = View.VISIBLE
                    insurances.binding.addInsurance.visibility = View.GONE
                    val insurance = selectedProvider.selectedInsurance.get()
                    insurances.binding.acceptedInsuranceName.text = insurance?.displayName
                } else {
                    acceptedWrapper.visibility = View.GONE
                    if (selectedProvider.canAddInsurance.get()) {
                        insurances.binding.addInsurance.visibility = View.VISIBLE
                        insurances.binding.addInsurance.setOnClickListener(DispatchingClickListener(25, insurances))
                    } else {
                        insurances.binding.addInsurance.visibility = View.GONE
                    }
                }
                insurances.binding.editInsurance.setOnClickListener(ViewActionClickListener(16, insurances))
            } else {
                insurances.visibility = View.GONE
            }

            val locationsView = providerLocationsView
            // The locations panel shows only for more than one addressable location, and a new
            // adapter with new click handlers is built on each pass that reaches here.
            if (selectedProvider != null && selectedProvider.addressableLocations.size > 1) {
                locationsView.visibility = View.VISIBLE
                val locationsAdapter = QuanoTixProviderLocationsAdapter(
                    LocationClickHandler(locationsView),
                    ProviderPhoneClickHandler(locationsView)
                )
                locationsAdapter.locations = selectedProvider.addressableLocations
                locationsAdapter.notifyDataSetChanged()
                locationsView.binding.recyclerView.adapter = locationsAdapter
            } else {
                locationsView.visibility = View.GONE
            }

            val tileView = mainTileView
            if (selectedProvider != null) {
                tileView.visibility = View.VISIBLE
                tileView.binding.name.text = selectedProvider.displayName.get()
                val selectedLocation = selectedProvider.selectedLocation
                // At most one phone is passed to the adapter. For example, phones "", " " and
                // "555-0100" give a one-item list holding "555-0100".
                val phones = selectedLocation.get()?.phoneNumbers
                    ?.map { it.phone }
                    ?.filter { !it.isBlank() }
                // Only the first non-blank phone number is shown
                val firstPhone = (phones ?: emptyList())
                    .mapNotNull { phone -> phone.takeUnless { it.isBlank() } }
                    .firstOrNull()
                val phoneList = if (firstPhone != null) listOf(firstPhone) else emptyList()
                val phonesAdapter = tileView.binding.phonesList.adapter as QuanoTixMainTileViewPhonesAdapter
                phonesAdapter.items = phoneList
                phonesAdapter.notifyDataSetChanged()
                tileView.binding.phonesWrapper.visibility =
                    if (phoneList.isNotEmpty()) View.VISIBLE else View.GONE
                // With exactly one number the singular label is used; an empty list would pick the
                // plural label, but the wrapper is already hidden then.
                tileView.binding.phonesLabel.setText(
                    if (phoneList.size == 1) R.string.phone_number else R.string.phone_numbers
                )
                val address = selectedProvider.address.get()
                // A null or blank address hides the directions wrapper and leaves the address text
                // as it was.
                if (address.isNullOrBlank()) {
                    tileView.binding.directionsWrapper.visibility = View.GONE
                } else {
                    tileView.binding.directionsWrapper.visibility = View.VISIBLE
                    tileView.binding.address.text = address
                }
                val layoutType = selectedProvider.layoutType
                // The rating bar hides only for pharmacies; the rating is rounded to a whole
                // number before it is set, so 3.6 shows as 4.
                tileView.binding.ratingBar.visibility =
                    if (layoutType.get() != ProviderListItem.ItemType.PHARMACY) View.VISIBLE else View.GONE
                tileView.binding.ratingBar.setRating(selectedProvider.rating.get().roundToInt())
                tileView.binding.distance.text = tileView.context.getString(
                    R.string.find_care_search_distance_result,
                    selectedProvider.distance.get()
                )
                tileView.binding.getDirections.setOnClickListener(
                    ProviderViewClickListener(21, selectedProvider, tileView)
                )
                // The locations wrapper follows whether a location is selected, while the
                // see-other-locations link follows hasSharedPhone.
                tileView.binding.locationsWrapper.visibility =
                    if (selectedLocation.get() != null) View.VISIBLE else View.GONE
                tileView.binding.seeOtherLocations.visibility =
                    if (selectedProvider.hasSharedPhone()) View.VISIBLE else View.GONE
                tileView.binding.seeOtherLocations.setOnClickListener(ViewActionClickListener(17, tileView))
                tileView.binding.getDirections.visibility =
                    if (selectedProvider.addressableLocations.isNotEmpty()) View.VISIBLE else View.GONE
                val categories = selectedProvider.categories.get() ?: emptyList()
                val categoriesAdapter =
                    tileView.binding.categoriesList.adapter as QuanoTixMainTileViewCategoriesAdapter
                categoriesAdapter.items = categories
                tileView.binding.categoriesList.visibility =
                    if (categories.isNotEmpty()) View.VISIBLE else View.GONE
                // The show-all link appears only when there are more categories than the adapter's
                // maxVisible; for example, 5 categories with maxVisible 3 show it.
                tileView.binding.showAllCategories.also {
                    it.visibility = if (categories.size > categoriesAdapter.maxVisible) View.VISIBLE else View.GONE
                    it.setOnClickListener(AdapterClickListener(23, categoriesAdapter))
                }
                // The in-network wrapper needs both provider data and an accepted insurance.
                tileView.binding.inNetworkWrapper.visibility =
                    if (selectedProvider.hasProviderData.get() && selectedProvider.insuranceAccepted.get()) View.VISIBLE else View.GONE
                // Cost text is shown only for procedure items with a non-blank cost; every other
                // item type hides it.
                if (layoutType.get() == ProviderListItem.ItemType.PROCEDURE) {
                    val cost = selectedProvider.cost
                    if (!cost.get().isNullOrBlank()) {
                        tileView.binding.cost.text = cost.get()
                        tileView.binding.cost.visibility = View.VISIBLE
                    } else {
                        tileView.binding.cost.visibility = View.GONE
                    }
                } else {
                    tileView.binding.cost.visibility = View.GONE
                }
            } else {
                tileView.visibility = View.GONE
            }

            val detailsView = _boundField2
            if (selectedProvider == null) {
                detailsView.visibility = View.GONE
            } else {
                detailsView.visibility = View.VISIBLE
                val educations = selectedProvider.educations.get()
                detailsView.binding.educationWrapper.visibility =
                    if (!educations.isNullOrEmpty()) View.VISIBLE else View.GONE
                // Each entry is built as name, dash and type, then year, and whitespace runs are
                // collapsed. For example, name "Medicine", type "MD" and year 2001 give "Medicine
                // – MD (2001)". Duplicate lines are removed before joining with newlines.
                detailsView.binding.education.text = (educations ?: emptyList()).map { education ->
                    val name = education.education?.name ?: ""
                    val type = if (education.type.isBlank()) "" else " \u2013 ${education.type}"
                    val year = if (education.year != 0) "(${education.year})" else ""
                    "$name $type $year".replace(Regex("\\s+"), " ")
                }.distinct().joinToString("\n")
                val languages = selectedProvider.languageList.get()
                detailsView.binding.languagesWrapper.visibility =
                    if (!languages.isNullOrEmpty()) View.VISIBLE else View.GONE
                detailsView.binding.languages.text =
                    languages?.joinToString(", ", transform = CapitalizeFirstLetter.INSTANCE)
                // The age wrapper shows only for a non-null, non-zero age, while the age text is
                // chosen for any non-null age.
                val age = selectedProvider.age.get()
                detailsView.binding.ageWrapper.visibility =
                    if (age != null && age != 0) View.VISIBLE else View.GONE
                if (age != null) {
                    val context = detailsView.context
                    // Ages fall into ten-year bands from 30 to 70. For example, 45 matches age <
                    // 50 and gives the 40–50 string, and 72 gives the over-70 string.
                    ageText = when {
                        age < 30 -> context.getString(R.string.provider_age_under_x, 30)
                        age < 40 -> context.getString(R.string.provider_between_under_x_y, 30, 40)
                        age < 50 -> context.getString(R.string.provider_between_under_x_y, 40, 50)
                        age < 60 -> context.getString(R.string.provider_between_under_x_y, 50, 60)
                        age < 70 -> context.getString(R.string.provider_between_under_x_y, 60, 70)
                        else -> context.getString(R.string.provider_over_x, 70)
                    }
                }
                detailsView.binding.age.text = ageText
                // Hospital affiliations are the non-blank location names, with duplicates removed
                // and one name per line.
                val hospitals = selectedProvider.addressableLocations
                    .map { it.name }
                    .filter { !it.isBlank() }
                detailsView.binding.hospitalAffiliationsWrapper.visibility =
                    if (hospitals.isNotEmpty()) View.VISIBLE else View.GONE
                detailsView.binding.hospitalAffiliations.text = hospitals.distinct().joinToString("\n")
            }
            // These two visibilities were computed in the earlier selected-item block, which runs
            // under the same 0x1c bits, so they are never applied with stale defaults.
            _boundField3.visibility = locationWrapperVisibility
            viewDataBindingContainer.visibility = providerDetailsVisibility
        }
        // The title is applied only when the query, view model or full invalidation bits were set;
        // the insurance frame only under the non-query bits.
        if (currentDirtyFlags and 0x19L != 0L) {
            _boundField.setTitle(title)
        }
        if (currentDirtyFlags and 0x1eL != 0L) {
            _boundField4.visibility = insurancesVisibility
        }
    }

    /**
     * Local ids match the updateRegistration calls: 0 is the query, 1 the layout type and 2 the
     * selected item. Only fieldId 0 marks the binding dirty, and a true result means a rebind is
     * needed.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        var result = false
        when (localFieldId) {
            0 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 1L
                        result = true
                    }
                }
            }

            1 -> result = onChangeItemLayoutType(fieldId)
            2 -> result = onChangeSelectedItem(fieldId)
            else -> result = false
        }

        return result
    }

    /**
     * The view model bit makes every view-model-dependent block rerun; after notifying listeners,
     * requestRebind schedules the pass.
     */
    override fun setViewModel(viewModel: ProviderListViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 8L
        }
        notifyPropertyChanged(73)
        requestRebind()
    }

    /**
     * Sets bit 4, which falls in the 0x1e and 0x1c masks, so the insurance, location, tile and
     * details views are all rebound.
     */
    fun onChangeSelectedItem(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 4L
                return true
            }
        }
        return false
    }

    /**
     * Sets bit 2, which falls only in the 0x1e mask, so the insurance frame and the provider-type
     * decision rebind without rerunning the 0x1c block.
     */
    fun onChangeItemLayoutType(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 2L
                return true
            }
        }
        return false
    }

    /**
     * Any set bit, including bit 16 right after invalidateAll, counts as a pending binding.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return this.dirtyFlags != 0L
        }
    }

    /**
     * Assigning 16 rather than OR-ing it replaces any pending bits, which is enough because bit 16
     * lies in every mask used by executeBindings.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 16L
        }
        requestRebind()
    }

    /**
     * Maps the scroll view, map view and home button ids to slots 8, 9 and 10 of the array passed
     * to the base class.
     */
    companion object {
        @JvmField
        val viewsWithIds = SparseIntArray().apply {
            put(R.id.scroll_view, 8)
            put(R.id.mapView, 9)
            put(R.id.home_button, 10)
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // The app declares no BR ids, so no variable is set by id.
        return false
    }
}
