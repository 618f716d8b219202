/*
 * Filters insurance carriers by a search string and passes the result to the adapter, with
 * behaviour chosen by the view model's search mode. Mode 0 filters the carrier groups map by group
 * name. Mode 1 takes the carriers of the selected group, keys them by display name and filters
 * those. Matching is a case-insensitive substring test, each mode logs its own search event, and
 * any other mode throws NoWhenBranchMatchedException.
 */
package com.zenrador.fismobile.fragment.opportunities;

import androidx.databinding.ObservableField;

import app.analytics.AnalyticsEventParams;
import app.analytics.AnalyticsEvents;
import app.common.UiExtensionsKt;
import kotlin.collections.MapsKt;
import app.listeners2.InsuranceProviderAdapter;

import kotlin.NoWhenBranchMatchedException;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.repository.model.quanotix.InsuranceCarrier;

import viewmodel.insurance.CarrierViewModel;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpportunityProviderSearchLambda extends Lambda<Unit> implements Function1<String, Unit> {
    public final InsuranceProviderFragment fragment;
    public final InsuranceProviderAdapter dataCallback;

    public OpportunityProviderSearchLambda(InsuranceProviderFragment fragment, InsuranceProviderAdapter dataCallback) {
        super(1);
        this.fragment = fragment;
        this.dataCallback = dataCallback;
    }

    @Override
    public final Unit invoke(String obj) {
        String str = obj;
        // A null search string throws here, with an exception naming the parameter searchStr.
        Intrinsics.checkNotNullParameter(str, "searchStr");
        InsuranceProviderFragment insuranceProviderFragment = this.fragment;
        CarrierViewModel viewModel = insuranceProviderFragment.getViewModel();
        viewModel.getClass();
        int ordinal = viewModel.searchMode.ordinal();
        Map linkedHashMap;
        // Used whenever carrierGroups holds null, so both modes filter an empty map instead of
        // failing.
        Map emptyMap = MapsKt.emptyMap();
        ObservableField<Map<String, List<InsuranceCarrier>>> carrierGroups = viewModel.carrierGroups;
        if (ordinal == 0) {
            Map map = (Map) carrierGroups.get();
            if (map == null) {
                map = emptyMap;
            }
            // An empty search string returns the group map unchanged. Otherwise a new
            // LinkedHashMap keeps, in the original order, only the groups whose name contains the
            // string, ignoring case. Example: with groups North and South, the search so keeps
            // only South.
            if (!(str.length() > 0)) {
                linkedHashMap = map;
            } else {
                LinkedHashMap linkedHashMap2 = new LinkedHashMap();
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    if (StringsKt.contains((String) entry.getKey(), str, true)) {
                        linkedHashMap2.put(entry.getKey(), entry.getValue());
                    }
                }
                linkedHashMap = linkedHashMap2;
            }
        } else if (ordinal == 1) {
            // If no group is selected, or the selected group is missing from the map, the list is
            // empty, and this mode then submits an empty map.
            String selectedGroup = viewModel.carrierName.get();
            List list;
            if (selectedGroup != null) {
                Map map2 = (Map) carrierGroups.get();
                if (map2 == null) {
                    map2 = emptyMap;
                }
                list = (List) map2.get(selectedGroup);
            } else {
                list = null;
            }
            Iterable iterable = (Iterable) (list == null ? EmptyList.INSTANCE : list);
            // The map is sized from the list size, with 10 assumed for iterables that are not
            // collections, and the capacity is never below 16.
            int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            if (capacity < 16) {
                capacity = 16;
            }
            LinkedHashMap linkedHashMap3 = new LinkedHashMap(capacity);
            for (Object item : iterable) {
                InsuranceCarrier insuranceCarrier = (InsuranceCarrier) item;
                String str2 = (String) insuranceCarrier.getDisplayName();
                // A carrier with a null display name throws here. Carriers that share a display
                // name collapse into one entry, and the later one wins.
                Intrinsics.checkNotNull(str2);
                linkedHashMap3.put(str2, insuranceCarrier);
            }
            // Unlike mode 0, this filter also runs for an empty string. Containing an empty string
            // is true for every key, so all carriers pass.
            LinkedHashMap linkedHashMap4 = new LinkedHashMap();
            for (Map.Entry entry2 : (Set<Map.Entry>) linkedHashMap3.entrySet()) {
                if (StringsKt.contains((String) entry2.getKey(), str, true)) {
                    linkedHashMap4.put(entry2.getKey(), entry2.getValue());
                }
            }
            linkedHashMap = linkedHashMap4;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        // The mode is read again here. An ordinal outside 0 and 1 cannot reach this point because
        // the earlier branch has already thrown.
        int ordinal2 = insuranceProviderFragment.getViewModel().searchMode.ordinal();
        InsuranceProviderAdapter dataCallback = this.dataCallback;
        if (ordinal2 == 0) {
            UiExtensionsKt.requireBaseActivityFromFragment(insuranceProviderFragment).getEventReporter().trackInteraction(AnalyticsEvents.INSURANCE_CARRIER_SEARCHED, new AnalyticsEventParams(str, null, 2));
            // A null adapter skips the submit, but the search event has already been logged.
            if (dataCallback != null) {
                dataCallback.submitCarriers(linkedHashMap);
            }
        } else if (ordinal2 == 1) {
            UiExtensionsKt.requireBaseActivityFromFragment(insuranceProviderFragment).getEventReporter().trackInteraction(AnalyticsEvents.INSURANCE_PLAN_SEARCHED, new AnalyticsEventParams(str, null, 2));
            if (dataCallback != null) {
                LinkedHashMap linkedHashMap5 = new LinkedHashMap(MapsKt.mapCapacity(linkedHashMap.size()));
                for (Map.Entry entry3 : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                    CharSequence key = (CharSequence) entry3.getKey();
                    // Carriers with an empty display name are shown under the no-plan string
                    // resource. If another key already has exactly that text, the later put
                    // replaces the earlier one.
                    if (key.length() == 0) {
                        String string = insuranceProviderFragment.getString(R.string.insurance_provider_no_plan);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.insurance_provider_no_plan)");
                        key = string;
                    }
                    linkedHashMap5.put((String) key, entry3.getValue());
                }
                dataCallback.submitGroups(linkedHashMap5);
            }
        }
        return Unit.INSTANCE;
    }
}
