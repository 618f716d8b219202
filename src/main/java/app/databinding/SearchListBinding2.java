/*
 * Abstract binding base for the drug type search details layout: it holds a result list and a
 * search field, keeps a drugs view model, tells the base class it watches three local fields and
 * inflates that layout through inflateInternal, while the subclass implements setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.view.SearchEditText;
import ui.drugs.DrugsViewModel;

public abstract class SearchListBinding2 extends ViewDataBinding {
    public final RecyclerView list;
    public final SearchEditText searchEditText;
    public DrugsViewModel viewModel;
    public static final int NO_ID = 0;

    public SearchListBinding2(Object bindingComponent, View root, RecyclerView list, SearchEditText searchEditText) {
        super(bindingComponent, root, 3);
        this.list = list;
        this.searchEditText = searchEditText;
    }
    public abstract void setViewModel(DrugsViewModel viewModel);


    public static SearchListBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.fragment_drug_type_search_details, root, attachToRoot, null);
    }
}
