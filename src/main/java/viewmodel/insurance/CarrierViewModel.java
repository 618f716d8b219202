package viewmodel.insurance;

import android.app.Application;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.provider.InsuranceProvider;
import app.provider.ParticipantProvider;

import app.provider.search.BaseKoinViewModel;
import app.provider.search.ParameterizedObservable;
import app.provider.search.UserAwareLoadableRequest;

import checks.NullChecks;

import com.zenrador.fismobile.repository.model.quanotix.InsuranceCarrier;

import kotlin.Pair;
import core.NoValue;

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
    public final ParameterizedObservable<NoValue> events;
    public final ObservableField<Map<String, List<InsuranceCarrier>>> carrierGroups;
    public final ObservableField<String> searchText;
    public SearchMode searchMode;
    public final ObservableField<InsuranceCarrier> selectedCarrier;
    public final ObservableField<String> carrierName;
    public final ObservableBoolean loadingState;
    public Pair<Integer, Integer> carrierRange;

    /**
     * Every argument is null-checked before any field is set. The carrier collection is started as
     * the final step, so every field is already assigned before the collector, which receives this
     * view model, can run.
     */
    public CarrierViewModel(InsuranceProvider insuranceProvider, ParticipantProvider participantProvider, Application app) {
        super(app);
        NullChecks.requireParameter(insuranceProvider, "insuranceProvider");
        NullChecks.requireParameter(participantProvider, "participantProvider");
        NullChecks.requireParameter(app, "app");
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
        carriers.launch(ViewModelKt.getViewModelScope(this), new CarrierCollector(this, null));
    }

    public static enum SearchMode {
        SEARCH_CARRIER_NAME,
        SEARCH_INSURANCE;

    }

}
