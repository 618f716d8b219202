/*
 * Holds the pharmacy search form's state and two LoadableRequest results. search and autocomplete
 * each start a load in viewModelScope, so work still running is cancelled when the model is
 * cleared. Their results are published through searchRequest and results for the screens to
 * observe.
 */
package pharmacy

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.CommonRules
import app.common.FormViewModel
import app.common.LoadableRequest
import app.location.LocationHelper
import app.provider.PharmacyProvider
import app.quanotix.viewmodel.QuanoTixViewModel

/**
 * Pharmacy search by zip code, radius and name (see findPharmacies and findPharmacyForAutocomplete).
 */
class ArrowedSelectionModel(app: Application, val pharmacyProvider: PharmacyProvider, val locationHelper: LocationHelper) : AndroidViewModel(app) {
    /**
     * Holds the zip separately from input, which carries the not-blank and zip rules.
     */
    val zipCode = MutableLiveData<String>()
    /** The zip code field as the search forms bind and validate it (its edit text also feeds [zipCode]). */
    @JvmField
    val input = FormViewModel<String>(arrayListOf(CommonRules.notBlankRule(), CommonRules.zipRules()), null)
    /** Search radius in miles, as typed; 10 when empty. */
    @JvmField
    val radius = ObservableField<String>("10")
    /** The search radius ([radius]) under the names the distance clicks use. */
    val distance: ObservableField<String> get() = radius
    /**
     * Another name for radius: it is the same ObservableField object, so a write under any of the
     * three names changes all of them.
     */
    val selectedRadius: ObservableField<String> get() = radius
    @JvmField
    val searchText = ObservableField<String>()
    /** The search's result, delivered once: it opens the results, and a screen shown again doesn't open them again. */
    val searchRequest = LoadableRequest<QuanoTixViewModel.ProviderListItemForDistanceResult>(true)
    /** Pharmacy names offered while the name is typed. */
    val results = LoadableRequest<List<String>>()

    /**
     * Each call starts a new load, and findPharmacies supplies its value.
     */
    fun search() = searchRequest.loadInScope(viewModelScope) { findPharmacies() }

    fun autocomplete() = results.loadInScope(viewModelScope) { findPharmacyForAutocomplete() }
}
