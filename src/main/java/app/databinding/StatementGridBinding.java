/*
 * Binds a statement delivery grid. The grid comes from id lookup and the action button from its
 * binding tag, and an IndexClickListener built with this binding as callback and index 1 is
 * attached to the button on the full-invalidation pass. The view model drives no view state;
 * select reads it at call time and asks it to update the statement delivery type.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callbacks.StatementDeliveryViewModel;
import app.statement2.IndexClickListener;
import com.fbas.fismobile.R;
import com.zenrador.fismobile.view.GridSelectableView;

public final class StatementGridBinding extends GridSelectableBinding3 implements IndexClickListener.IndexCallback {

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.statement_grid, 2);
    }

    public final Button actionButton;
    public final IndexClickListener clickHandler;
    /**
     * Bits: 0x1 view model set, 0x4 full invalidation; only 0x4 leads to view work.
     */
    public long dirtyFlags = -1;
    public StatementGridBinding(final View rootView, DataBindingComponent bindingComponent) {
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 3, null, viewIds));
    }

    private StatementGridBinding(final View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, rootView, (GridSelectableView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.actionButton = (Button) bindings[1];
        this.actionButton.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        // Created before invalidateAll so the first executeBindings has a listener to attach.
        clickHandler = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int index, final Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setViewModel(@Nullable StatementDeliveryViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // executeBindings does not test 0x1, so a new view model only clears the flag; select
            // picks it up on its next call.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attaching once is enough because the listener holds this binding, not the view
            // model.
            actionButton.setOnClickListener(clickHandler);
        }
    }
    @Override
    public final void select(int index) {
        // Reads the field on each call, so the latest setViewModel applies; with none set, the
        // call does nothing.
        StatementDeliveryViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // The value passed is StatementFragment's static selectedAccount at the moment of the
            // call.
            viewModel.updateStatementDeliveryType(com.zenrador.fismobile.fragment.statement.StatementFragment.selectedAccount);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
