/*
 * Row holder keeping the MedianCostChartBinding so MedianCostAdapter can fill its label and chart.
 */
package app.quanotix.provider;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.MedianCostChartBinding;

public final class MedianCostViewHolder
        extends RecyclerView.ViewHolder  {
    public final MedianCostChartBinding binding;

    public MedianCostViewHolder(MedianCostChartBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
