/*
 * Holds the statement delivery screen's grid view and view model slot; a concrete subclass
 * implements setViewModel, and inflate builds the layout through DataBindingUtil.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.GridSelectableView;

public abstract class GridSelectableBinding3 extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;

    public final GridSelectableView gridView;
    /**
     * This field is public and not final, so a direct write skips setViewModel.
     */
    public app.callbacks.StatementDeliveryViewModel viewModel;

    public GridSelectableBinding3(Object component, View rootView, GridSelectableView grid) {
        // Zero observable local fields are tracked.
        super(component, rootView, 0);
        this.gridView = grid;
    }

    public abstract void setViewModel(app.callbacks.StatementDeliveryViewModel model);

    /** Inflates fragment_statement_delivery, the delivery choices of the statements. */
    public static GridSelectableBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.fbas.fismobile.R.layout.fragment_statement_delivery, root, attachToRoot);
    }
}
