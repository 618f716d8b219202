/*
 * Binds a DrugsViewModel to a drug item with a name view, an error container, a text input and a
 * delete button. The input works both ways: inputTextListener copies typed text into
 * searchQueryFlow.text. Changes to that field, to searchQueryFlow's errorFlag and to selectedDrug
 * come back through onFieldChange() as dirty bits, which executeBindings() turns into view
 * updates. The delete button gets an IndexClickListener built around this binding with source id
 * 1. select() either starts a pricing search through DrugsViewModelCalls or asks searchQueryFlow
 * to show its error.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.common.FormViewModel;
import app.common.NonEmptySelectionFlag;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.ViewModelKt;
import app.statement2.IndexClickListener;
import com.fbas.fismobile.R;
import com.zenrador.fismobile.repository.model.drugs.Drug;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.zenrador.fismobile.view.common.ArrowedContainerView;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;
import kotlinx.coroutines.CoroutineScope;
import ui.drugs.DrugsViewModel;
import ui.drugs.DrugsViewModelCalls;

public final class DrugItemBinding extends ArrowedInputBinding implements IndexClickListener.IndexCallback {


    /**
     * Only the drug_name view is found by id, in slot 5, which the constructor passes to the
     * superclass as its ArrowedContainerView.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.drug_name, 5);
    }
    // views
    public final TextView drugNameView;
    public final HorizontalLabeledContainerView errorContainer;
    public final Button deleteButton;
    public final IndexClickListener deleteClickListener;
    /**
     * Runs when the input's text changes and writes that text into searchQueryFlow.text. Each link
     * of the chain is checked for null, so with no view model, flow or field the text is dropped.
     */
    public final InverseBindingListener inputTextListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(inputText);
            DrugsViewModel viewModel = DrugItemBinding.this.viewModel;
            if (viewModel != null) {
                FormViewModel<String> viewModelSearchQueryFlow = viewModel.searchQueryFlow;
                if (viewModelSearchQueryFlow != null) {
                    ObservableField<String> viewModelSearchQueryFlowText = viewModelSearchQueryFlow.text;
                    if (viewModelSearchQueryFlowText != null) {
                        viewModelSearchQueryFlowText.set(text);
                    }
                }
            }
        }
    };
    
    
    /**
     * All bits start set, so the first pass of executeBindings() refreshes every view.
     */
    public long mDirtyFlags = -1L;

    public DrugItemBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    /**
     * Slots 5 and 3 go to the superclass; slots 1, 2 and 4 become the name view, the error
     * container and the delete button.
     */
    private DrugItemBinding(View root, DataBindingComponent bindingComponent, final Object[] bindings) {
        super(bindingComponent, root, (ArrowedContainerView) bindings[5],
                (EditText) bindings[3]);
        ((TitledLinearLayout) bindings[0]).setTag(null);
        this.drugNameView = (TextView) bindings[1];
        this.drugNameView.setTag(null);
        this.errorContainer = (HorizontalLabeledContainerView) bindings[2];
        this.errorContainer.setTag(null);
        this.deleteButton = (Button) bindings[4];
        this.deleteButton.setTag(null);
        this.inputText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        deleteClickListener = new IndexClickListener(this, 1);
        // Called last so deleteClickListener exists before the first pass attaches it under bit
        // 0x10.
        invalidateAll();
    }

    /**
     * A search runs only when searchQueryFlow reports valid input and a drug is selected; if
     * either check fails, the flow's error is shown instead. With no view model nothing happens.
     */
    @Override
    public final void select(int sourceId) {
        DrugsViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            FormViewModel<String> searchQueryFlow = viewModel.searchQueryFlow;
            // This reads searchQueryFlow without a null check, unlike executeBindings().
            if (searchQueryFlow.isValid() && viewModel.selectedDrug.get() != null) {
                CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                DrugsViewModelCalls.searchDrugPricing(viewModel);
            } else {
                searchQueryFlow.showError();
            }
        }
    }

    /**
     * Bits: 0x1 selectedDrug (slot 0), 0x2 searchQueryFlow.text (slot 1), 0x4
     * searchQueryFlow.errorFlag (slot 2), 0x8 the view model and 0x10 the initial bind. Each
     * view's mask is its own source bit plus 0x18, so a new view model or the initial bind
     * refreshes every view.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drug viewModelSelectedDrugGet1 = null;
        ObservableField<Drug> viewModelSelectedDrug = null;
        String viewModelSelectedDrugGet = null;
        String viewModelSearchQueryFlowTextGet = null;
        boolean viewModelSearchQueryFlowNonEmptySelectionGet = false;
        ObservableField<String> viewModelSearchQueryFlowText = null;
        DrugsViewModel viewModel = this.viewModel;
        FormViewModel<String> viewModelSearchQueryFlow = null;
        NonEmptySelectionFlag viewModelSearchQueryFlowNonEmptySelection = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1e leaves out only 0x1, so searchQueryFlow is looked up for every change except a
            // new selected drug.
            if ((dirtyFlags & 0x1eL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchQueryFlow
                        viewModelSearchQueryFlow = viewModel.searchQueryFlow;
                    }


                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModelSearchQueryFlow != null) {
                            // read viewModel.searchQueryFlow.text
                            viewModelSearchQueryFlowText = viewModelSearchQueryFlow.text;
                        }
                        // Slot 1 now watches this text field. Typing writes through
                        // inputTextListener, sets 0x2 and leads back here to write the same text
                        // into the input.
                        updateRegistration(1, viewModelSearchQueryFlowText);


                    if (viewModelSearchQueryFlowText != null) {
                        // read viewModel.searchQueryFlow.text.get()
                        viewModelSearchQueryFlowTextGet = viewModelSearchQueryFlowText.get();
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModelSearchQueryFlow != null) {
                            // read viewModel.searchQueryFlow.nonEmptySelection
                            viewModelSearchQueryFlowNonEmptySelection = viewModelSearchQueryFlow.errorFlag;
                        }
                        // Slot 2 watches errorFlag, whose value decides whether the error
                        // container shows its error.
                        updateRegistration(2, viewModelSearchQueryFlowNonEmptySelection);


                    if (viewModelSearchQueryFlowNonEmptySelection != null) {
                        // read viewModel.searchQueryFlow.nonEmptySelection.get()
                        viewModelSearchQueryFlowNonEmptySelectionGet = viewModelSearchQueryFlowNonEmptySelection.get();
                    }
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedDrug
                        viewModelSelectedDrug = viewModel.selectedDrug;
                    }
                    updateRegistration(0, viewModelSelectedDrug);


                    if (viewModelSelectedDrug != null) {
                        // read viewModel.selectedDrug.get()
                        viewModelSelectedDrugGet1 = viewModelSelectedDrug.get();
                    }


                    // With no selected drug the name stays null and the name view is cleared.
                    if (viewModelSelectedDrugGet1 != null) {
                        // read viewModel.selectedDrug.get().drugName
                        viewModelSelectedDrugGet = viewModelSelectedDrugGet1.getDrugName();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.drugNameView, viewModelSelectedDrugGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.errorContainer.setErrorVisible(viewModelSearchQueryFlowNonEmptySelectionGet);
        }
        // Listeners are attached only on the initial bind. The text watcher has no before, on or
        // after hooks, only the inverse listener.
        if ((dirtyFlags & 0x10L) != 0) {
            this.deleteButton.setOnClickListener(deleteClickListener);
            TextViewBindingAdapter.setTextWatcher(this.inputText, null, null, null, inputTextListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // TextViewBindingAdapter.setText leaves the view untouched when the text is unchanged,
            // so echoing typed text back does not loop or reset the input.
            TextViewBindingAdapter.setText(this.inputText, viewModelSearchQueryFlowTextGet);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
                return false;
        }
    }

    /**
     * Replaces all pending bits with 0x10. That bit falls inside every mask, so it refreshes every
     * view and attaches the listeners.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Slots 0 to 2 map to bits 0x1, 0x2 and 0x4. Each returns true only for field id 0; any other
     * slot or field id schedules nothing.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                return changed;
            case 1 :
                return onChangeViewModelSelectedDrugText(fieldId);
            case 2 :
                return onChangeViewModelSelectedDrugNonEmptySelection(fieldId);
        }
        return false;
    }

    /**
     * Marks bit 0x8 so the next pass reads every observable from the new view model and moves the
     * three registrations to it.
     */
    @Override
    public final void setViewModel(DrugsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(73);
        requestRebind();
    }

    /**
     * Handles slot 2, which executeBindings() registers for searchQueryFlow.errorFlag.
     */
    public final boolean onChangeViewModelSelectedDrugNonEmptySelection(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles slot 1, which executeBindings() registers for searchQueryFlow.text.
     */
    public final boolean onChangeViewModelSelectedDrugText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
