/*
 * Binds the account statements layout. A static id table places eleven views into slots 1–11 of a
 * 12-entry view array, and the private constructor passes six of those views to the superclass. No
 * observable data is bound, so dirtyFlags only records whether a rebind is pending: invalidateAll
 * sets it, executeBindings clears it, and hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fbas.fismobile.R;

public final class AccountStatementsBinding extends SpinnerListBinding {
    /**
     * Maps each view id to its slot in the array built by mapBindings. Slot 0 is the root, so
     * numbering starts at 1 and the array needs 12 entries.
     */
    public static final SparseIntArray viewIndexMap;
    /**
     * Starts at -1, with every bit set, so hasPendingBindings is true from construction until the
     * first executeBindings.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexMap = sparseIntArray;
        sparseIntArray.put(R.id.account_details_layout, 1);
        viewIndexMap.put(R.id.detailsLayout, 2);
        viewIndexMap.put(R.id.choose_hsa_account_layout, 3);
        viewIndexMap.put(R.id.choose_hsa_account_text, 4);
        viewIndexMap.put(R.id.historical_statements, 5);
        viewIndexMap.put(R.id.statementDeliveryPreference, 6);
        viewIndexMap.put(R.id.spinner_layout, 7);
        viewIndexMap.put(R.id.spinner, 8);
        viewIndexMap.put(R.id.statements_empty_text, 9);
        viewIndexMap.put(R.id.statements_document_ist, 10);
        viewIndexMap.put(R.id.statementReplaceLayout, 11);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void refresh() {
    }

    public AccountStatementsBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, (ViewDataBinding.IncludedLayouts) null, viewIndexMap));
    }

    private AccountStatementsBinding(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        // Slots 5 and 6 are historical_statements and statementDeliveryPreference, cast to
        // ImageView. The argument order must match the superclass constructor, since the casts
        // alone cannot catch two same-typed views passed in swapped positions.
        super(root, (ImageView) objArr[5], (ImageView) objArr[6], (LinearLayout) objArr[0], (Spinner) objArr[8], (TextView) objArr[9], (RecyclerView) objArr[10], bindingComponent);
        this.container.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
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
