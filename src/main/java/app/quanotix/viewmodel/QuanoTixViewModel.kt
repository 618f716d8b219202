/*
 * Backs a care search screen. Observable fields hold the query, address, care category, zip and
 * radius inputs, and refreshResults checks them and starts one load chosen by the category.
 * Urgent-care searches run findLocations into specialistProviders, widening the radius to the
 * largest configured option when the requested one finds nothing. Specialist, procedure and
 * primary care searches run findProviders into procedureResults. Writing zipCallback starts a
 * specialty or procedure lookup into mapParams, so careType must be set before it.
 */
package app.quanotix.viewmodel

import android.app.Application
import androidx.databinding.ObservableField
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.viewModelScope
import com.zenrador.fismobile.fragment.care.QuanoTixFragment
import com.zenrador.fismobile.repository.model.careService.CareServiceCostEstimate
import com.zenrador.fismobile.repository.model.drugs.DrugParticipant
import com.zenrador.fismobile.repository.model.provider.Location
import app.provider.ParticipantProvider
import app.provider.QuanoTixProvider
import app.provider.search.ProviderListItem
import app.common.FormViewModel
import app.common.CommonRules
import app.common.TrueInitialLiveData
import app.location.LocationHelper
import app.location.DeviceIdentifiers
import app.provider.search.BaseKoinViewModel
import app.provider.search.ParameterizedObservable
import com.fbas.fismobile.R

