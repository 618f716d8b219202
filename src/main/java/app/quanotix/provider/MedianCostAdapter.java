/*
 * RecyclerView adapter for at most one row: a label and a chart of low, median and high cost. The
 * row count is worked out afresh on each request from two view models. The provider view model's
 * layout type must be PROCEDURE_ITEM and the QuanoTix view model must hold a cost estimate.
 * Binding reads that estimate and the selected address again, formats the label from the address,
 * and fills or hides the chart.
 */
package app.quanotix.provider;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.MedianCostChartBinding;
import app.quanotix.viewmodel.QuanoTixViewModel;
import app.provider.search.ProviderListViewModel;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.repository.model.careService.CareServiceCostEstimate;
import com.zenrador.fismobile.view.quanoTix.MedianCostChart;

import kotlin.text.StringsKt;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

public final class MedianCostAdapter extends RecyclerView.Adapter {
    public final ProviderListViewModel providerViewModel;
    public final QuanoTixViewModel quanoTixViewModel;

    @Override
    public final int getItemCount() {
        ProviderItemType layoutType = this.providerViewModel.layoutType;
        QuanoTixViewModel viewModel = this.quanoTixViewModel;
        // For example, PHARMACY_ITEM gives 0 even with an estimate, while PROCEDURE_ITEM with an
        // estimate gives 1.
        return layoutType != ProviderItemType.PROCEDURE_ITEM ? 0 : (viewModel.costEstimate.get() != null ? 1 : 0);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MedianCostViewHolder viewHolder = (MedianCostViewHolder) holder;
        QuanoTixViewModel viewModel = this.quanoTixViewModel;
        // It is read again at bind time, so it can be null if it was cleared after the count was
        // taken; the chart branch below handles that.
        CareServiceCostEstimate estimate = (CareServiceCostEstimate) viewModel.costEstimate.get();
        Context context = viewHolder.itemView.getContext();
        Pair selected = (Pair) viewModel.selectedAddress.get();
        // The selected pair's second element fills the string's format argument, or null when no
        // pair is selected.
        String text = context.getString(R.string.median_cost_label_cost, selected != null ? (String) selected.getSecond() : null);

        MedianCostChartBinding binding = viewHolder.binding;

        TextView label = binding.labelView;
        Intrinsics.checkNotNullExpressionValue(label, "it");
        // The label is hidden when the formatted text is null or blank.
        boolean visible = text != null && !StringsKt.isBlank((CharSequence) text);
        // GONE also frees the label's layout space, unlike INVISIBLE.
        label.setVisibility(visible ? View.VISIBLE : View.GONE);
        label.setText((CharSequence) text);
        MedianCostChart chart = binding.costChart;
        Intrinsics.checkNotNullExpressionValue(chart, "it");
        // With no estimate the chart is only hidden, and its cost values stay as the last bind
        // left them.
        if (estimate == null) {
            chart.setVisibility(View.GONE);
        } else {
            chart.setVisibility(View.VISIBLE);
            // The chart takes the estimate's minimum, median and maximum as its low, median and
            // high marks.
            chart.setCostLow(estimate.getMinimum());
            chart.setCostMedian(estimate.getMedian());
            chart.setCostHigh(estimate.getMaximum());
        }

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The row is not attached to the parent here, because RecyclerView attaches rows itself.
        MedianCostChartBinding binding = (MedianCostChartBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.median_cost_chart_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            Lay…, parent, false\n        )");
        return new MedianCostViewHolder(binding);
    }

    public MedianCostAdapter(ProviderListViewModel providerViewModel, QuanoTixViewModel quanoTixViewModel) {
        super();
        Intrinsics.checkNotNullParameter(providerViewModel, "providerViewModel");
        Intrinsics.checkNotNullParameter(quanoTixViewModel, "quanoTixViewModel");
        this.providerViewModel = providerViewModel;
        this.quanoTixViewModel = quanoTixViewModel;
    }
}
