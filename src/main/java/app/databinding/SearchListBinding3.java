/*
 * Declares a title TextView, a RecyclerView, a SearchEditText and a TitledLinearLayout, plus a
 * searchViewModel variable whose setter a subclass implements. No inflate or bind factory is
 * declared here, so instances come from that subclass's constructor, and the model is pushed in
 * through setSearchViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.quanotix.viewmodel.QuanoTixViewModel;

import com.zenrador.fismobile.view.SearchEditText;
import com.zenrador.fismobile.view.TitledLinearLayout;

abstract public class SearchListBinding3 extends ViewDataBinding {
    public static final int NO_ID = 0;

    @NonNull
    public final TextView titleView;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final SearchEditText searchInput;
    @NonNull
    public final TitledLinearLayout listContainer;

    /**
     * The field is protected, so outside code reads it only via getSearchViewModel and writes it
     * only via the setter.
     */
    @Nullable
    protected QuanoTixViewModel searchViewModel;
    // Kotlin's `binding.searchViewModel = value` goes through this getter to the setter (a rebind), not the field.
    public QuanoTixViewModel getSearchViewModel() { return searchViewModel; }

    public SearchListBinding3(Object bindingComponent, View root, TextView titleView, RecyclerView itemList, SearchEditText searchInput, TitledLinearLayout listContainer) {
        // Reserves two local observable slots for the subclass's registrations.
        super(bindingComponent, root, 2);
        this.titleView = titleView;
        this.itemList = itemList;
        this.searchInput = searchInput;
        this.listContainer = listContainer;
    }

    public abstract void setSearchViewModel(@Nullable QuanoTixViewModel searchViewModel);
}
