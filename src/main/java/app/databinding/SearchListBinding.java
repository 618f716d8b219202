/*
 * Declares the binding type for the drug type search layout, holding the RecyclerView, the search
 * input and a DrugsViewModel that subclasses set through setViewModel. The 3 passed to the
 * superclass reserves three observable field slots, and inflate builds the binding from that
 * layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.view.SearchEditText;

import ui.drugs.DrugsViewModel;

public abstract class SearchListBinding extends ViewDataBinding {
    public DrugsViewModel viewModel;
    public final RecyclerView recyclerView;
    public final SearchEditText searchInput;

    public SearchListBinding(Object _bindingComponent, View _root, RecyclerView recyclerView, SearchEditText searchInput) {
        super(_bindingComponent, _root, 3);
        this.recyclerView = recyclerView;
        this.searchInput = searchInput;
    }

    public abstract void setViewModel(DrugsViewModel vm);

    public static SearchListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.fragment_drug_type_search, root, attachToRoot, null);
    }
}
