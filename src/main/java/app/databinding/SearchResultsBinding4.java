/*
 * Shows a provider search in a titled layout: the ProviderListViewModel's query becomes the title,
 * its location the subtitle, and hasResults decides whether the results frame is visible. Three
 * observables are registered in slots 0 to 2. onFieldChange turns a change in slot 0, 1 or 2 into
 * dirty bit 0x1, 0x2 or 0x4; setViewModel sets 0x8 and invalidateAll sets 0x10. executeBindings
 * then recomputes only the outputs whose mask overlaps the set bits, re-registering listeners on
 * the current view model's fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.zenrador.fismobile.view.menu.PillMenuView;

import app.provider.search.ProviderListViewModel;

public final class SearchResultsBinding4 extends PillMenuBinding  {

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        // Slots 2 to 5 come from these ids; slots 0 and 1 are the TitledLinearLayout and
        // FrameLayout kept in the fields below.
        VIEWS_WITH_IDS.put(R.id.distance_error, 2);
        VIEWS_WITH_IDS.put(R.id.filter_pill_menu, 3);
        VIEWS_WITH_IDS.put(R.id.no_data_view, 4);
        VIEWS_WITH_IDS.put(R.id.results_list, 5);
    }
    /**
     * Kept because executeBindings writes the title and subtitle to this view directly.
     */
    public final TitledLinearLayout mboundView0;
    /**
     * Kept so executeBindings can toggle its visibility from hasResults.
     */
    public final FrameLayout mboundView1;

    public SearchResultsBinding4(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEWS_WITH_IDS));
    }

    private SearchResultsBinding4(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[2], (PillMenuView) bindings[3], (TextView) bindings[4],
                (RecyclerView) bindings[5]);
        this.mboundView0 = (TitledLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            // The nested checks route slot 2 to hasResults, slot 1 to location and slot 0 to
            // query; any other slot returns false.
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                ObservableBoolean viewModelHasResults = (ObservableBoolean) object;
                return onChangeViewModelHasResults(fieldId);
            }
            ObservableField<?> viewModelLocation = (ObservableField<?>) object;
            return onChangeViewModelLocation(fieldId);
        }
        ObservableField<?> viewModelQuery = (ObservableField<?>) object;
        // Field id 0 means a whole-object change, which both ObservableField.set and
        // ObservableBoolean.set send.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLocation(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelHasResults(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(ProviderListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // requestRebind defers executeBindings, so calls made together are applied in one pass.
        notifyPropertyChanged(73);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change during this pass sets new bits and
        // schedules another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> androidxDatabindingObservableFieldStringViewModelLocation = null;
        int viewModelHasResultsViewVISIBLEViewGONE = 0;
        ProviderListViewModel viewModel = this.viewModel;
        ObservableBoolean viewModelHasResults = null;
        String viewModelLocationGet = null;
        String viewModelQueryGet = null;
        boolean viewModelHasResultsGet = false;
        ObservableField<String> androidxDatabindingObservableFieldStringViewModelQuery = null;

        // 0x19 is 0x1 | 0x8 | 0x10: a query change, a new view model or a full invalidation. For
        // example, a location change alone sets 0x2, which misses this mask, so the title is not
        // rewritten.
        if ((dirtyFlags & 0x19L) != 0) {


                if (viewModel != null) {
                    // read viewModel.query
                    androidxDatabindingObservableFieldStringViewModelQuery = viewModel.query;
                }
                // Passing null unregisters slot 0, so switching to a null view model stops query
                // callbacks.
                updateRegistration(0, androidxDatabindingObservableFieldStringViewModelQuery);


                if (androidxDatabindingObservableFieldStringViewModelQuery != null) {
                    // read viewModel.query.get()
                    viewModelQueryGet = androidxDatabindingObservableFieldStringViewModelQuery.get();
                }
        }
        // 0x1a is 0x2 | 0x8 | 0x10: a location change, a new view model or a full invalidation.
        if ((dirtyFlags & 0x1aL) != 0) {


                if (viewModel != null) {
                    // read viewModel.location
                    androidxDatabindingObservableFieldStringViewModelLocation = viewModel.location;
                }
                updateRegistration(1, androidxDatabindingObservableFieldStringViewModelLocation);


                if (androidxDatabindingObservableFieldStringViewModelLocation != null) {
                    // read viewModel.location.get()
                    viewModelLocationGet = androidxDatabindingObservableFieldStringViewModelLocation.get();
                }
        }
        // 0x1c is 0x4 | 0x8 | 0x10: a hasResults change, a new view model or a full invalidation.
        if ((dirtyFlags & 0x1cL) != 0) {


                if (viewModel != null) {
                    // read viewModel.hasResults
                    viewModelHasResults = viewModel.hasResults;
                }
                updateRegistration(2, viewModelHasResults);


                if (viewModelHasResults != null) {
                    // read viewModel.hasResults.get()
                    viewModelHasResultsGet = viewModelHasResults.get();
                }
            if((dirtyFlags & 0x1cL) != 0) {
                if(viewModelHasResultsGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewModel.hasResults.get() ? View.VISIBLE : View.GONE
                viewModelHasResultsViewVISIBLEViewGONE = ((viewModelHasResultsGet) ? (View.VISIBLE) : (View.GONE));
        }
        // Each write uses the same mask as the read block for its value, so a view is only written
        // when that value was recomputed in this pass.
        if ((dirtyFlags & 0x1aL) != 0) {

            // viewModelLocationGet is null when the view model or its location field is null, and
            // that null is passed on unchanged.
            this.mboundView0.setSubtitle(viewModelLocationGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView0.setTitle(viewModelQueryGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView1.setVisibility(viewModelHasResultsViewVISIBLEViewGONE);
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