class QuanoTixViewModel(
    application: Application,
    val quanoTixProvider: QuanoTixProvider,
    val participantProvider: ParticipantProvider,
    val locationProvider: LocationHelper
) : BaseKoinViewModel(application) {

    @JvmField val searchQuery = ObservableField("")
    /**
     * Only the first element is checked: specialist and procedure searches need it to be
     * non-blank.
     */
    @JvmField val selectedAddress = ObservableField<Pair<String, String>>()
    /**
     * Receives the urgent-care results of findLocations.
     */
    val specialistProviders: ParameterizedObservable<ProviderListItemForDistanceResult> = createObservable()
    /**
     * Filled by the lookups that zipCallback starts.
     */
    val mapParams = TrueInitialLiveData<Map<String, String>>()
    /**
     * Receives the findProviders results for specialist, procedure and primary care searches.
     */
    val procedureResults: ParameterizedObservable<Pair<ProviderListItemForDistanceResult?, CareServiceCostEstimate?>> = createObservable()
    val participant: ParameterizedObservable<DrugParticipant> = createObservable()
    /**
     * Chooses which search refreshResults and zipCallback run; while it is null, neither starts a
     * load.
     */
    @JvmField val careType = ObservableField<QuanoTixFragment.CareCategory>()
    /** The chosen care type ([careType]). */
    val category: ObservableField<QuanoTixFragment.CareCategory> get() = careType
    /**
     * Its value is the zip code that findLocations sends, and its validity gates every load in
     * refreshResults.
     */
    @JvmField val distanceOptions = FormViewModel<String>(arrayListOf(CommonRules.notBlankRule(), CommonRules.zipRules()), null)
    /**
     * findLocations parses this with toInt as the radius in miles, so it must hold an integer
     * string; the default 10 matches the fallback used there.
     */
    @JvmField val zipCode = ObservableField("10")

    // Copies every new value into zipCode
    @JvmField val zipInput = ObservableField("10").apply {
        addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (sender is ObservableField<*> && sender.get() is String) {
                    zipCode.set(sender.get() as String)
                }
            }
        })
    }
    @JvmField val loading = ObservableBoolean(false)

    /** The search radius in miles (findProviders' name for [zipCode]). */
    val selectedDistance: ObservableField<String> get() = zipCode

    val zipCallback = RequiredZipField()

    @JvmField val costEstimate = ObservableField<CareServiceCostEstimate>()

    inner class RequiredZipField : ObservableField<String>() {
        // The value is stored first; a non-null value then starts a mapParams load only for the
        // specialist or procedure category, and every other case just stores it.
        override fun set(value: String?) {
            super.set(value)
            if (value != null) {
                when (careType.get()) {
                    QuanoTixFragment.CareCategory.SPECIALIST ->
                        mapParams.launchLoad(viewModelScope) { _, _ -> getSpecialities(value) }
                    QuanoTixFragment.CareCategory.PROCEDURE ->
                        mapParams.launchLoad(viewModelScope) { _, _ -> getProcedures(value) }
                    else -> { }
                }
            }
        }
    }

    /**
     * requiredDistance is the radius asked for and actualDistance the one that produced the
     * providers, e.g. 10 and 100 when only the widened search found locations.
     */
    data class ProviderListItemForDistanceResult(
        val requiredDistance: Int,
        val actualDistance: Int,
        val requiredZip: String,
        @JvmField val providers: List<ProviderListItem>
    )

    /** The signed-in user's settings and info. */
    fun settings(): DeviceIdentifiers = getService()

    /** Loads the participant (its insurance prefills the search). */
    fun launchLoadInScope() = participant.load(viewModelScope) { _, _ -> getParticipant() }

    fun refreshResults() {
        distanceOptions.refresh()
        val careCategory = careType.get()
        val drivingDistanceRequired = when (careCategory) {
            QuanoTixFragment.CareCategory.SPECIALIST,
            QuanoTixFragment.CareCategory.PROCEDURE -> true
            else -> false
        }
        // With no address selected, specialist and procedure searches start nothing; other
        // categories skip this check.
        val addressRequired = drivingDistanceRequired &&
                selectedAddress.get()?.first.isNullOrBlank()

        // A load starts only when the form is valid, a category is set and any required address is
        // present.
        if (distanceOptions.isValid && careCategory != null && !addressRequired) {
            when (careType.get()) {
                QuanoTixFragment.CareCategory.URGENT_CARE_FACILITY ->
                    specialistProviders.load(viewModelScope) { _, _ ->
                        findLocations()
                    }
                // The lambda's first argument is passed to findProviders as the user info.
                QuanoTixFragment.CareCategory.SPECIALIST,
                QuanoTixFragment.CareCategory.PROCEDURE,
                QuanoTixFragment.CareCategory.PRIMARY_CARE_PROVIDER ->
                    procedureResults.load(viewModelScope) { userInfo, _ ->
                        findProviders(userInfo)
                    }
                else -> { }
            }
        }
    }

    /**
     * Marks the participant as having searched before querying urgent-care locations, first at the
     * requested radius and then, if that finds nothing, at the largest configured radius.
     */
    private suspend fun findLocations(): ProviderListItemForDistanceResult {
        participantProvider.updateParticipant(
            DrugParticipant(
                isProvidersSearched = true
            )
        )
        // A null zipCode falls back to 10 miles; a non-integer string makes toInt throw.
        val requiredDistance = zipCode.get()?.toInt() ?: 10
        // A null zip is sent as an empty string.
        val requiredZip = distanceOptions.getValue() ?: ""
        // Non-numeric entries in care_distance_list are skipped; 100 is used when no entry parses.
        val maxDistance = getApplication<Application>().resources.getStringArray(R.array.care_distance_list)
            .toList()
            .mapNotNull { it.toIntOrNull() }
            .maxOrNull() ?: 100
        var data: List<Location> = emptyList()
        var actualDistance = requiredDistance
        // Tries each distinct radius in ascending order until one yields locations
        for (distance in listOf(requiredDistance, maxDistance).distinct().sorted()) {
            val locations = quanoTixProvider.getProviders(
                "Urgent Care",
                requiredZip, distance, 100
            )?.data
            // The first non-empty result wins. For example, with 25 requested and a maximum of 50,
            // 25 is tried and 50 only if 25 returned nothing; if both come back empty, data stays
            // empty and actualDistance keeps 25.
            if (!locations.isNullOrEmpty()) {
                actualDistance = distance
                data = locations
                break
            }
        }
        // Each location becomes one LOCATION item: a missing type or phone becomes an empty
        // string, a missing rating or distance becomes 0.0, and the location is stored as the
        // item's source and as its only, selected location.
        val providerListItems = data.map {
            ProviderListItem().apply {
                displayName.set(it.name)
                subtitle.set(it.locationTypes?.firstOrNull() ?: "")
                phone.set(
                    it.phoneNumbers?.firstOrNull()?.phone
                        ?: ""
                )
                address.set(it.address)
                rating.set(it.rating?.toDouble() ?: 0.0)
                distance.set(it.distance?.toDouble() ?: 0.0)
                summary.set(it.googleMapsLink)
                latitude.set(it.latitude)
                longitude.set(it.longitude)
                locations = listOf(it)
                selectedLocation.set(it)
                itemType.set(ProviderListItem.ItemType.LOCATION)
                source = it
            }
        }
        return ProviderListItemForDistanceResult(
            requiredDistance, actualDistance,
            requiredZip, providerListItems
        )
    }
}
