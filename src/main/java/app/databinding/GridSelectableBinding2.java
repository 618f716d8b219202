/*
 * Abstract binding that holds the titled layout and selectable grid of the message setting item
 * layout. Subclasses pass the views in, and the static inflate builds one.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.GridSelectableView;
import com.zenrador.fismobile.view.TitledLinearLayout;

public abstract class GridSelectableBinding2 extends ViewDataBinding {
    public static final int ZERO;
    public final TitledLinearLayout titledLayout;
    public final GridSelectableView gridView;

    static {
        ZERO = 0;
    }

    public GridSelectableBinding2(View view, GridSelectableView gridView, TitledLinearLayout titledLayout, Object dataBindingComponent) {
        // Zero local field slots: nothing here registers an observable.
        super(dataBindingComponent, view, 0);
        this.titledLayout = titledLayout;
        this.gridView = gridView;
    }

    /** Inflates fragment_message_setting_item, the message setting screen's titled grid. */
    public static GridSelectableBinding2 inflate(android.view.LayoutInflater inflater) {
        // No parent is given, so the view comes back unattached.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.fbas.fismobile.R.layout.fragment_message_setting_item, null, false);
    }
}
