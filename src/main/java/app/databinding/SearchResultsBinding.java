/*
 * Binds a search screen made of a TitledLinearLayout root, a SearchEditText and a result
 * RecyclerView, driven by a DrugsViewModel. executeBindings() copies three observable fields of
 * the model into the views: nameQuery into the title, codeQuery into the subtitle and
 * searchQueryLiveData into the search text. Typing flows back through searchTextListener, which
 * writes the text into searchQueryLiveData. onFieldChange() and setViewModel() set dirty bits, and
 * invalidateAll() sets the full-rebind bit. Each pass reads and clears those bits before it
 * touches any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.view.SearchEditText;
import com.zenrador.fismobile.view.TitledLinearLayout;

import app.receipt2.SearchEditTextKt;
import ui.drugs.DrugsViewModel;
import ui.drugs.DrugsViewModel.SearchQueryLiveData;

public final class SearchResultsBinding extends SearchListBinding {

    public SearchResultsBinding(View rootView, DataBindingComponent bindingComponent) {
        // Maps the layout's views once and hands them to the main constructor.
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 3, null, viewIds));
    }

    private SearchResultsBinding(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, rootView, (RecyclerView) bindings[2], (SearchEditText) bindings[1]);
        titledLayout = (TitledLinearLayout) bindings[0];
        titledLayout.setTag(null);
        searchInput.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        // Starts from the full-rebind state, so the first executeBindings() pass sets every view and registers
        // the text listener.
        invalidateAll();
    }

    public final TitledLinearLayout titledLayout;
    /**
     * Starts as -1, so every bit is set and hasPendingBindings() reports pending work even before invalidateAll() runs.
     */
    public long dirtyFlags = -1;


    /**
     * Only the result list has an id entry. The root (slot 0) and the search field (slot 1) are
     * still returned by mapBindings, since the constructor reads them from those slots.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.result_list, 2);
    }

    /**
     * Runs on each text change once executeBindings() has registered it. With no model or no
     * searchQueryLiveData, the typed text goes nowhere.
     */
    public final InverseBindingListener searchTextListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            SearchResultsBinding binding = SearchResultsBinding.this;
            String textString = SearchEditTextKt.getText(binding.searchInput);
            DrugsViewModel viewModel = binding.viewModel;
            if (viewModel != null) {
                SearchQueryLiveData searchQuery = viewModel.searchQueryLiveData;
                if (searchQuery != null) {
                    searchQuery.set(textString);
                }
            }
        }
    };

    @Override
    public void executeBindings() {
        String text1 = null;
        String text2 = null;
        String subtitle = null;
        // The flags are copied and zeroed under the lock before any view is touched. A change that
        // arrives during this pass therefore sets fresh bits and gets its own pass instead of
        // being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DrugsViewModel viewModel = this.viewModel;
        // Bit meanings: 0x1 nameQuery changed, 0x2 searchQueryLiveData changed, 0x4 codeQuery
        // changed, 0x8 new model, 0x10 full rebind. Each mask is one field's bit plus 0x8 and
        // 0x10, e.g. 0x19 = 0x10|0x8|0x1. A nameQuery change alone (0x1) passes only the 0x19
        // checks, so the title is reread and set while the subtitle, search text and listener are
        // left alone.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableField<String> nameQuery = viewModel != null ? viewModel.nameQuery : null;
                // Registering again on each read moves the observer to the current model's field.
                // A null field drops the old registration and leaves the title text null.
                updateRegistration(0, nameQuery);

                if (nameQuery != null) {
                    text2 = nameQuery.get();

                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableField searchQueryLiveData = ((viewModel != null) ? viewModel.searchQueryLiveData : null);
                updateRegistration(1, searchQueryLiveData);

                if (searchQueryLiveData != null) {
                    text1 = (String) searchQueryLiveData.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableField<String> codeQuery = viewModel != null ? viewModel.codeQuery : null;
                updateRegistration(2, codeQuery);

                if (codeQuery != null) {
                    subtitle = codeQuery.get();
                }
            }
        }
        // After setViewModel(null), bit 0x8 hits every mask below, so the title, subtitle and
        // search text are all set to null.
        if ((dirtyFlags & 0x1cL) != 0) {
            titledLayout.setSubtitle(subtitle);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            titledLayout.setTitle(text2);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            SearchEditTextKt.setEditText(searchInput, text1);
        }
        // Only the full-rebind bit 0x10 adds the listener, so it is added once per invalidateAll() and not on
        // every text change.
        if ((dirtyFlags & 0x10L) != 0) {
            SearchEditTextKt.addTextChangedCallback(searchInput, searchTextListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if ((this.dirtyFlags != 0L)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so pending per-field bits are dropped; 0x10 alone still
            // passes all three masks.
            this.dirtyFlags = 0x10;
        }

        requestRebind();
    }

    /**
     * Local ids 0, 1 and 2 match the updateRegistration(...) calls in executeBindings() for nameQuery, searchQueryLiveData and
     * codeQuery. Only fieldId 0 marks a bit dirty. Any other field or id returns false.
     */
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                ObservableField nameQuery = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1;
                    }

                    return true;
                }
                return false;
            }
            case 1: {
                ObservableField searchQuery = (ObservableField) object;
                return onChangeSecondary(fieldId);
            }
            case 2: {
                ObservableField codeQuery = (ObservableField) object;
                return onChangeTertiary(fieldId);
            }
        }
        return false;
    }

    /**
     * Same rule as local id 0, applied to searchQueryLiveData: only fieldId 0 sets 0x2 and returns
     * true, which lets the base class schedule the rebind.
     */
    public final boolean onChangeSecondary(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2;
            }

            return true;
        }
        return false;
    }

    /**
     * Counterpart for codeQuery, setting 0x4, which only the 0x1c masks test.
     */
    public final boolean onChangeTertiary(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4;
            }

            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(final DrugsViewModel viewModel) {

        // Stores the model before setting 0x8, so the next executeBindings() reads the new model for all three
        // masks.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x8;
        }
        notifyPropertyChanged(73);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
