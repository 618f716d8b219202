/*
 * RecyclerView adapter that shows the providers from the view model's search result which pass
 * every active filter. The filters live in the view model's sortPositions map, keyed by
 * FilterType. setFilterValue edits that map and calls applyFilters, which rebuilds
 * filteredProviders and redraws all rows. All rows share one view type taken from the view model's
 * layoutType, and that type picks between the provider and pharmacy layouts. Each bound row gets
 * its provider set on its binding, the shared click listener, and the provider as its view tag.
 */
package app.quanotix.provider;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AccountSummaryBinding2;
import app.databinding.RatingSummaryBinding;

import app.quanotix.viewmodel.QuanoTixViewModel;
import app.provider.search.ProviderListItem;
import app.provider.search.ProviderListViewModel;

import com.fbas.fismobile.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

public final class ProviderListAdapter
        extends RecyclerView.Adapter {
    public final ProviderListViewModel providerViewModel;
    public final ArrayList allProviders;
    /**
     * These are the rows on screen; only applyFilters changes them.
     */
    public final ArrayList filteredProviders;
    /**
     * It is read at bind time, so rows bound before a change keep the listener they were given.
     */
    public View.OnClickListener onItemClickListener;

    @Override
    public final int getItemCount() {
        return this.filteredProviders.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Every position gets the same type. PROVIDER_ITEM is 0, PHARMACY_ITEM is 1 and
        // PROCEDURE_ITEM is 2, so changing layoutType changes the type of every row.
        return this.providerViewModel.layoutType.ordinal();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProviderListItem provider = (ProviderListItem) this.filteredProviders.get(position);
        // A null element in the list throws here.
        Intrinsics.checkNotNullParameter(provider, "provider");
        ProviderViewHolder viewHolder = (ProviderViewHolder) holder;
        ViewDataBinding binding = viewHolder.binding;
        // A binding of any other type gets no provider but is still executed below.
        if (binding instanceof RatingSummaryBinding) {
            ((RatingSummaryBinding) binding).setViewModel(provider);
        } else if (binding instanceof AccountSummaryBinding2) {
            ((AccountSummaryBinding2) binding).setViewModel(provider);
        }

        // Forces the binding to apply now, so the row shows the new provider before it is drawn.
        binding.executePendingBindings();
        viewHolder.itemView.setOnClickListener(this.onItemClickListener);
        // The tag is rewritten at every bind, so a recycled row carries its current provider.
        viewHolder.itemView.setTag(provider);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ViewDataBinding binding;
        boolean isProviderLayout;
        // PROVIDER_ITEM and PROCEDURE_ITEM share the provider layout; only PHARMACY_ITEM uses the
        // pharmacy layout.
        if (viewType != ProviderItemType.PROVIDER_ITEM.ordinal() && viewType !=
                ProviderItemType.PROCEDURE_ITEM.ordinal()) {
            isProviderLayout = false;
        } else {
            isProviderLayout = true;
        }

        if (isProviderLayout) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.provider_item_fragment, parent, false, null);
            Intrinsics.checkNotNullExpressionValue(binding, "binding");
        } else {
            // getItemViewType only yields the three handled ordinals, so this throw is reached
            // only with a view type from elsewhere.
            if (viewType != ProviderItemType.PHARMACY_ITEM.ordinal()) {
                throw new IllegalArgumentException("Unknown view type");
            }

            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.pharmacy_item, parent, false, null);
            Intrinsics.checkNotNullExpressionValue(binding, "binding");
        }

        return new ProviderViewHolder(binding);
    }

    /**
     * A null value changes nothing and skips refiltering.
     */
    public final void setFilterValue(FilterType filterType, Integer value) {
        Intrinsics.checkNotNullParameter(filterType, "filterType");
        if (value != null) {
            int intValue = value.intValue();
            // -1 removes this type's filter; any other number, negative included, becomes its
            // limit. For example, (QUALITY, 3) keeps ratings of 3 or more, and (QUALITY, -1) then
            // drops that test.
            if (intValue == -1) {
                this.providerViewModel.sortPositions.remove(filterType);
            } else {
                // put replaces any earlier limit, so each type has at most one.
                this.providerViewModel.sortPositions.put(filterType, intValue);
            }

            this.applyFilters();
        }

    }

    // Keeps only the providers that satisfy every active filter
    public final void applyFilters() {
        List filtered;
        ProviderListViewModel viewModel = this.providerViewModel;
        QuanoTixViewModel.ProviderListItemForDistanceResult result = (QuanoTixViewModel.ProviderListItemForDistanceResult) viewModel
                .searchResult.get();
        List providers;
        // A missing result or a missing provider list leaves the rows empty.
        if (result != null && (providers = result.providers) != null) {
            // Providers that pass are collected in their original order.
            Collection matching = (Collection) (new ArrayList());
            Iterator providerIterator = providers.iterator();

            while (providerIterator.hasNext()) {
                Object element = providerIterator.next();
                ProviderListItem provider = (ProviderListItem) element;
                Map filters = viewModel.sortPositions;
                boolean matchesAll;
                // With no filters, every provider passes.
                if (filters.isEmpty()) {
                    matchesAll = true;
                } else {
                    Iterator entryIterator = filters.entrySet().iterator();

                    while (true) {
                        if (!entryIterator.hasNext()) {
                            matchesAll = true;
                            break;
                        }

                        Map.Entry entry = (Map.Entry) entryIterator.next();
                        Object key = entry.getKey();
                        boolean matches = true;
                        // A null key rejects every provider.
                        if (key == null) {
                            matches = false;
                        } else {
                            switch ((FilterType) key) {
                                case COST: {
                                    String notes = provider.notes.get();
                                    // The notes length is compared with the limit, and missing
                                    // notes count as Integer.MAX_VALUE. For example, notes "$$"
                                    // pass a limit of 3 but fail a limit of 1, and missing notes
                                    // fail any smaller limit.
                                    int length = notes != null ? notes.length() : Integer.MAX_VALUE;
                                    Object limit = entry.getValue();
                                    Intrinsics.checkNotNullExpressionValue(limit, "it.value");
                                    matches = length <= ((Number) limit).intValue();
                                    break;
                                }
                                case QUALITY: {
                                    // The rating passes when it is at or above the limit; for
                                    // example, 4 passes a limit of 3.
                                    int rating = (int) provider.rating.get();
                                    Object limit = entry.getValue();
                                    Intrinsics.checkNotNullExpressionValue(limit, "it.value");
                                    matches = rating >= ((Number) limit).intValue();
                                    break;
                                }
                                // DISTANCE tests nothing, so its entry never removes a provider.
                                case DISTANCE:
                                    break;
                                default:
                                    matches = false;
                            }
                        }

                        // The first failing filter ends the check for this provider.
                        if (!matches) {
                            matchesAll = false;
                            break;
                        }
                    }
                }

                if (matchesAll) {
                    matching.add(element);
                }
            }

            filtered = (List) matching;
        } else {
            filtered = (List) EmptyList.INSTANCE;
        }

        // Clear then addAll replaces the rows, and notifyDataSetChanged redraws them all.
        this.filteredProviders.clear();
        this.filteredProviders.addAll((Collection) filtered);
        notifyDataSetChanged();
    }

    public ProviderListAdapter(ProviderListViewModel providerViewModel) {
        super();
        this.allProviders = new ArrayList();
        this.filteredProviders = new ArrayList();
        Intrinsics.checkNotNullParameter(providerViewModel, "providerViewModel");
        this.providerViewModel = providerViewModel;
    }

    /** The list's view model (its search result and filters). */
    public final ProviderListViewModel getViewModel() {
        return this.providerViewModel;
    }

    /**
     * This stays null until setOnItemClick is called.
     */
    public final View.OnClickListener getOnItemClick() {
        return this.onItemClickListener;
    }

    /** The listener every row gets; it reads the row's provider from the row's tag. */
    public final void setOnItemClick(View.OnClickListener listener) {
        this.onItemClickListener = listener;
    }
}
