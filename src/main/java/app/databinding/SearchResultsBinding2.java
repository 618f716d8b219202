/*
 * Binds a DrugsViewModel to a search screen in both directions. nameQuery and codeQuery become the
 * titled layout's title and subtitle, searchQueryLiveData fills the search field, and text typed
 * there is written back through mSearchListener. setViewModel stores the model and sets a dirty
 * bit. executeBindings then rereads only the observables those bits cover, re-registers them under
 * local ids 0 to 2 and pushes their values to the views. Change callbacks from those registrations
 * reach onFieldChange, which sets the matching bit so the next pass updates only the affected
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.receipt2.SearchEditTextKt;
import com.fbas.fismobile.R;
import com.zenrador.fismobile.view.SearchEditText;
import com.zenrador.fismobile.view.TitledLinearLayout;
import ui.drugs.DrugsViewModel;

public final class SearchResultsBinding2 extends SearchListBinding2 {

    public static final SparseIntArray sViewsWithIds;

    static {
        // The search field at slot 1 is found by its binding tag, so only the list needs an id
        // entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.result_list, 2);
    }

    public final TitledLinearLayout titledLayout;
    // Writes the edited search text back into the view model
    public final androidx.databinding.InverseBindingListener mSearchListener = new androidx.databinding.InverseBindingListener() {
        // Attached to the search field during a full pass; it does nothing while no view model or
        // search query object is set.
        @Override
        public void onChange() {
            // Inverse of viewModel.searchQueryLiveData.get()
            //         is viewModel.searchQueryLiveData.set((String) callbackArg_0)
            String callbackArg_0 = SearchEditTextKt.getText(searchEditText);
            DrugsViewModel viewModel = SearchResultsBinding2.this.viewModel;
            if (viewModel != null) {
                DrugsViewModel.SearchQueryLiveData viewModelSearchQueryLiveData = viewModel.searchQueryLiveData;
                if (viewModelSearchQueryLiveData != null) {
                    viewModelSearchQueryLiveData.set(callbackArg_0);
                }
            }
        }
    };

    public SearchResultsBinding2(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private SearchResultsBinding2(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
                , (RecyclerView) bindings[2]
                , (SearchEditText) bindings[1]
        );
        this.titledLayout = (TitledLinearLayout) bindings[0];
        this.titledLayout.setTag(null);
        this.searchEditText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps any bit set during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.nameQuery
        androidx.databinding.ObservableField<String> viewModelNameQuery = null;
        // viewModel.searchQueryLiveData
        DrugsViewModel.SearchQueryLiveData viewModelSearchQueryLiveData = null;
        // viewModel.codeQuery.get()
        String viewModelCodeQueryGet1 = null;
        // viewModel.nameQuery.get()
        String viewModelNameQueryGet = null;
        // viewModel.codeQuery
        androidx.databinding.ObservableField<String> viewModelCodeQuery = null;
        // viewModel.searchQueryLiveData.get()
        String viewModelSearchQueryLiveDataGet = null;
        DrugsViewModel viewModel = this.viewModel;

        // Bits 0x8 (new view model) and 0x10 (full invalidation) belong to every mask below, so
        // either one rereads all three observables.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: a nameQuery change sets 0x1; 0x1 & 0x19 is nonzero but 0x1 & 0x1a and 0x1 &
            // 0x1c are zero, so only the title is reread and set.
            if (((dirtyFlags & 0x19L) != 0)) {

                    // read viewModel.nameQuery.get()
                    viewModelNameQueryGet = (((viewModel != null) ? viewModel.nameQuery : null)) != null ? (((viewModel != null) ? viewModel.nameQuery : null)).get() : null;
                    // read viewModel.nameQuery
                    viewModelNameQuery = ((viewModel != null) ? viewModel.nameQuery : null);
                    // Replaces whatever was registered under local id 0, so later nameQuery
                    // changes arrive in onFieldChange as case 0; a null view model leaves nothing
                    // registered.
                    updateRegistration(0, viewModelNameQuery);
            }
            if (((dirtyFlags & 0x1aL) != 0)) {

                    // read viewModel.searchQueryLiveData.get()
                    viewModelSearchQueryLiveDataGet = (((viewModel != null) ? viewModel.searchQueryLiveData : null)) != null ? (String) (((viewModel != null) ? viewModel.searchQueryLiveData : null)).get() : null;
                    // read viewModel.searchQueryLiveData
                    viewModelSearchQueryLiveData = ((viewModel != null) ? viewModel.searchQueryLiveData : null);
                    // Changes registered under local id 1 go to
                    // onChangeViewModelSearchQueryLiveData.
                    updateRegistration(1, viewModelSearchQueryLiveData);
            }
            if (((dirtyFlags & 0x1cL) != 0)) {

                    // read viewModel.codeQuery.get()
                    viewModelCodeQueryGet1 = (((viewModel != null) ? viewModel.codeQuery : null)) != null ? (((viewModel != null) ? viewModel.codeQuery : null)).get() : null;
                    // read viewModel.codeQuery
                    viewModelCodeQuery = ((viewModel != null) ? viewModel.codeQuery : null);
                    // Local id 2 routes changes to onChangeViewModelCodeQuery.
                    updateRegistration(2, viewModelCodeQuery);
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.titledLayout.setSubtitle(viewModelCodeQueryGet1);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.titledLayout.setTitle(viewModelNameQueryGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            SearchEditTextKt.setEditText(this.searchEditText, viewModelSearchQueryLiveDataGet);
        }
        // Only invalidateAll's bit 0x10 adds the listener; a new view model alone (0x8) does not
        // add it again.
        if ((dirtyFlags & 0x10L) != 0) {

            SearchEditTextKt.addTextChangedCallback(this.searchEditText, (mSearchListener));
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
            // Each case counts only field id 0 as a change; any other id returns false and sets no
            // bit.
            switch (localFieldId) {
        case 0 :
            if (variableId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        case 1 :
            return onChangeViewModelSearchQueryLiveData(variableId);
        case 2 :
            return onChangeViewModelCodeQuery(variableId);
        }
        return false;
    }
    /**
     * Sets bit 0x2, which executeBindings tests with mask 0x1a; onChangeViewModelCodeQuery does
     * the same with 0x4 and mask 0x1c.
     */
    public final boolean onChangeViewModelSearchQueryLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }

        return false;
    }
    public final boolean onChangeViewModelCodeQuery(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }

        return false;
    }
    @Override
    public void setViewModel(DrugsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    // dirty flag: 0x1 nameQuery, 0x2 searchQueryLiveData, 0x4 codeQuery, 0x8 viewModel, 0x10 all
    public long mDirtyFlags = -1L;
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
            // Assignment replaces pending bits, but 0x10 is in every mask, so the pass still
            // updates each view.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
