/*
 * Binds the patient card layout. Seventeen view ids are mapped into slots 1–17 of an 18-entry
 * array, and five of those views (two buttons and three text views) go to the superclass. There
 * are no observable fields, so executeBindings just clears dirtyFlags and onFieldChange reports no
 * change. Construction ends with invalidateAll, which queues one binding pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.view.TitledLinearLayout;

public final class PatientCardBinding extends ActionTextBinding {
    public static final SparseIntArray viewIndexMap;
    /**
     * All bits are set at start, so the binding counts as pending until executeBindings first
     * runs.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexMap = sparseIntArray;
        sparseIntArray.put(R.id.add_rxcard_button, 1);
        viewIndexMap.put(R.id.patientLogoImageView, 2);
        viewIndexMap.put(R.id.savingCardView, 3);
        viewIndexMap.put(R.id.binView, 4);
        viewIndexMap.put(R.id.pcnView, 5);
        viewIndexMap.put(R.id.eeidView, 6);
        viewIndexMap.put(R.id.groupIdView, 7);
        viewIndexMap.put(R.id.patientInfoView, 8);
        viewIndexMap.put(R.id.customerCareView, 9);
        viewIndexMap.put(R.id.drugDiscountCardView, 10);
        viewIndexMap.put(R.id.pharmacistLogoImageView, 11);
        viewIndexMap.put(R.id.pharmacistInfoView, 12);
        viewIndexMap.put(R.id.helpDeskPhoneView, 13);
        viewIndexMap.put(R.id.visitWebsiteView, 14);
        viewIndexMap.put(R.id.siteEmailView, 15);
        viewIndexMap.put(R.id.disclaimersView, 16);
        viewIndexMap.put(R.id.medicine_cabinet_button, 17);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    public PatientCardBinding(View root, DataBindingComponent bindingComponent) {
        // 18 is the array size: the root in slot 0 plus the seventeen mapped ids. An id added to
        // viewIndexMap at a higher slot needs this count raised too.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, (ViewDataBinding.IncludedLayouts) null, viewIndexMap));
    }

    private PatientCardBinding(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        // Arguments by slot: 1 add_rxcard_button, 9 customerCareView, 6 eeidView, 13
        // helpDeskPhoneView, 17 medicine_cabinet_button. The other mapped views, such as the logo
        // image views, are found by mapBindings but not kept here.
        super(bindingComponent, root, (Button) objArr[1], (TextView) objArr[9], (TextView) objArr[6], (TextView) objArr[13], (Button) objArr[17]);
        ((TitledLinearLayout) objArr[0]).setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
