/*
 * Binds the HSA disclosure screen to an HsaDisclosureViewModel whose selected StateFlow decides
 * which controls show. setPricingViewModel stores the model and schedules a rebind.
 * executeBindings registers a listener on the flow, reads its current value and sets visibility
 * and labels on the action and status views. Bit 0x1 marks a new flow value, 0x2 a new view model
 * and 0x4 a full invalidation, and any of them recomputes every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;

import disclosure.HsaDisclosureViewModel;

public final class HsaDisclosureBinding extends PrescriptionSummaryBinding {

    public static final SparseIntArray viewIdMap;

    static {
        // Views without bindings are found by id and placed in slots 7 to 14 of the 15-slot array.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.second_title, 7);
        viewIdMap.put(R.id.highYieldHsaTitle, 8);
        viewIdMap.put(R.id.hy_interest_rate_point_one, 9);
        viewIdMap.put(R.id.traditionalHsaTitle, 10);
        viewIdMap.put(R.id.hsaSupplement, 11);
        viewIdMap.put(R.id.hsaInterestRateDisclosure, 12);
        viewIdMap.put(R.id.hsaProgramCustodialAgreement, 13);
        viewIdMap.put(R.id.confirm, 14);
    }

    /**
     * statusView sits in slot 6 and is shown only while nothing is selected.
     */
    public final TextView statusView;
    // The two action rows (icon and label) and the status views that take their place.
    private final View firstActionView;
    private final TextView firstActionText;
    private final View secondActionView;
    private final TextView secondActionText;
    private final View secondStatusView;
    public long dirtyFlags;

    public HsaDisclosureBinding(View rootView, DataBindingComponent component) {
        this(rootView, component, ViewDataBinding.mapBindings(component, rootView, 15, null, viewIdMap));
    }

    private HsaDisclosureBinding(View rootView, DataBindingComponent component, Object[] bindings) {
        // The superclass receives thirteen views; slots 1 to 5 are also kept here under action
        // names so that executeBindings can update them.
        super(component, rootView, (Button) bindings[14],
                (CheckBox) bindings[5], (TextView) bindings[8],
                (LinearLayout) bindings[12], (LinearLayout) bindings[13],
                (LinearLayout) bindings[11], (Button) bindings[2],
                (ImageView) bindings[1], (TextView) bindings[9],
                (Button) bindings[4], (ImageView) bindings[3],
                (TextView) bindings[7], (TextView) bindings[10]);
        dirtyFlags = -1L;
        firstActionView = (View) bindings[1];
        firstActionText = (TextView) bindings[2];
        secondActionView = (View) bindings[3];
        secondActionText = (TextView) bindings[4];
        secondStatusView = (View) bindings[5];
        firstActionView.setTag(null);
        firstActionText.setTag(null);
        secondActionView.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        statusView = (TextView) bindings[6];
        statusView.setTag(null);
        secondActionText.setTag(null);
        secondStatusView.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4 is the full-rebind bit; onFieldChange sets 1 and setPricingViewModel sets 2.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        boolean changed = false;
        // Only local field 0, the selected flow registered in executeBindings, is observed.
        if (localFieldId != 0) {
            return false;
        }
        kotlinx.coroutines.flow.MutableStateFlow selectedFlow = (kotlinx.coroutines.flow.MutableStateFlow) observable;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setPricingViewModel(HsaDisclosureViewModel pricingViewModel) {
        // The model is stored before the rebind is scheduled, so the pass reads the new model.
        this.pricingViewModel = pricingViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a flow emission during binding
            // raises bit 0x1 again.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final HsaDisclosureViewModel pricingViewModel = this.pricingViewModel;
        String firstActionLabel = null;
        kotlinx.coroutines.flow.StateFlow selectedFlow = null;
        Boolean selectedValue = null;
        boolean selected = false;
        int actionVisibility = 0;
        String secondActionLabel = null;
        int statusVisibility = 0;

        if ((dirtyFlags & 0x7L) != 0) {
            if (pricingViewModel != null) {
                selectedFlow = pricingViewModel.selected;
            }
            // the flow is registered with the StateFlow listener
            this.mInStateFlowRegisterObserver = true;
            // The flag is reset in finally, so a failed registration does not leave it set; with a
            // null flow, the earlier registration is dropped.
            try {
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, selectedFlow);
            } finally {
                this.mInStateFlowRegisterObserver = false;
            }

            if (selectedFlow != null) {
                selectedValue = (Boolean) selectedFlow.getValue();
            }

            // safeUnbox turns a null value or a missing flow into false, the unselected state.
            selected = ViewDataBinding.safeUnbox(selectedValue);
            if ((dirtyFlags & 0x7L) != 0) {
                if (selected) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                }
            }
            // When selected, both action views and the agree box show and the status view is
            // gone. When not selected, the reverse applies.
            actionVisibility = ((selected) ? (View.VISIBLE) : (View.GONE));
            statusVisibility = ((selected) ? (View.GONE) : (View.VISIBLE));
            if (selected) {
                // The two labels swap. When selected, the first action shows the selected string
                // and the second shows select; when not selected, it is the reverse. Each label is
                // read from its own view's resources.
                secondActionLabel = secondActionText.getResources().getString(R.string.select);
            } else {
                secondActionLabel = secondActionText.getResources().getString(R.string.selected);
            }
            if (selected) {
                firstActionLabel = firstActionText.getResources().getString(R.string.selected);
            } else {
                firstActionLabel = firstActionText.getResources().getString(R.string.select);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Every view is updated in the same pass under the one mask, because all of them
            // depend only on the selected value.
            this.firstActionView.setVisibility(actionVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstActionText, firstActionLabel);
            this.secondActionView.setVisibility(actionVisibility);
            this.statusView.setVisibility(statusVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondActionText, secondActionLabel);
            this.secondStatusView.setVisibility(actionVisibility);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
