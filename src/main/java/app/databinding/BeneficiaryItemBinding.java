/*
 * Pushes one ViewBeneficiaries model into a beneficiary row: the name, a type label, the relation,
 * a formatted percentage and the raw percentage in an editable field. setViewModel sets dirty bit
 * 1 and invalidateAll sets bit 2. executeBindings takes and clears those bits under the lock,
 * reads the model once, and writes every bound view when either bit was set. The type code picks
 * the label: 1 gives primary, 2 contingent, anything else including null gives none. No observable
 * fields are registered, so the row refreshes only when a model is set or everything is
 * invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.repository.model.account.ViewBeneficiaries;
import com.zenrador.fismobile.view.common.DetailsRow;

public final class BeneficiaryItemBinding extends ViewBeneficiariesBinding {

    /**
     * Views with no binding expressions, placed in slots 6 to 9 of the bindings array after the
     * bound slots 0 to 5.
     */
    public static final SparseIntArray idViewMap = new SparseIntArray();

    public long mDirtyFlags = -1L;

    public final DetailsRow mboundView2;

    public final DetailsRow mboundView3;

    static {
        idViewMap.put(R.id.more_iv, 6);
        idViewMap.put(R.id.percent_layout, 7);
        idViewMap.put(R.id.beneficiaries_error_message, 8);
        idViewMap.put(R.id.divider, 9);
    }

    public BeneficiaryItemBinding(View view, DataBindingComponent bindingComponent) {
        // mapBindings walks the inflated tree and fills a 10-slot array with the row's views.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, idViewMap));
    }

    private BeneficiaryItemBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not numeric order; slots 2
        // and 3 are kept by this class instead.
        super(bindingComponent, view, (TextView) bindings[8], (TextView) bindings[1], (View) bindings[9], (ImageView) bindings[6], (EditText) bindings[5], (LinearLayout) bindings[7], (DetailsRow) bindings[4]);
        this.detailText.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView2 = (DetailsRow) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (DetailsRow) bindings[3];
        this.mboundView3.setTag(null);
        this.amountInput.setTag(null);
        this.detailsRow.setTag(null);
        // Tagging the root lets the library find this binding again from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        int i;
        String str;
        String str2;
        String str3;
        String str4;
        String str5;
        Integer num;
        Integer num2;
        int i2;
        boolean z;
        synchronized (this) {
            // Taking and clearing the bits together means a change arriving during this pass sets
            // fresh bits for the next one instead of being lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ViewBeneficiaries viewBeneficiaries = this.mViewModel;
        long j2 = j & 3;
        String str6 = null;
        if (j2 != 0) {
            if (viewBeneficiaries != null) {
                str3 = viewBeneficiaries.getApplicantRelation();
                str4 = viewBeneficiaries.getBeneficiaryName();
                num = viewBeneficiaries.getPercentage();
                num2 = viewBeneficiaries.getBeneficiaryTypeCde();
            } else {
                num2 = null;
                num = null;
                str4 = null;
                str3 = null;
            }
            str6 = num != null ? num.toString() : null;
            View view = this.detailsRow;
            i = 1;
            str = view.getResources().getString(R.string.beneficiary_percentage, new Object[]{num});
            // A null type code is treated as 0, so it lands on the none label.
            i2 = num2 != null ? num2 : 0;
            z = i2 == 1;
            if (j2 != 0) {
                j |= z ? 8L : 4L;
            }
        } else {
            i = 1;
            str3 = null;
            z = false;
            i2 = 0;
            str4 = null;
            str = null;
        }
        if ((j & 4) != 0) {
            // Reached only when the code is not 1; example: code 2 keeps i at 1 and picks
            // contingent, code 3 or 0 clears it and picks none.
            if (i2 != 2) {
                i = 0;
            }
            if ((4 & j) != 0) {
                j = i != 0 ? j | 32 : j | 16;
            }
            str5 = this.mboundView2.getResources().getString(i != 0 ? R.string.beneficiary_contingent_type : R.string.beneficiary_none_type);
        } else {
            str5 = null;
        }
        if ((j & 3) != 0) {
            // For code 1 the bit-4 branch was skipped, so the primary label is looked up here
            // instead.
            if (z) {
                str5 = this.mboundView2.getResources().getString(R.string.beneficiary_primary_type);
            }
            str2 = str5;
        } else {
            str2 = null;
        }
        if ((j & 3) != 0) {
            TextViewBindingAdapter.setText(this.detailText, str4);
            this.mboundView2.setValue(str2);
            this.mboundView3.setValue(str3);
            TextViewBindingAdapter.setText(this.amountInput, str6);
            this.detailsRow.setValue(str);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 falls inside the mask 3 used in executeBindings, so the next pass rewrites
            // every view.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object o, int i1) {
        return false;
    }

    @Override
    public final void setViewModel(ViewBeneficiaries viewBeneficiaries) {
        this.mViewModel = viewBeneficiaries;
        synchronized (this) {
            // Bit 1 marks a new model; requestRebind then schedules executeBindings rather than
            // running it at once.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(72);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
