/*
 * Binds the transaction search layout to SearchInputBinding's filter button, search text,
 * searchTransactionView image, empty-state text and transactions list, with no variables or
 * expressions. The public constructor fills six slots through mapBindings: slot 0 is the root
 * LinearLayout and slots 1 to 5 are the views listed in sViewsWithIds. The private one casts them
 * into the base, clears the root's tag, records this binding on the root and marks it dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fbas.fismobile.R;

public final class TransactionSearchBinding extends SearchInputBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchText, 1);
        sViewsWithIds.put(R.id.searchTransactionView, 2);
        sViewsWithIds.put(R.id.filter_button, 3);
        sViewsWithIds.put(R.id.transactions_list, 4);
        sViewsWithIds.put(R.id.transactions_empty, 5);
    }

    public TransactionSearchBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private TransactionSearchBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Base order differs from slot order: filter button (3), search text (1),
        // searchTransactionView (2), empty text (5), list (4).
        super(bindingComponent, root
                , (ImageView) bindings[3]
                , (EditText) bindings[1]
                , (ImageView) bindings[2]
                , (TextView) bindings[5]
                , (RecyclerView) bindings[4]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // There is nothing to bind, so hasPendingBindings returns false once this has run
                // until invalidateAll is called again.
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
