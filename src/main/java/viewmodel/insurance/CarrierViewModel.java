package viewmodel.insurance;

import android.app.Application;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.provider.InsuranceProvider;
import app.provider.ParticipantProvider;

import app.provider.search.BaseKoinViewModel;
import app.provider.search.ParameterizedObservable;
import app.provider.search.UserAwareLoadableRequest;

import kotlin.jvm.internal.Intrinsics;

import com.zenrador.fismobile.repository.model.quanotix.InsuranceCarrier;

import kotlin.Pair;
import kotlin.Unit;

import androidx.lifecycle.ViewModelKt;

import java.util.List;
import java.util.Map;

/**
 * Holds carrier search state for data binding. carrierRange stays null until something assigns it.
 */
public final class CarrierViewModel extends BaseKoinViewModel {
    public final InsuranceProvider insuranceProvider;
    public final ParticipantProvider participantProvider;
    public final Application application;
    public final UserAwareLoadableRequest<Map<String, List<InsuranceCarrier>>> carriers;
    public final ParameterizedObservable<Unit> events;
    public final ObservableField<Map<String, List<InsuranceCarrier>>> carrierGroups;
    public final ObservableField<String> searchText;
    public SearchMode searchMode;
    public final ObservableField<InsuranceCarrier> selectedCarrier;
    public final ObservableField<String> carrierName;
    public final ObservableBoolean loadingState;
    public Pair<Integer, Integer> carrierRange;

    /** Whether the carrier list shows nothing (no carrier matches, or none loaded). */
    public final ObservableBoolean isEmpty = new ObservableBoolean(false);

    /** The carriers grouped by name ({@link #carriers}), as the insurance screens observe them. */
    public final UserAwareLoadableRequest<Map<String, List<InsuranceCarrier>>> getProviderRequest() {
        return this.carriers;
    }

    /** The text the carrier list is filtered by ({@link #searchText}). */
    public final ObservableField<String> getSearchQuery() {
        return this.searchText;
    }

    /** The confirmation of the chosen plan ({@link #events}). */
    public final ParameterizedObservable<Unit> getConfirmRequest() {
        return this.events;
    }

    public final ParameterizedObservable<Unit> getConfirmEvents() {
        return this.events;
    }

    /** The carriers shown, grouped by name ({@link #carrierGroups}). */
    public final ObservableField<Map<String, List<InsuranceCarrier>>> getSearchResults() {
        return this.carrierGroups;
    }

    /**
     * The title of the button that ends the flow and the destination it returns to, from the
     * flow's navigation arguments ({@link #carrierRange}).
     */
    public final Pair<Integer, Integer> getNavArgPair() {
        return this.carrierRange;
    }

    public final void setNavArgPair(Pair<Integer, Integer> navArgPair) {
        this.carrierRange = navArgPair;
    }

    /**
     * Every argument is null-checked before any field is set. The carrier collection is started as
     * the final step, so every field is already assigned before the collector, which receives this
     * view model, can run.
     */
    public CarrierViewModel(InsuranceProvider insuranceProvider, ParticipantProvider participantProvider, Application app) {
        super(app);
        Intrinsics.checkNotNullParameter(insuranceProvider, "insuranceProvider");
        Intrinsics.checkNotNullParameter(participantProvider, "participantProvider");
        Intrinsics.checkNotNullParameter(app, "app");
        this.insuranceProvider = insuranceProvider;
        this.participantProvider = participantProvider;
        application = app;
        carriers = new UserAwareLoadableRequest<>(getService());
        events = createLiveData();
        carrierGroups = new ObservableField<>();
        searchText = new ObservableField<>();
        searchMode = SearchMode.SEARCH_CARRIER_NAME;
        selectedCarrier = new ObservableField<>();
        carrierName = new ObservableField<>();
        // Starts true, before any carrier result has arrived.
        loadingState = new ObservableBoolean(true);
        // Collect carrier results within this view model's scope
        CarrierViewModelCalls.loadCarriers(this);
    }

    public static enum SearchMode {
        SEARCH_CARRIER_NAME,
        SEARCH_INSURANCE;

    }

}
