/*
 * Shows a QuanoTixViewModel's search query in the empty-state text view next to a grid, with a
 * fallback label and color when the query is empty. setViewModel and changes to the observed
 * searchQuery field each set a dirty bit and request a rebind. executeBindings then reads the
 * query, re-registers the listener on the current field, and writes the text and color. Bit 0x1
 * marks a query change, 0x2 a new view model and 0x4 a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.view.GridSelectableView;
import com.zenrador.fismobile.view.TitledLinearLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.quanotix.viewmodel.QuanoTixViewModel;

public final class GridSelectBinding extends GridSelectableBinding  {

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        // Only the grid has an id entry, in slot 2; slots 0 and 1 hold the views cast to
        // TitledLinearLayout and TextView in the constructor.
        VIEWS_WITH_IDS.put(R.id.grid_view, 2);
    }

    public GridSelectBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEWS_WITH_IDS));
    }

    private GridSelectBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (GridSelectableView) bindings[2], (TextView) bindings[1]);
        ((TitledLinearLayout) bindings[0]).setTag(null);
        this.emptyView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Local id 0 is the only slot executeBindings registers, so other ids are ignored.
        if (localFieldId != 0) {
            return false;
        }
        ObservableField<?> viewModelSearchQuery = (ObservableField<?>) object;
        // Field id 0 signals a whole-object change, which is what ObservableField.set sends; other
        // ids are not handled.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(QuanoTixViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // requestRebind schedules executeBindings instead of running it now, so several setter
        // calls before the next frame collapse into one pass.
        notifyPropertyChanged(73);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Flags are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh bits and triggers another rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> androidxDatabindingObservableFieldStringViewModelSearchQuery = null;
        QuanoTixViewModel viewModel = this.viewModel;
        int viewModelSearchQueryIsEmptyViewEmptyViewResourcesGetColorColorPrimaryViewEmptyViewResourcesGetColorColorBlack = 0;
        String viewModelSearchQueryGet = null;
        boolean viewModelSearchQueryIsEmpty = false;
        String viewModelSearchQueryIsEmptyViewEmptyViewResourcesGetStringQuanoTixInsuranceAddButton = null;

        // 0x7 is the union of all three bits, so any change recomputes everything.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.searchQuery
                    androidxDatabindingObservableFieldStringViewModelSearchQuery = viewModel.searchQuery;
                }
                // Registers on the current searchQuery field, or unregisters slot 0 when it is
                // null, so replacing the view model moves the listener to the new field.
                updateRegistration(0, androidxDatabindingObservableFieldStringViewModelSearchQuery);


                if (androidxDatabindingObservableFieldStringViewModelSearchQuery != null) {
                    // read viewModel.searchQuery.get()
                    viewModelSearchQueryGet = androidxDatabindingObservableFieldStringViewModelSearchQuery.get();
                }


                // read viewModel.searchQuery.get().isEmpty()
                viewModelSearchQueryIsEmpty = ((viewModelSearchQueryGet) != null) ? viewModelSearchQueryGet.isEmpty() : false;
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelSearchQueryIsEmpty) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewModel.searchQuery.get().isEmpty() ? R.color.primary : R.color.black
                viewModelSearchQueryIsEmptyViewEmptyViewResourcesGetColorColorPrimaryViewEmptyViewResourcesGetColorColorBlack = ViewDataBinding.getColorFromResource(emptyView, viewModelSearchQueryIsEmpty ? R.color.primary : R.color.black);
        }
        if ((dirtyFlags & 0x7L) != 0) {



                // read viewModel.searchQuery.get().isEmpty() ? R.string.find_care_insurance_add_button : viewModel.searchQuery.get()
                viewModelSearchQueryIsEmptyViewEmptyViewResourcesGetStringQuanoTixInsuranceAddButton = ((viewModelSearchQueryIsEmpty) ? (emptyView.getResources().getString(R.string.find_care_insurance_add_button)) : (viewModelSearchQueryGet));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the text is unchanged, which
            // avoids needless relayouts.
            TextViewBindingAdapter.setText(this.emptyView, viewModelSearchQueryIsEmptyViewEmptyViewResourcesGetStringQuanoTixInsuranceAddButton);
            this.emptyView.setTextColor(viewModelSearchQueryIsEmptyViewEmptyViewResourcesGetColorColorPrimaryViewEmptyViewResourcesGetColorColorBlack);
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
