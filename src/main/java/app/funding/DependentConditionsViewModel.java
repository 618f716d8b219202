/*
 * Backs the screen for one dependent's vendor conditions. It keeps the provider, the dependent and
 * its display name, and exposes data-binding observables for loading, the condition set and a
 * derived no-conditions flag. The derived flag is computed on each get from skipConditions,
 * loadingState and vendorConditionsLive, and it depends on the last two so bound views re-read it
 * when either changes. Navigation goes out through conditionsEvent, which skip fills.
 */
package app.funding;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.zenrador.fismobile.repository.model.condition.VendorCondition;
import com.zenrador.fismobile.repository.model.profile.Dependent;

import java.util.Collection;
import java.util.Set;

import app.common.SingleLiveEvent;
import app.provider.ConditionsProvider;
import app.provider.search.BaseViewModel;
import app.provider.search.ParameterizedObservable;

import kotlin.jvm.internal.Intrinsics;

public final class DependentConditionsViewModel extends BaseViewModel {
    public final ParameterizedObservable<Object> conditionsTrigger;
    public final SingleLiveEvent<Object> conditionsEvent;
    public final ConditionsProvider conditionsProvider;
    public final Dependent dependent;
    public final String dependentName;
    /**
     * Fixed at construction; when true, the derived flag is true whatever the loading state or
     * condition set.
     */
    public final boolean skipConditions;
    public final ObservableBoolean loadingState;
    public final ObservableField<Set<VendorCondition>> vendorConditionsLive;
    public final ObservableBoolean noConditionsState;

    public DependentConditionsViewModel(ConditionsProvider conditionsProvider, Dependent dependent, String dependentName, boolean skipConditions) {
        Intrinsics.checkNotNullParameter(conditionsProvider, "conditionsProvider");
        this.conditionsProvider = conditionsProvider;
        this.dependent = dependent;
        this.dependentName = dependentName;
        this.skipConditions = skipConditions;
        this.conditionsTrigger = createLiveData();
        this.conditionsEvent = new SingleLiveEvent<>();
        this.loadingState = new ObservableBoolean();
        this.vendorConditionsLive = new ObservableField<>();
        // Passing these two to the ObservableBoolean constructor makes it notify its own callbacks
        // whenever either of them changes.
        Observable[] dependencies = {this.loadingState, this.vendorConditionsLive};
        // true when conditions are skipped, the flag is set or at least one vendor condition is present
        this.noConditionsState = new ObservableBoolean(dependencies) {
            @Override
            public final boolean get() {
                DependentConditionsViewModel viewModel = DependentConditionsViewModel.this;
                boolean result = true;
                // Worked cases: skipping or loading returns true without looking at the set;
                // otherwise a null or empty set gives false, and a set with one VendorCondition
                // gives true.
                if (!viewModel.skipConditions && !viewModel.loadingState.get()) {
                    Collection collection = viewModel.vendorConditionsLive.get();
                    if (collection == null || collection.isEmpty()) {
                        result = false;
                    }
                }
                return result;
            }
        };
    }

    /** Skipping the step leaves the conditions as they are and goes back to the calculator. */
    public final void skip() {
        this.conditionsEvent.setValue(ConditionsEvent.BackToFuundingCal);
    }

    /** What the edit-conditions screen is told to do next. */
    public enum ConditionsEvent {
        BackToFuundingCal
    }
}
