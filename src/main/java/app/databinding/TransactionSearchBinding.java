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

/**
 * Binding for the transaction search layout; with no variables, only the full rebind flag is used.
 */
public final class TransactionSearchBinding extends SearchInputBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.searchText, 1);
        sViewsWithIds.put(R.ViewIds.searchTransactionView, 2);
        sViewsWithIds.put(R.ViewIds.filter_button, 3);
        sViewsWithIds.put(R.ViewIds.transactions_list, 4);
        sViewsWithIds.put(R.ViewIds.transactions_empty, 5);
    }

    public TransactionSearchBinding(View root, androidx.databinding.f_2 bindingComponent) {
        // Six slots cover the root plus the five mapped ids.
        this(root, bindingComponent, ViewDataBinding.s(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private TransactionSearchBinding(View root, androidx.databinding.f_2 bindingComponent, Object[] bindings) {
        // Widgets are cast and passed in the order the superclass expects, so slot 3 comes first.
        super(bindingComponent, root
                , (ImageView) bindings[3]
                , (EditText) bindings[1]
                , (ImageView) bindings[2]
                , (TextView) bindings[5]
                , (RecyclerView) bindings[4]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so the same binding can be found again from the view.
        root.setTag(R.ViewIds.dataBinding, this);
        q();
    }

    @Override
    public void d() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean u(int localFieldId, int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean m() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void q() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        y();
    }

    // dirty flag
    public long mDirtyFlags = -1L;
}
