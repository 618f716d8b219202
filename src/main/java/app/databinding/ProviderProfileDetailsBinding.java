/*
 * Binds a provider detail layout made of four label rows. Each row is a LinearLayout wrapper
 * holding a TextView, and the rows are mapped into slots 1–8 of a 9-entry array. The constructor
 * hands each text view and its wrapper to the superclass as a pair. No data is bound, so
 * dirtyFlags only marks whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;

public final class ProviderProfileDetailsBinding extends LabeledRowsBinding {
    public static final SparseIntArray viewIndexMap;
    /**
     * -1 sets every bit, so hasPendingBindings is true until executeBindings first runs.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexMap = sparseIntArray;
        sparseIntArray.put(R.id.hospital_affiliations_wrapper, 1);
        viewIndexMap.put(R.id.hospital_affiliations, 2);
        viewIndexMap.put(R.id.age_wrapper, 3);
        viewIndexMap.put(R.id.age, 4);
        viewIndexMap.put(R.id.languages_wrapper, 5);
        viewIndexMap.put(R.id.languages, 6);
        viewIndexMap.put(R.id.education_wrapper, 7);
        viewIndexMap.put(R.id.education, 8);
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

    public ProviderProfileDetailsBinding(View root, DataBindingComponent bindingComponent) {
        // 9 slots: the root at 0 plus the eight mapped ids. This count must stay above the highest
        // value in viewIndexMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, (ViewDataBinding.IncludedLayouts) null, viewIndexMap));
    }

    private ProviderProfileDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        // Pairs go text view then wrapper: age 4/3, education 8/7, hospital affiliations 2/1,
        // languages 6/5. The order must match the superclass parameters, because mixing up two
        // TextView slots would still compile and run.
        super(bindingComponent, root, (TextView) objArr[4], (LinearLayout) objArr[3], (TextView) objArr[8], (LinearLayout) objArr[7], (TextView) objArr[2], (LinearLayout) objArr[1], (TextView) objArr[6], (LinearLayout) objArr[5]);
        ((LinearLayout) objArr[0]).setTag((Object) null);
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
