/*
 * Binds the investments layout to PieChartBinding's scroll view, loading indicator, chart and its
 * container, total text, devenir_sso row and button, and portfolio breakdown section. The public
 * constructor fills nine view slots through mapBindings and sViewsWithIds. The private one casts
 * them into the base constructor, clears the scroll view's tag and tags the root with this
 * binding. It declares no variables, so the dirty flag set by invalidateAll is simply cleared by
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.view.AnimatedLoadingIndicator;
import com.zenrador.fismobile.view.account.TitledSectionView;
import com.github.mikephil.charting.charts.PieChart;

public final class InvestmentsBinding2 extends PieChartBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // R.id.container gets slot 1, so mapBindings records that view, yet the constructor does
        // not pass that slot to the base.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.investments_loading, 2);
        sViewsWithIds.put(R.id.investments_chart_container, 3);
        sViewsWithIds.put(R.id.investments_chart, 4);
        sViewsWithIds.put(R.id.investments_total, 5);
        sViewsWithIds.put(R.id.devenir_sso, 6);
        sViewsWithIds.put(R.id.devenir_sso_btn, 7);
        sViewsWithIds.put(R.id.investments_portfolio_breakdown, 8);
    }

    public InvestmentsBinding2(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private InvestmentsBinding2(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 0 is the tagged root, cast to NestedScrollView; the three nulls leave those base
        // fields null on this binding.
        super(bindingComponent, root
                , (NestedScrollView) bindings[0]
                , (LinearLayout) bindings[6]
                , (Button) bindings[7]
                , null
                , (PieChart) bindings[4]
                , (FrameLayout) bindings[3]
                , (AnimatedLoadingIndicator) bindings[2]
                , null
                , (TitledSectionView) bindings[8]
                , (TextView) bindings[5]
                , null
        );
        // scrollView is the base field holding slot 0, so this clears the root layout's tag.
        this.scrollView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
