/*
 * Binds a median-cost card layout of eleven views to its base class, without any data variables.
 * Views are located by id through viewIdMap. Five of them (the chart wrapper, the max, median and
 * min cost texts, and the median container) are passed to the base constructor. executeBindings
 * has nothing to write, so binding work consists of setting and clearing a single dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;

public final class MedianCostBinding extends SummaryCardBinding2 {
    
    /**
     * Slots 1 to 10 are taken by id; slot 0 is the root LinearLayout, whose tag the constructor
     * clears.
     */
    public static final SparseIntArray viewIdMap;
    public long mDirtyFlags;
    
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.find_care_results_median_cost_description, 1);
        viewIdMap.put(R.id.chart_wrapper, 2);
        viewIdMap.put(R.id.top_wrapper, 3);
        viewIdMap.put(R.id.cost_min, 4);
        viewIdMap.put(R.id.cost_max, 5);
        viewIdMap.put(R.id.median_container_wrapper, 6);
        viewIdMap.put(R.id.cost_median, 7);
        viewIdMap.put(R.id.chart_bar, 8);
        viewIdMap.put(R.id.cost_label_low, 9);
        viewIdMap.put(R.id.cost_label_high, 10);
    }
    
    public MedianCostBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIdMap));
    }

    private MedianCostBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The base class takes slots in the order 2, 5, 7, 4, 6, so max cost comes before median
        // and min. Keep this order in step with the base constructor's parameters.
        super(bindingComponent, root, (ConstraintLayout) bindings[2], (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[4], (LinearLayout) bindings[6]);
        mDirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
