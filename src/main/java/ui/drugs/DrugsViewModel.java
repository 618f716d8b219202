/*
 * Holds the state behind the drug search screens: query fields, the chosen drug, prescription,
 * participant and pricing, and the live results of searches. The constructor builds a search form
 * checked as non-blank and as a ZIP code, then asks the location helper for a postal code to
 * prefill that form. Setting searchQueryLiveData trims the text and hands it to
 * DrugsViewModelCalls.searchDrugsByName. The getters expose the chosen drug group, the search
 * results, and callbacks that the screens assign from outside.
 */
package ui.drugs;

import android.view.View;

import androidx.databinding.ObservableField;

import app.common.CommonRules;
import app.common.FormViewModel;
import app.common.TrueInitialLiveData;
import app.location.LocationHelper;
import app.provider.DrugsProvider;
import app.provider.ParticipantProvider;
import app.provider.search.BaseViewModel;
import app.provider.search.ParameterizedObservable;

import com.zenrador.fismobile.repository.model.drugs.Drug;
import com.zenrador.fismobile.repository.model.drugs.DrugParticipant;
import com.zenrador.fismobile.repository.model.drugs.DrugPricing;
import com.zenrador.fismobile.repository.model.drugs.Prescription;

import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import kotlin.text.StringsKt;

import kotlin.Pair;
import kotlin.Unit;


public final class DrugsViewModel extends BaseViewModel {
    public View.OnClickListener clickListener;
    public kotlin.jvm.functions.Function0<Unit> dismissAction;
    public Pair<String, ? extends List<Drug>> drugsByKey;
    public final DrugsProvider drugsProvider;
    public final ObservableField<String> nameQuery;
    public final ObservableField<String> codeQuery;
    public final ObservableField<List<DrugPricing>> pricingList;
    public final ObservableField<Drug> selectedDrug;
    public final ObservableField<Prescription> selectedPrescription;
    public final TrueInitialLiveData<Pair<String, List<Drug>>> drugsResult;
    public final ParameterizedObservable<DrugParticipant> participantFlow;
    public final ObservableField<DrugParticipant> selectedParticipant;
    public final TrueInitialLiveData<List<DrugPricing>> pricingResult;
    public final ParticipantProvider participantProvider;
    public final FormViewModel<String> searchQueryFlow;
    public final SearchQueryLiveData searchQueryLiveData;

    public DrugsViewModel(DrugsProvider drugsProvider, ParticipantProvider participantProvider, LocationHelper locationProvider) {
        this.drugsProvider = drugsProvider;
        this.participantProvider = participantProvider;
        this.nameQuery = new ObservableField<>();
        this.codeQuery = new ObservableField<>();
        this.drugsResult = new TrueInitialLiveData<>();
        this.participantFlow = createLiveData();
        this.selectedParticipant = new ObservableField<>();
        this.pricingResult = new TrueInitialLiveData<>();
        // The form value must be non-blank and pass the ZIP rules; FormViewModel gets null as its
        // second argument.
        ArrayList rules = new ArrayList();
        rules.add(CommonRules.notBlankRule());
        rules.add(CommonRules.zipRules());
        this.searchQueryFlow = new FormViewModel<>(rules, null);
        // searchQueryFlow has to be assigned above this call, because the callback writes into its
        // value and could run before the constructor returns; a missing postal code stores an
        // empty string rather than null.
        locationProvider.requestPostalCode(obj -> {
            String postalCode = (String) obj;
            DrugsViewModel.this.searchQueryFlow.value.set(postalCode == null ? "" : postalCode);
            return Unit.INSTANCE;
        });
        // Built with this view model so that set can read the query and start the search through
        // it.
        this.searchQueryLiveData = new SearchQueryLiveData(this);
        this.pricingList = new ObservableField<>();
        this.selectedDrug = new ObservableField<>();
        this.selectedPrescription = new ObservableField<>();
    }

    /**
     * Search query field that starts a new drug search whenever its value is set.
     */
    public final class SearchQueryLiveData extends ObservableField<String> {
        /**
         * Owning view model, used both to read the stored query back and to start the search.
         */
        public final DrugsViewModel drugsViewModel;

        public SearchQueryLiveData(DrugsViewModel drugsViewModel) {
            this.drugsViewModel = drugsViewModel;
        }

        @Override
        public final void set(String obj) {
            super.set((String) obj);
            DrugsViewModel viewModel = this.drugsViewModel;
            // Reads the value back through the view model instead of using obj; for the instance
            // created in the constructor this is the value just stored.
            String query = (String) viewModel.searchQueryLiveData.get();
            String trimmed;
            if (query != null) {
                // Surrounding whitespace is dropped, so "  aspirin " searches for "aspirin", and a
                // null value searches with an empty string.
                trimmed = StringsKt.trim(query).toString();
            } else {
                trimmed = null;
            }
            String text = trimmed == null ? "" : trimmed;
            DrugsViewModelCalls.searchDrugsByName(viewModel, text);
        }
    }

    /** The drug group picked on the drug type list ({@link #drugsByKey}): its name and its drugs. */
    public final Pair<String, ? extends List<Drug>> getSelectedDrugList() {
        return this.drugsByKey;
    }

    public final void setSelectedDrugList(Pair<String, ? extends List<Drug>> selected) {
        this.drugsByKey = selected;
    }

    /** The drug search by name ({@link #drugsResult}): the query with the drugs found for it. */
    public final TrueInitialLiveData<Pair<String, List<Drug>>> getSearchedDrugListAction() {
        return this.drugsResult;
    }

    /** What picking a drug leads to outside the drug search ({@link #clickListener}). */
    public final View.OnClickListener getOnNextAction() {
        return this.clickListener;
    }

    /** What a new query on the drug type details leads to ({@link #dismissAction}; nothing while unset). */
    public final kotlin.jvm.functions.Function0<Unit> getSearchDrugDetailsAction() {
        kotlin.jvm.functions.Function0<Unit> action = this.dismissAction;
        // Callers can invoke the result without a null check, because a Unit-returning function
        // stands in for a missing action.
        return action != null ? action : () -> Unit.INSTANCE;
    }
}
