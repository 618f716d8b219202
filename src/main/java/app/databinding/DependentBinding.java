/*
 * Binds a dependent row: a header with a checkbox and an open/closed indicator, and a content area
 * with a conditions container and an edit button. The constructor maps eight slots, clears the
 * root's binding tag and registers the binding on the view. invalidateAll then leaves one bit,
 * which the first executeBindings clears without writing anything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;

public final class DependentBinding extends BaseBinding {

    /**
     * Slots 1 to 7 hold the untagged views listed here by id; slot 0 is the root, which carries a
     * binding tag.
     */
    public static final SparseIntArray VIEW_INDEXES;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_INDEXES = sparseIntArray;
        sparseIntArray.put(R.id.header, 1);
        sparseIntArray.put(R.id.dependent_checkbox, 2);
        sparseIntArray.put(R.id.open_closed_indicator_container, 3);
        sparseIntArray.put(R.id.open_closed_indicator, 4);
        sparseIntArray.put(R.id.content_container, 5);
        sparseIntArray.put(R.id.conditions_container, 6);
        sparseIntArray.put(R.id.edit_button, 7);
    }

    public long dirtyFlags;

    public DependentBinding(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 8, null, VIEW_INDEXES));
    }

    private DependentBinding(View view, DataBindingComponent component, Object[] views) {
        // Zero observed fields, so onFieldChange is never needed to mark the binding dirty.
        super(component, view, 0);
        this.dirtyFlags = -1L;
        LinearLayout conditionsContainer = (LinearLayout) views[6];
        LinearLayout contentContainer = (LinearLayout) views[5];
        CheckBox dependentCheckbox = (CheckBox) views[2];
        TextView editButton = (TextView) views[7];
        LinearLayout header = (LinearLayout) views[1];
        AppCompatCheckBox openClosedIndicator = (AppCompatCheckBox) views[4];
        FrameLayout openClosedIndicatorContainer = (FrameLayout) views[3];
        // Slot 0 is the root LinearLayout; its binding tag is cleared once mapping is done.
        LinearLayout linearLayout = (LinearLayout) views[0];
        linearLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // One bit is enough, since the only pass just resets it; hasPendingBindings reports
            // true until then.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object data, int localFieldId) {
        // No observable fields are registered, so this is always false.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
