/*
 * Binds a pharmacy search form to two models. A PrescriptionViewModel supplies radius text for the
 * radius label. An ArrowedSelectionModel supplies search text and an input value for the two edit
 * fields, plus an error flag that drives the radius container's error state. Edits flow back
 * through two inverse listeners that write the typed text into the item model, and the search
 * button validates the input before starting a search. Setters, observable callbacks and
 * invalidateAll set bits in dirtyFlags and request a rebind; executeBindings clears them and
 * updates only views whose masks match.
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
import androidx.recyclerview.widget.RecyclerView;

import app.statement2.IndexClickListener;
import app.zenvilio.PrescriptionViewModel;
import app.common.FormViewModel;
import app.common.NonEmptySelectionFlag;
import pharmacy.ArrowedSelectionModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.ViewModelKt;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.view.AutoSizeFontEditText;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.zenrador.fismobile.view.common.ArrowedContainerView;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;

public final class PharmacySearchFormBinding extends EditableListBinding implements IndexClickListener.IndexCallback {
    /**
     * Only slots 6 to 8 are found by id; slots 0 to 5 come from binding tags, which the
     * constructor clears.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    // Two-way binding: writes the edited pharmacy text back into the item model.
    public final InverseBindingListener pharmacyTextWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // If itemModel or its searchText is null, the edit is dropped.
            String text = TextViewBindingAdapter.getTextString(searchInput);
            ArrowedSelectionModel arrowedSelectionModel = itemModel;
            if (arrowedSelectionModel != null) {
                ObservableField<String> pharmacyText = arrowedSelectionModel.searchText;
                if (pharmacyText != null) {
                    // Setting the field fires local field 3, which schedules a rebind.
                    // TextViewBindingAdapter.setText then skips the write because the text already
                    // matches, so no loop forms.
                    pharmacyText.set(text);
                }
            }
        }
    };
    // Two-way binding: writes the edited query text back into the form value.
    public final InverseBindingListener radiusTextWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Reads queryInput, not searchInput. A null at any link along itemModel, input and
            // value drops the edit.
            String text = TextViewBindingAdapter.getTextString(queryInput);
            ArrowedSelectionModel arrowedSelectionModel = itemModel;
            if (arrowedSelectionModel != null) {
                FormViewModel<String> formViewModel = arrowedSelectionModel.input;
                if (formViewModel != null) {
                    ObservableField<String> value = formViewModel.value;
                    if (value != null) {
                        value.set(text);
                    }
                }
            }
        }
    };
    /**
     * Bits: 0x1 radiusText, 0x2 input value, 0x4 error flag, 0x8 searchText, 0x10 viewModel set,
     * 0x20 itemModel set, 0x40 full invalidate. Bits 0x80 and 0x100 record, within a pass, whether
     * the radius is blank. The field holds every bit until invalidateAll resets it.
     */
    public long dirtyFlags = -1L;
    public final HorizontalLabeledContainerView radiusContainer;
    public final TextView radiusLabel;
    public final Button searchButton;
    /**
     * Created with this binding as callback and index 1. It is attached to searchButton only in a
     * pass that has bit 0x40.
     */
    public final IndexClickListener searchClickListener;

    static {
        viewIdMap.put(R.id.pharmacies_autocomplete, 6);
        viewIdMap.put(R.id.radius_container, 7);
        viewIdMap.put(R.id.radius, 8);
    }

    public PharmacySearchFormBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, viewIdMap));
    }

    private PharmacySearchFormBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // The base class receives slots 6, 1, 8, 7, 0, 3 in that order: slot 1 becomes
        // searchInput, slot 0 sectionLayout and slot 3 queryInput.
        super(bindingComponent, view, (RecyclerView) bindings[6], (AutoSizeFontEditText) bindings[1], (ArrowedContainerView) bindings[8],
                (HorizontalLabeledContainerView) bindings[7], (TitledLinearLayout) bindings[0], (EditText) bindings[3]);
        this.radiusContainer = (HorizontalLabeledContainerView) bindings[2];
        this.radiusContainer.setTag((Object) null);
        this.radiusLabel = (TextView) bindings[4];
        this.radiusLabel.setTag((Object) null);
        this.searchButton = (Button) bindings[5];
        this.searchButton.setTag((Object) null);
        this.searchInput.setTag((Object) null);
        this.sectionLayout.setTag((Object) null);
        this.queryInput.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        // Created before invalidateAll so the first pass attaches a non-null listener to the
        // button.
        this.searchClickListener = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void select(int i) {
        ArrowedSelectionModel arrowedSelectionModel = this.itemModel;
        if (arrowedSelectionModel != null) {
            FormViewModel<String> formViewModel = arrowedSelectionModel.input;
            if (!formViewModel.isValid()) {
                formViewModel.showError();
                return;
            }
            arrowedSelectionModel.search();
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Snapshot and clear under the lock, so bits set by callbacks during this pass are
            // kept for the next one.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PrescriptionViewModel prescriptionViewModel = this.viewModel;
        ArrowedSelectionModel arrowedSelectionModel = this.itemModel;
        // 0x51 means invalidate, viewModel set or radiusText changed; any of these recomputes the
        // radius.
        long radiusFlags = j & 0x51L;
        String radius;
        boolean hasRadius;
        if (radiusFlags != 0L) {
            ObservableField<String> radiusText;
            if (prescriptionViewModel != null) {
                radiusText = prescriptionViewModel.radiusText;
            } else {
                radiusText = null;
            }
            // Re-registers local field 0 on the current radiusText, or unregisters it when there
            // is no view model, so later changes reach onFieldChange case 0.
            updateRegistration(0, radiusText);
            if (radiusText != null) {
                radius = radiusText.get();
            } else {
                radius = null;
            }
            // hasRadius is false only when the text is empty; null and non-empty text both count
            // as present.
            hasRadius = !(radius != null ? radius.isEmpty() : false);
            if (radiusFlags != 0L) {
                if (hasRadius) {
                    // Example: radius "5" sets 0x100, and the label below is formatted from the
                    // radius template with "5". An empty radius sets 0x80, and the label text
                    // becomes null.
                    j |= 0x100L;
                } else {
                    j |= 0x80L;
                }
            }
        } else {
            radius = null;
            hasRadius = false;
        }
        String formValue;
        boolean errorVisible;
        String pharmacy;
        // 0x6e groups every bit that depends on itemModel. The inner masks narrow it to value
        // (0x62), error flag (0x64) and searchText (0x68), and each of these also includes
        // invalidate and a new itemModel.
        if ((j & 0x6eL) != 0L) {
            if ((j & 0x66L) != 0L) {
                FormViewModel<String> formViewModel;
                if (arrowedSelectionModel != null) {
                    formViewModel = arrowedSelectionModel.input;
                } else {
                    formViewModel = null;
                }
                if ((j & 0x62L) != 0L) {
                    ObservableField<String> value;
                    if (formViewModel != null) {
                        value = formViewModel.value;
                    } else {
                        value = null;
                    }
                    updateRegistration(1, value);
                    if (value != null) {
                        formValue = value.get();
                    } else {
                        formValue = null;
                    }
                } else {
                    formValue = null;
                }
                if ((j & 0x64L) != 0L) {
                    NonEmptySelectionFlag errorFlag;
                    if (formViewModel != null) {
                        errorFlag = formViewModel.errorFlag;
                    } else {
                        errorFlag = null;
                    }
                    updateRegistration(2, errorFlag);
                    if (errorFlag != null) {
                        errorVisible = errorFlag.get();
                    } else {
                        errorVisible = false;
                    }
                } else {
                    errorVisible = false;
                }
            } else {
                errorVisible = false;
                formValue = null;
            }
            if ((j & 0x68L) != 0L) {
                ObservableField<String> pharmacyText;
                if (arrowedSelectionModel != null) {
                    pharmacyText = arrowedSelectionModel.searchText;
                } else {
                    pharmacyText = null;
                }
                updateRegistration(3, pharmacyText);
                if (pharmacyText != null) {
                    pharmacy = pharmacyText.get();
                } else {
                    pharmacy = null;
                }
            } else {
                pharmacy = null;
            }
        } else {
            pharmacy = null;
            errorVisible = false;
            formValue = null;
        }
        // The string resource is only formatted when 0x100 was set in this pass.
        String radiusLabelText = (0x100L & j) != 0L ? this.radiusLabel.getResources().getString(R.string.medicine_cabinet_radius_template, radius) : null;
        long radiusDirty = 0x51L & j;
        // Nulls the label text when the radius is empty. When the radius bits are clear, the label
        // is not touched at all below.
        if (radiusDirty == 0L || !hasRadius) {
            radiusLabelText = null;
        }
        if ((j & 0x64L) != 0L) {
            this.radiusContainer.setErrorVisible(errorVisible);
        }
        if (radiusDirty != 0L) {
            TextViewBindingAdapter.setText(this.radiusLabel, radiusLabelText);
        }
        // Only a full invalidate attaches the click listener and both text watchers, so they are
        // set per invalidate rather than on every model change.
        if ((j & 0x40L) != 0L) {
            this.searchButton.setOnClickListener(this.searchClickListener);
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, this.pharmacyTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.queryInput, null, null, null, this.radiusTextWatcher);
        }
        if ((j & 0x68L) != 0L) {
            TextViewBindingAdapter.setText(this.searchInput, pharmacy);
        }
        if ((j & 0x62L) != 0L) {
            TextViewBindingAdapter.setText(this.queryInput, formValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 64 is bit 0x40, which every mask in executeBindings includes, so all views refresh
            // and the listeners are attached.
            this.dirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // i is the local field id given to updateRegistration and i2 the property id. Only i2
        // equal to 0, a whole-object change, marks a bit.
        switch (i) {
            case 0:
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
            case 1:
                return onChangeRadiusText(i2);
            case 2:
                return onChangeRadiusEnabled(i2);
            case 3:
                return onChangeSearchText(i2);
            default:
                return false;
        }
    }

    /**
     * Called for local field 3, the searchText registration; bit 0x8 makes the next pass rewrite
     * searchInput.
     */
    public final boolean onChangeSearchText(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Called for local field 1, the input value registration; bit 0x2 makes the next pass rewrite
     * queryInput.
     */
    public final boolean onChangeRadiusText(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Called for local field 2, the error flag registration; bit 0x4 makes the next pass update
     * the radius container's error state.
     */
    public final boolean onChangeRadiusEnabled(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public final void setViewModel(PrescriptionViewModel prescriptionViewModel) {
        this.viewModel = prescriptionViewModel;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(46);
        requestRebind();
    }

    @Override
    public final void setItemModel(ArrowedSelectionModel arrowedSelectionModel) {
        this.itemModel = arrowedSelectionModel;
        synchronized (this) {
            this.dirtyFlags |= 32;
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
