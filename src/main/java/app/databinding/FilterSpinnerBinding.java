/*
 * Base type for the historical tax forms layout binding, holding its spinner, item list, status
 * text and titled layout. Subclasses implement requestRefresh; inflate builds the layout through
 * inflateInternal with no binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.view.TitledLinearLayout;

public abstract class FilterSpinnerBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final Spinner spinner;
    public final RecyclerView itemList;
    public final TextView statusText;
    public final TitledLinearLayout titledLayout;
    /** The screen's view model, set by its fragment; no expression binds it. */
    public Object viewModel;
    public FilterSpinnerBinding(Object _bindingComponent, View _root, Spinner spinner, RecyclerView itemList
        , TextView statusText, TitledLinearLayout titledLayout) {
        // Zero local fields: nothing observable is registered, and assigning viewModel does not by
        // itself request a rebind.
        super(_bindingComponent, _root, 0);
        this.spinner = spinner;
        this.itemList = itemList;
        this.statusText = statusText;
        this.titledLayout = titledLayout;
    }

    /**
     * Declared for subclasses; nothing in this class calls it.
     */
    public abstract void requestRefresh();

    public static FilterSpinnerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.fragment_historical_tax_forms, root, attachToRoot, null);
    }
}
