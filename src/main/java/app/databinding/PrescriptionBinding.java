/*
 * Fills a prescription card's drug name, strength, package size, price, days supply and user name
 * from a PrescriptionViewModel. setViewModel marks bit 1 and invalidateAll marks bit 2;
 * executeBindings runs every lookup and text update when either bit is pending. onFieldChange
 * returns false, so changes inside the view model or its prescription appear only after
 * setViewModel or invalidateAll. The three buttons found by view ID go to the superclass and are
 * not bound here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.fbas.fismobile.R;
import com.zenrador.fismobile.repository.model.drugs.Drug;
import com.zenrador.fismobile.repository.model.drugs.Prescription;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;
import kotlin.math.MathKt;
import app.zenvilio.PrescriptionViewModel;

import java.util.Arrays;

public final class PrescriptionBinding extends ThreeButtonBinding {
    /**
     * Places the edit, drug search and delete buttons at slots 7, 8 and 9 of the 10-slot bindings
     * array.
     */
    public static final SparseIntArray viewIds;
    /**
     * Starts at all ones; the constructor's invalidateAll then sets it to 2.
     */
    public long dirtyFlags = -1L;
    public final HorizontalLabeledContainerView drugNameField;
    public final TextView strengthText;
    public final TextView packageSizeText;
    public final TextView priceText;
    public final TextView daysSupplyText;
    public final TextView userNameText;

    public PrescriptionBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, viewIds));
    }

    private PrescriptionBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots 9, 8 and 7 go to the superclass in that order; by the viewIds map these are
        // delete, drug search and edit.
        super(bindingComponent, view, (Button) bindings[9], (Button) bindings[8], (Button) bindings[7]);
        TitledLinearLayout titledLinearLayout = (TitledLinearLayout) bindings[0];
        titledLinearLayout.setTag(null);
        HorizontalLabeledContainerView horizontalLabeledContainerView = (HorizontalLabeledContainerView) bindings[1];
        this.drugNameField = horizontalLabeledContainerView;
        horizontalLabeledContainerView.setTag(null);
        TextView textView = (TextView) bindings[2];
        this.strengthText = textView;
        textView.setTag(null);
        TextView textView2 = (TextView) bindings[3];
        this.packageSizeText = textView2;
        textView2.setTag(null);
        TextView textView3 = (TextView) bindings[4];
        this.priceText = textView3;
        textView3.setTag(null);
        TextView textView4 = (TextView) bindings[5];
        this.daysSupplyText = textView4;
        textView4.setTag(null);
        TextView textView5 = (TextView) bindings[6];
        this.userNameText = textView5;
        textView5.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.edit_button, 7);
        viewIds.put(R.id.drug_search_button, 8);
        viewIds.put(R.id.delete_button, 9);
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PrescriptionViewModel prescriptionViewModel = this.viewModel;
        String value = null;
        // 3 is bits 1 and 2, meaning a new view model or a full invalidate. With neither set, no
        // view is touched.
        long changed = flags & 3L;
        String packageSize;
        String price;
        String days;
        String userName;
        String strength;
        if (changed != 0L) {
            Prescription prescription;
            if (prescriptionViewModel != null) {
                prescription = prescriptionViewModel.prescription;
                // The user name comes from the view model's service, not from the prescription.
                userName = prescriptionViewModel.getService().getUserInfo().fullUserName();
            } else {
                userName = null;
                prescription = null;
            }
            Drug drug;
            Double priceValue;
            Integer daysValue;
            if (prescription != null) {
                drug = prescription.getDrug();
                priceValue = prescription.getPrice();
                daysValue = prescription.getDays();
            } else {
                daysValue = null;
                drug = null;
                priceValue = null;
            }
            String drugName;
            if (drug != null) {
                drugName = drug.getDrugName();
                // value holds the strength here and is switched to the drug name at the end of the
                // branch. With no drug, both stay null.
                value = drug.getStrength();
            } else {
                drugName = null;
            }
            Double packageSizeValue;
            double size;
            if (drug != null && (packageSizeValue = drug.getPackageSize()) != null) {
                size = packageSizeValue;
            } else {
                // A missing drug or a missing package size counts as 0, which shows as "0".
                size = 0.0;
            }
            int defaultDays = 0;
            // whole package sizes are shown without decimals
            if (size % 1 == 0.0) {
                packageSize = String.valueOf(MathKt.roundToInt(size));
            } else {
                packageSize = String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(size)}, 1));
            }
            price = this.priceText.getResources().getString(R.string.currency_full_format, priceValue);
            // A missing days value shows as "0".
            days = String.valueOf(daysValue != null ? daysValue.intValue() : defaultDays);
            strength = value;
            value = drugName;
        } else {
            strength = null;
            days = null;
            price = null;
            userName = null;
            packageSize = null;
        }
        // Results from a null view model are written too, so every field is cleared.
        if (changed != 0L) {
            this.drugNameField.setLabel(value);
            TextViewBindingAdapter.setText(this.strengthText, strength);
            TextViewBindingAdapter.setText(this.packageSizeText, packageSize);
            TextViewBindingAdapter.setText(this.priceText, price);
            TextViewBindingAdapter.setText(this.daysSupplyText, days);
            TextViewBindingAdapter.setText(this.userNameText, userName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns bit 2, which falls inside the mask 3 that executeBindings checks.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setViewModel(PrescriptionViewModel prescriptionViewModel) {
        // Marks bit 1 and schedules a rebind that rewrites every text view.
        this.viewModel = prescriptionViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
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
