/*
 * Binds the investments layout: a scroll view root that holds a loading indicator, a pie chart and
 * its container, a total label, two buttons inside a linear layout, a portfolio section and a
 * pending-transfer list. The constructor resolves thirteen slots by view id and hands them to the
 * superclass. No value is bound, so the dirty flags only record that a rebind was requested, and
 * executeBindings clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.view.AnimatedLoadingIndicator;
import com.zenrador.fismobile.view.account.TitledSectionView;
import com.github.mikephil.charting.charts.PieChart;

public final class InvestmentsBinding extends PieChartBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot index that the constructor casts and passes on, so changing a
        // number here means changing the matching bindings[...] cast as well; for example,
        // investments_chart is slot 4 and is passed as the PieChart.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.investments_loading, 2);
        sViewsWithIds.put(R.id.investments_chart_container, 3);
        sViewsWithIds.put(R.id.investments_chart, 4);
        sViewsWithIds.put(R.id.investments_total, 5);
        sViewsWithIds.put(R.id.devenir_sso, 6);
        sViewsWithIds.put(R.id.devenir_sso_btn, 7);
        sViewsWithIds.put(R.id.devenir_transfer_investment_btn, 8);
        sViewsWithIds.put(R.id.investments_portfolio_breakdown, 9);
        sViewsWithIds.put(R.id.pending_transfer_layout, 10);
        sViewsWithIds.put(R.id.investments_pending_transfer, 11);
        sViewsWithIds.put(R.id.investments_pending_transfer_list, 12);
    }

    public long mDirtyFlags = -1L;

    public InvestmentsBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private InvestmentsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own parameter order, not in slot order: slot 0,
        // then 6, 7, 8, 4, 3, 2, 12, 9, 5 and 10; slot 1, the container, is not passed.
        super(bindingComponent, root, (NestedScrollView) bindings[0], (LinearLayout) bindings[6],
                (Button) bindings[7], (Button) bindings[8], (PieChart) bindings[4], (FrameLayout) bindings[3],
                (AnimatedLoadingIndicator) bindings[2], (RecyclerView) bindings[12],
                (TitledSectionView) bindings[9], (TextView) bindings[5], (LinearLayout) bindings[10]);
        this.scrollView.setTag(null);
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
