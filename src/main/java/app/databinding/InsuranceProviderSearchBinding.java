/*
 * Keeps a carrier search screen in step with its view model in both directions. executeBindings
 * writes viewModel.searchText into the search input and sets the title's visibility from
 * viewModel.isEmpty, registering on both observables so their changes return through onFieldChange
 * as dirty bits. SearchTextCallback, attached on a full bind, writes the input's text back into
 * searchText. setViewModel raises 0x4, which rebinds both values and moves the registrations to
 * the new view model's observables.
 */
package app.databinding;

import android.view.View;

import com.fbas.fismobile.R;

import viewmodel.insurance.CarrierViewModel;
import app.receipt2.SearchEditTextKt;

public final class InsuranceProviderSearchBinding extends SearchOnboardingBinding {
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.prompt, 3);
        sViewsWithIds.put(R.id.search_insurance_provider_text, 4);
        sViewsWithIds.put(R.id.result_list, 5);
        sViewsWithIds.put(R.id.skip_button, 6);
    }
    // Inverse Binding Event Handlers
    private class SearchTextCallback implements androidx.databinding.InverseBindingListener {
        /**
         * Runs when the input's text changes; with no view model, or one whose searchText is null,
         * the typed text is dropped rather than stored.
         */
        @Override
        public void onChange() {
            // Inverse of viewModel.searchText
            java.lang.String callbackArg_0 = SearchEditTextKt.getText(searchInput);
            // viewModel
            CarrierViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchText != null
            boolean viewModelSearchTextJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSearchTextJavaLangObjectNull = (viewModel.searchText) != (null);
                if (viewModelSearchTextJavaLangObjectNull) {

                    viewModel.searchText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    }
    /**
     * Created once per binding, so each full bind attaches this same listener object.
     */
    public final SearchTextCallback searchCallback = new SearchTextCallback();

    public InsuranceProviderSearchBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Seven slots: the root, search input and title at 0 to 2 by their tags, and the id-mapped
        // views at 3 to 6.
        this(bindingComponent, root, InsuranceProviderSearchBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private InsuranceProviderSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, ((com.zenrador.fismobile.view.TitledLinearLayout) bindings[0]),
                ((android.widget.TextView) bindings[2]),
                ((androidx.recyclerview.widget.RecyclerView) bindings[5]),
                ((com.zenrador.fismobile.view.SearchEditText) bindings[1]),
                ((com.zenrador.fismobile.view.OnboardingSkipButtonView) bindings[6])
        );
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.searchInput.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-bind bit; it lies inside both the 0xd and 0xe masks, so both
                // values refresh, and it is the only bit that attaches the text callback.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the registered searchText and 1 the registered isEmpty observable;
        // fieldId 0 means the whole observable changed, which is the only change that raises a
        // bit, 0x1 or 0x2, and returns true so a rebind is requested.
        switch (localFieldId) {
            case 0 :
                // viewModel.searchText changed
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                return onChangeViewModelShowTitleText(fieldId);
        }
        return false;
    }
    public boolean onChangeViewModelShowTitleText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.searchText
        androidx.databinding.ObservableField<java.lang.String> viewModelSearchText = null;
        // viewModel.searchText.get()
        java.lang.String viewModelSearchTextGet = null;
        // viewModel.showTitleText
        androidx.databinding.ObservableBoolean viewModelShowTitleText = null;
        // viewModel.showTitleText.get()
        boolean viewModelShowTitleTextGet = false;
        // viewModel.showTitleText.get() ? View.VISIBLE : View.GONE
        int viewModelShowTitleTextViewVISIBLEViewGONE = 0;
        // viewModel
        CarrierViewModel viewModel = mViewModel;

        // 0xd covers searchText, viewModel or a full bind, and 0xe covers the title observable,
        // viewModel or a full bind. Example: a change to searchText alone sets only 0x1, so the
        // input is rewritten and the title's visibility is left as it is.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    // read viewModel.searchText
                    viewModelSearchText = (((viewModel) != (null)) ? viewModel.searchText : null);
                    // Registering slot 0 on the current searchText, or on nothing when it is null,
                    // drops the watch on any earlier observable, so only the current view model's
                    // text reaches onFieldChange.
                    updateRegistration(0, viewModelSearchText);

                    viewModelSearchTextGet = (((viewModelSearchText) != (null)) ? viewModelSearchText.get() : null);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    // read viewModel.showTitleText
                    viewModelShowTitleText = (((viewModel) != (null)) ? viewModel.isEmpty : null);
                    updateRegistration(1, viewModelShowTitleText);

                    // A missing view model or observable reads as false, which hides the title:
                    // false gives GONE and true gives VISIBLE.
                    viewModelShowTitleTextGet = ((viewModelShowTitleText) != (null)) ? viewModelShowTitleText.get() : false;
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelShowTitleTextGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read viewModel.showTitleText.get() ? View.VISIBLE : View.GONE
                    viewModelShowTitleTextViewVISIBLEViewGONE = ((viewModelShowTitleTextGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.titleText.setVisibility(viewModelShowTitleTextViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            SearchEditTextKt.setEditText(this.searchInput, viewModelSearchTextGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only a full bind, flag 0x8, attaches the listener; rebinds caused by typing or by
            // setViewModel do not.
            SearchEditTextKt.addTextChangedCallback(this.searchInput, (searchCallback));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.searchText
        flag 1 (0x2L): viewModel.showTitleText
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    @Override
    public void setViewModel( CarrierViewModel ViewModel) {
        // Only 0x4 is raised, yet it lies in both masks, so the next bind reads both observables
        // from the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(73);
        requestRebind()
        ;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
