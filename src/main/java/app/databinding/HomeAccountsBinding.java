package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.view.WrapContentHeightViewPager;
import com.google.android.material.tabs.TabLayout;

/**
 * Built from several root views instead of one. It has no bound expressions, and bit 0x1 is only
 * the full-rebind marker.
 */
public final class HomeAccountsBinding extends TabbedPagerBinding {
    public long dirtyFlags = -1;

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.home_account_pager, 2);
        viewIds.put(R.id.home_account_arrow_right, 3);
        viewIds.put(R.id.home_account_arrow_left, 4);
        viewIds.put(R.id.home_account_indicators, 5);
        viewIds.put(R.id.home_account_details, 6);

    }

    /**
     * Uses the array form t(...) because the layout has more than one root. Slots 0 and 1 have no
     * layout id.
     */
    public HomeAccountsBinding(DataBindingComponent bindingComponent, View[] rootView) {
        // Maps the layout's views once and hands them to the main constructor.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 7, null, viewIds));
    }

    private HomeAccountsBinding(DataBindingComponent bindingComponent, View[] rootView, Object[] bindings) {
        // The first root view is the one handed to the superclass.
        super(bindingComponent, rootView[0], (ImageView) bindings[4],
                (ImageView) bindings[3],
                (FrameLayout) bindings[0],
                (TextView) bindings[6],
                (TabLayout) bindings[5],
                (WrapContentHeightViewPager) bindings[2]
        );
        tabContainer.setTag(null);
        ((FrameLayout) bindings[1]).setTag(null);
        // The root views are registered through setRootTag(rootView) instead of by tagging a single view.
        setRootTag(rootView);
        invalidateAll();
    }

    /**
     * With no expressions to apply, executeBindings() only clears the flags.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces the flags with the full-rebind bit.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1;
        }
        requestRebind();
    }

    /**
     * Observes nothing, so no change is reported.
     */
    @Override
    public boolean onFieldChange(int i, Object o, int j) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
