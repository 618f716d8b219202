/*
 * Holds the search screen's state for data binding: query and location text, the selected list
 * item, the latest distance search result, integer positions per filter, a row layout type and a
 * click listener. hasResults is derived from searchResult and re-notifies whenever it changes, and
 * selectedItem is shared by the provider and pharmacy getters.
 */
package app.provider.search;

import android.view.View;

import androidx.databinding.Observable;
import androidx.databinding.ObservableArrayMap;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import app.quanotix.viewmodel.QuanoTixViewModel;

import java.util.List;

import app.quanotix.provider.ProviderItemType;
import app.quanotix.provider.FilterType;

public final class ProviderListViewModel extends ViewModel {

    public final ObservableField<String> query = new ObservableField<>();

    public final ObservableField<String> location = new ObservableField<>();

    public final ObservableField<ProviderListItem> selectedItem = new ObservableField<>();

    public final ObservableField<QuanoTixViewModel.ProviderListItemForDistanceResult> searchResult = new ObservableField<>();

    /**
     * Reads true only when its stored value has been set true and the current search result has
     * providers.
     */
    public final ResultsFlag hasResults;

    public ProviderItemType layoutType = ProviderItemType.PROVIDER_ITEM;

    public View.OnClickListener clickListener;

    public final ObservableArrayMap<FilterType, Integer> sortPositions;

    /**
     * An ObservableBoolean built with dependencies, so binding listeners are told to re-read it
     * whenever searchResult changes.
     */
    public static final class ResultsFlag extends ObservableBoolean {
        public final ProviderListViewModel owner;

        public ResultsFlag(ProviderListViewModel providerListViewModel, Observable[] observables) {
            super(observables);
            this.owner = providerListViewModel;
        }

        @Override
        public final boolean get() {
            List<ProviderListItem> providers;
            // The stored value starts false, so the flag stays false until someone sets it true,
            // whatever the results.
            if (!super.get()) {
                return false;
            }
            QuanoTixViewModel.ProviderListItemForDistanceResult providerListItemForDistanceResult = this.owner.searchResult.get();
            // A missing result, a null provider list or an empty one all read as false.
            return (providerListItemForDistanceResult == null || (providers = providerListItemForDistanceResult.providers) == null || providers.isEmpty()) ? false : true;
        }
    }

    public ProviderListViewModel() {
        // Registers searchResult as the one dependency of hasResults.
        Observable[] observables = {this.searchResult};
        this.hasResults = new ResultsFlag(this, observables);
        this.sortPositions = new ObservableArrayMap<>();
    }

    /** The active filters ({@link #sortPositions}): each filter type with its limit. */
    @SuppressWarnings("unchecked")
    public final androidx.databinding.ObservableMap<FilterType, Object> getFilters() {
        // The unchecked cast exposes the same map with Object values, so writes through either
        // view reach sortPositions.
        return (androidx.databinding.ObservableMap) this.sortPositions;
    }

    /** The provider whose details open ({@link #selectedItem}). */
    public final ObservableField<ProviderListItem> getSelectedProvider() {
        return this.selectedItem;
    }

    /** The pharmacy picked on the pharmacy search results ({@link #selectedItem}). */
    public final ObservableField<ProviderListItem> getSelectedPharmacy() {
        return this.selectedItem;
    }
}
