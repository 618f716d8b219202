/*
 * Binds a list row that wraps an included progress-summary layout. The constructor maps the root
 * view into five slots, attaches the included binding as a child, and tags the root so the binding
 * can be found from the view. State lives in dirtyFlags: invalidateAll and onFieldChange raise
 * bits in it, and executeBindings clears it and then hands all view updates to the child binding,
 * so this row sets no view values of its own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;

public final class AccountItemBinding extends app.databinding.ImageRowBinding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(5);
    public static final SparseIntArray viewIdMap;

    static {
        String[] layouts = {"account_list_simple_item"};
        // Declares that the view in slot 1, the frame, holds one included account_list_simple_item
        // layout whose binding goes into slot 2; mapBindings reads this to build that child
        // binding.
        includedLayouts.setIncludes(1,
                layouts,
                new int[]{2},
                new int[]{R.layout.account_list_simple_item});
        viewIdMap = new SparseIntArray();
        // The arrow and actions views are found by id and placed in slots 3 and 4 of the five-slot
        // array.
        viewIdMap.put(R.id.expand_arrow, 3);
        viewIdMap.put(R.id.actions_layout, 4);
    }

    public long dirtyFlags;

    public AccountItemBinding(View rootView, DataBindingComponent component) {
        this(rootView, component, ViewDataBinding.mapBindings(component, rootView, 5, includedLayouts, viewIdMap));
    }

    private AccountItemBinding(View rootView, DataBindingComponent component, Object[] bindings) {
        super(component, rootView, (LinearLayout) bindings[4],
                (ImageView) bindings[3],
                (app.databinding.ProgressSummaryBinding) bindings[2]);
        dirtyFlags = -1L;
        ViewDataBinding containedBinding = rowItem;
        // Registering the included binding as a child ties its rebinds to this binding.
        if (containedBinding != null) {
            setContainedBinding(containedBinding);
        }
        LinearLayout root = ((LinearLayout) bindings[0]); root.setTag(null);
        FrameLayout customView = ((FrameLayout) bindings[1]); customView.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        // A row still counts as pending while its child has unbound changes, even when this row's
        // own flags are clear.
        if (rowItem.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full rebind; 0x1 is the child-change bit that onFieldChange raises.
            dirtyFlags = 0x2L;
        }
        rowItem.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        boolean changed = false;
        // Only local field 0, the included binding, is observed; any other id reports no change.
        if (localFieldId != 0) {
            return false;
        }
        app.databinding.ProgressSummaryBinding progressSummaryBinding = (app.databinding.ProgressSummaryBinding) observable;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the child runs, so a change that arrives during binding
            // raises them again and is not lost.
            dirtyFlags = 0;
        }
        executeBindingsOn(rowItem);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
