/*
 * Binds the drug results layout to a DrugsViewModel. executeBindings registers three
 * ObservableFields of the model in slots 0, 1 and 2: the pricing list, the selected prescription
 * and the selected drug. A change in slot n reaches onFieldChange and sets dirty bit 1<<n,
 * setViewModel sets 0x8 and invalidateAll sets 0x10. executeBindings takes and clears the flags
 * under the lock, then recomputes only the groups whose mask is hit: 0x19 for list visibility,
 * 0x1A for the price row and 0x1C for the drug name. requestRebind is what schedules that pass
 * after each change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.parallel.DateFormats;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.repository.model.drugs.Drug;
import com.zenrador.fismobile.repository.model.drugs.DrugPricing;
import com.zenrador.fismobile.repository.model.drugs.Prescription;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;

import java.util.List;

import ui.drugs.DrugsViewModel;

public final class DrugResultsBinding extends RecyclerListBinding2 {
    /**
     * Only the rxcard button (slot 6) and the results list (slot 7) are keyed by id; the
     * constructor still reads slots 0–5 from the same array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits stay set until the constructor's invalidateAll() replaces them with 0x10.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout resultsContainer;
    public final TextView drugNameView;
    public final HorizontalLabeledContainerView priceContainer;
    public final TextView priceView;

    static {
        sViewsWithIds.put(R.id.rxcard_button, 6);
        sViewsWithIds.put(R.id.results_list, 7);
    }

    public DrugResultsBinding(View root, DataBindingComponent component) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 8, null, sViewsWithIds));
    }

    private DrugResultsBinding(DataBindingComponent component, View root, Object[] mapBindings) {
        // The base class receives the button from slot 6, the title text from slot 5 and the
        // RecyclerView from slot 7.
        super(root, (Button) mapBindings[6], (TextView) mapBindings[5], (RecyclerView) mapBindings[7], component);
        ((TitledLinearLayout) mapBindings[0]).setTag(null);
        this.resultsContainer = (LinearLayout) mapBindings[1];
        this.resultsContainer.setTag(null);
        this.drugNameView = (TextView) mapBindings[2];
        this.drugNameView.setTag(null);
        this.priceContainer = (HorizontalLabeledContainerView) mapBindings[3];
        this.priceContainer.setTag(null);
        this.priceView = (TextView) mapBindings[4];
        this.priceView.setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // 0x10 is part of all three group masks, so the first pass computes and writes every view.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Taking and clearing the flags in one locked step means a change that arrives during
            // this pass sets bits for the next pass instead of being lost.
            this.mDirtyFlags = 0L;
        }
        final DrugsViewModel viewModel = this.viewModel;
        int resultsVisibility;
        int priceVisibility;
        String drugName;
        String priceText;
        int emptyVisibility;
        // 0x1F covers the three observable bits, the view-model bit and the full-rebind bit; when
        // none is set the defaults below are never written, because each write is gated by the
        // same masks.
        if ((0x1FL & dirtyFlags) != 0x0L) {
            // 0x19 combines pricingList (0x1), the view model (0x8) and a full rebind (0x10).
            final long listFlags = dirtyFlags & 0x19L;
            if (listFlags != 0x0L) {
                ObservableField<List<DrugPricing>> pricingList;
                if (viewModel != null) {
                    pricingList = viewModel.pricingList;
                } else {
                    pricingList = null;
                }
                // Registering, even with null, replaces this slot's earlier listener, so a later
                // change to the list comes back through onFieldChange as localFieldId 0.
                this.updateRegistration(0, pricingList);
                List<DrugPricing> list;
                if (pricingList != null) {
                    list = pricingList.get();
                } else {
                    list = null;
                }
                boolean empty;
                if (list != null) {
                    empty = list.isEmpty();
                } else {
                    // A null list counts as not empty, so the results container shows and
                    // titleText stays hidden until a list is set.
                    empty = false;
                }
                if (listFlags != 0x0L) {
                    if (empty) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                    }
                }
                // Results and titleText always get opposite
                // visibility.
                resultsVisibility = empty ? View.GONE : View.VISIBLE;
                // Example: an empty list gives resultsVisibility GONE and emptyVisibility VISIBLE,
                // so titleText acts as the empty-state message.
                if (empty) {
                    emptyVisibility = View.VISIBLE;
                } else {
                    emptyVisibility = View.GONE;
                }
            } else {
                emptyVisibility = 0;
                resultsVisibility = 0;
            }
            // 0x1A combines selectedPrescription (0x2), the view model and a full rebind.
            final long prescriptionFlags = dirtyFlags & 0x1AL;
            if (prescriptionFlags != 0x0L) {
                ObservableField<Prescription> selectedPrescription;
                if (viewModel != null) {
                    selectedPrescription = viewModel.selectedPrescription;
                } else {
                    selectedPrescription = null;
                }
                boolean noPrescription = true;
                this.updateRegistration(1, selectedPrescription);
                Prescription prescription;
                if (selectedPrescription != null) {
                    prescription = selectedPrescription.get();
                } else {
                    prescription = null;
                }
                // The price is null when no prescription is selected, and that null is passed to
                // formatCurrency as is.
                final Double price = prescription != null ? prescription.getPrice() : null;
                if (prescription != null) {
                    noPrescription = false;
                }
                if (prescriptionFlags != 0x0L) {
                    dirtyFlags |= noPrescription ? 0x40L : 0x20L;
                }
                priceText = DateFormats.formatCurrency(price);
                // The price row hides only when there is no prescription; a prescription with a
                // null price still shows the row.
                if (noPrescription) {
                    priceVisibility = View.GONE;
                } else {
                    priceVisibility = View.VISIBLE;
                }
            } else {
                priceText = null;
                priceVisibility = 0;
            }
            // 0x1C combines selectedDrug (0x4), the view model and a full rebind; a missing model,
            // field or drug yields a null name.
            if ((dirtyFlags & 0x1CL) != 0x0L) {
                ObservableField<Drug> selectedDrug;
                if (viewModel != null) {
                    selectedDrug = viewModel.selectedDrug;
                } else {
                    selectedDrug = null;
                }
                this.updateRegistration(2, selectedDrug);
                Drug drug;
                if (selectedDrug != null) {
                    drug = selectedDrug.get();
                } else {
                    drug = null;
                }
                if (drug != null) {
                    drugName = drug.getDrugName();
                } else {
                    drugName = null;
                }
            } else {
                drugName = null;
            }
        } else {
            resultsVisibility = 0;
            priceText = null;
            priceVisibility = 0;
            emptyVisibility = 0;
            drugName = null;
        }
        // Example: only the selected prescription changes, so flags are 0x2; 0x2 & 0x19 and 0x2 &
        // 0x1C are both 0, and only the price row below is rewritten.
        if ((dirtyFlags & 0x19L) != 0x0L) {
            this.resultsContainer.setVisibility(resultsVisibility);
            this.titleText.setVisibility(emptyVisibility);
        }
        if ((dirtyFlags & 0x1CL) != 0x0L) {
            TextViewBindingAdapter.setText(this.drugNameView, drugName);
        }
        if ((dirtyFlags & 0x1AL) != 0x0L) {
            this.priceContainer.setVisibility(priceVisibility);
            TextViewBindingAdapter.setText(this.priceView, priceText);
        }
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                return this.onChangeSelectedDrug(fieldId);
            }
            return this.onChangeSelectedPrescription(fieldId);
        }
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setViewModel(final DrugsViewModel drugsViewModel) {
        // 0x8 lies in all three masks, so the next pass re-registers every field against the new
        // model and refreshes every view; property id 73 is announced to this binding's listeners.
        this.viewModel = drugsViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(73);
        this.requestRebind();
    }

    /**
     * Marks bit 0x4 for a selectedDrug change, which only the drug-name group (0x1C) tests.
     */
    public final boolean onChangeSelectedDrug(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Marks bit 0x2 for a selectedPrescription change, which only the price group (0x1A) tests.
     */
    public final boolean onChangeSelectedPrescription(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any change bit is still waiting for executeBindings().
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 16 is 0x10, the full-rebind bit that every group mask includes.
            this.mDirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
