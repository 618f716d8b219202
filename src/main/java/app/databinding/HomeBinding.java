/*
 * Binds the home screen, where mapBindings fills eleven slots from INCLUDES and VIEW_IDS, five of
 * them child bindings inflated from included layouts. The constructor hands the children and two
 * containers to BottomSheetBinding and attaches each non-null child with setContainedBinding.
 * executeBindings, hasPendingBindings and invalidateAll then fan out to the same five children,
 * and onFieldChange sets one dirty bit per child when that child reports a change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;

public final class HomeBinding extends BottomSheetBinding {

    /**
     * Eleven slots; the static block lists which layouts are included under which parent slot.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES =
            new ViewDataBinding.IncludedLayouts(11);

    public static final SparseIntArray VIEW_IDS;

    public HomeBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 11, INCLUDES, VIEW_IDS));
    }

    /**
     * Slots 4 to 8 hold child bindings rather than views; the casts below fail if a layout change
     * moves an include to another slot.
     */
    private HomeBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root,
                (TabbedPagerBinding) bindings[5],
                (FrameLayout) bindings[3],
                (ListSectionBinding2) bindings[6],
                (TextButtonFrameBinding) bindings[7],
                (LinearLayout) bindings[1],
                (HsaFsaBubblesIconBinding) bindings[8],
                (UserAlertsCountBinding) bindings[4]
        );
        TextView noDataView = (TextView) bindings[10];
        NestedScrollView opportunitiesScroll = (NestedScrollView) bindings[9];
        ViewDataBinding binding;
        // Each non-null child is attached with setContainedBinding so it knows this binding as its
        // container; a null slot is skipped.
        if (headerView != null) {
            binding = headerView;
            setContainedBinding(binding);
        }
        backdropFrame.setTag(null);
        if (sheetSection != null) {
            binding = sheetSection;
            setContainedBinding(binding);
        }
        if (sheetSecond != null) {
            binding = sheetSecond;
            setContainedBinding(binding);
        }
        sheetContainer.setTag(null);
        if (sheetFooter != null) {
            binding = sheetFooter;
            setContainedBinding(binding);
        }
        if (sheetSummary != null) {
            binding = sheetSummary;
            setContainedBinding(binding);
        }
        ((FrameLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        // The parent slot 1 gets one include: the toolbar layout, whose binding lands in slot 4.
        String[] toolbarLayouts = new String[1];
        toolbarLayouts[0] = "layout_home_toolbar_with_greeting";
        int[] toolbarIndexes = new int[1];
        toolbarIndexes[0] = 4;
        int[] toolbarLayoutIds = new int[1];
        toolbarLayoutIds[0] = R.layout.layout_home_toolbar_with_greeting;
        INCLUDES.setIncludes(1, toolbarLayouts, toolbarIndexes, toolbarLayoutIds);
        // The parent slot 2 gets three includes, landing in slots 5, 6 and 7 in the order of
        // sectionLayouts.
        String[] sectionLayouts = new String[3];
        sectionLayouts[0] = "layout_home_accounts_pager";
        sectionLayouts[1] = "layout_home_opportunities";
        sectionLayouts[2] = "layout_home_repayment";
        int[] sectionIndexes = new int[3];
        sectionIndexes[0] = 5;
        sectionIndexes[1] = 6;
        sectionIndexes[2] = 7;
        int[] sectionLayoutIds = new int[3];
        sectionLayoutIds[0] = R.layout.layout_home_accounts_pager;
        sectionLayoutIds[1] = R.layout.layout_home_opportunities;
        sectionLayoutIds[2] = R.layout.layout_home_repayment;
        INCLUDES.setIncludes(2, sectionLayouts, sectionIndexes, sectionLayoutIds);
        // The parent slot 3 gets the bubbles include, landing in slot 8.
        String[] bubblesLayouts = new String[1];
        bubblesLayouts[0] = "layout_hsa_fsa_bubbles_icon";
        int[] bubblesIndexes = new int[1];
        bubblesIndexes[0] = 8;
        int[] bubblesLayoutIds = new int[1];
        bubblesLayoutIds[0] = R.layout.layout_hsa_fsa_bubbles_icon;
        INCLUDES.setIncludes(3, bubblesLayouts, bubblesIndexes, bubblesLayoutIds);
        // The two views found by id, the opportunities scroll and its empty text, land in slots 9
        // and 10.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.home_opportunities_scroll, 9);
        VIEW_IDS.put(R.id.home_opportunities_no_data, 10);
    }

    /**
     * Bits 1, 2, 4, 8 and 16 record a change reported by each child binding and bit 32 a full
     * invalidate; -1 marks everything pending at start.
     */
    public long mDirtyFlags = -1L;


    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }

        // This binding writes no views itself; executeBindingsOn runs each child's pending work so
        // one pass updates all five includes.
        executeBindingsOn(this.sheetSummary);
        executeBindingsOn(this.headerView);
        executeBindingsOn(this.sheetSection);
        executeBindingsOn(this.sheetSecond);
        executeBindingsOn(this.sheetFooter);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // The screen counts as pending when any child is, checked in a fixed order that stops at
        // the first true.
        if (this.sheetSummary.hasPendingBindings()) {
            return true;
        } else if (this.headerView.hasPendingBindings()) {
            return true;
        } else if (this.sheetSection.hasPendingBindings()) {
            return true;
        } else if (this.sheetSecond.hasPendingBindings()) {
            return true;
        } else {
            return this.sheetFooter.hasPendingBindings();
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Invalidating the screen also invalidates every child, so a full rebind reaches each
            // include.
            this.mDirtyFlags = 32L;
        }

        this.sheetSummary.invalidateAll();
        this.headerView.invalidateAll();
        this.sheetSection.invalidateAll();
        this.sheetSecond.invalidateAll();
        this.sheetFooter.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The first argument picks the child: 0 opportunities, 1 greeting, 2 bubbles, 3 repayment,
        // 4 accounts pager; only fieldId 0 counts, e.g. a change from child 3 ORs in 8 and returns
        // true.
        switch (localFieldId) {
            case 0: {
                ListSectionBinding2 opportunities = (ListSectionBinding2) object;
                boolean changed = false;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1: {
                UserAlertsCountBinding greeting = (UserAlertsCountBinding) object;
                return this.onGreetingChanged(fieldId);
            }
            case 2: {
                HsaFsaBubblesIconBinding bubbles = (HsaFsaBubblesIconBinding) object;
                return this.onBubblesChanged(fieldId);
            }
            case 3: {
                TextButtonFrameBinding repayment = (TextButtonFrameBinding) object;
                return this.onRepaymentChanged(fieldId);
            }
            case 4: {
                TabbedPagerBinding accountsPager = (TabbedPagerBinding) object;
                return this.onAccountsPagerChanged(fieldId);
            }
            default:
                return false;
        }
    }

    /**
     * Each of the four helpers below ORs one bit for its child (pager 16, repayment 8, bubbles 4,
     * greeting 2) and reports any fieldId other than 0 as no change.
     */
    public final boolean onAccountsPagerChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 0x10L;
            }

            return true;
        }
    }

    public final boolean onRepaymentChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
            }

            return true;
        }
    }

    public final boolean onBubblesChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        }
    }

    public final boolean onGreetingChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
