/*
 * Binds a chart layout. The median cost chart and query text, found by id, go to the superclass,
 * and the root is tagged with this binding. No variables exist, so invalidateAll() sets bit 1 and
 * executeBindings() only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.view.quanoTix.MedianCostChart;

public final class MedianCostChartBinding2 extends MedianCostChartBinding {
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * -1 until the first executeBindings(); invalidateAll() sets only bit 1.
     */
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.cost_chart_wrapper, 1);
        sparseIntArray.put(R.id.query_text, 2);
        // These ids fill slots 1 to 3 of a 4-slot array; slot 0 is the root FrameLayout.
        sparseIntArray.put(R.id.cost_chart, 3);
    }

    public MedianCostChartBinding2(View root, androidx.databinding.DataBindingComponent dataBindingComponent) {
        this(root, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, root, 4, null, VIEWS_WITH_IDS));
    }

    private MedianCostChartBinding2(View root, androidx.databinding.DataBindingComponent dataBindingComponent, Object[] bindings) {
        // Slot 3 must be a MedianCostChart and slot 2 a TextView, or the casts throw
        // ClassCastException.
        super(dataBindingComponent, root, (MedianCostChart) bindings[3], (TextView) bindings[2]);
        // The wrapper is cast but not kept, so a wrong view type at slot 1 still fails here.
        LinearLayoutCompat wrapper = (LinearLayoutCompat) bindings[1];
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first scheduled executeBindings() clears bit 1.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object obj, int localFieldId2) {
        // With no registrations, no observable change can mark this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
