package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.quanoTix.MedianCostChart;

/**
 * Binding for a layout with a cost chart and a label. It observes no fields, so the local field
 * count passed up is 0.
 */
public abstract class MedianCostChartBinding extends ViewDataBinding {
  @NonNull
  public final MedianCostChart costChart;

  @NonNull
  public final TextView labelView;

  public MedianCostChartBinding(Object _bindingComponent, View _root,
      MedianCostChart costChart, TextView labelView) {
    super(_bindingComponent, _root, 0);
    this.costChart = costChart;
    this.labelView = labelView;
  }

    public static MedianCostChartBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.median_cost_chart_item, root, attachToRoot, null);
    }
}
