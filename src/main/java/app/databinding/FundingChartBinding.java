package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.f_2;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.view.chart.FundingCalculatorChartView;

/**
 * Binding that wraps one chart view in a LinearLayout root.
 */
public final class FundingChartBinding extends PlaceholderBinding2 {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    public final boolean u(int localFieldId, int fieldId, Object object) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 1; slot 0 is the root.
        sparseIntArray.put(R.ViewIds.manual_chart_view, 1);
    }

    public FundingChartBinding(View root, f_2 bindingComponent) {
        // Array size 2 is root plus the chart view.
        this(bindingComponent, root, ViewDataBinding.s(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FundingChartBinding(f_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (FundingCalculatorChartView) bindings[1]);
        // All bits set until the first clear.
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.ViewIds.dataBinding, this);
        q();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void q() {
        synchronized (this) {
            // Bit 1 is the only flag used.
            this.mDirtyFlags = 1L;
        }
        y();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean m() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void d() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
