/*
 * Binds one FutureRecurringPayment into a titled row: the menu view shows only for scheduled
 * payments, the amount is written as currency, and the frequency and status go through
 * ViewBindingAdapters to a text, an icon and a status text. setPayment sets dirty bit 1 and
 * invalidateAll sets bit 2; executeBindings snapshots and clears them under the lock and rewrites
 * all five views when either is set. A null payment yields null values and a hidden menu view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ViewBindingAdapters;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.repository.model.payment.FrequencyType;
import com.zenrador.fismobile.repository.model.payment.FutureRecurringPayment;
import com.zenrador.fismobile.repository.model.payment.ViewBillPayItemStatus;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.zenrador.fismobile.view.menu.HorizontalMenuView;

public final class FutureRecurringPaymentBinding2 extends HorizontalMenuBinding {
    // The scheduled payment's menu and the amount (the base class's menuView and menuTitle).
    private final HorizontalMenuView title;
    private final TextView amountText;

    public static final SparseIntArray idViewMap = new SparseIntArray();

    public long mDirtyFlags = -1L;

    public final TextView mboundView3;

    static {
        // Container and action views with no expressions, slots 6 and 7.
        idViewMap.put(R.id.details_container, 6);
        idViewMap.put(R.id.transaction_details_action, 7);
    }

    public FutureRecurringPaymentBinding2(View view, DataBindingComponent bindingComponent) {
        // Eight slots: root, five bound views and the two mapped ones.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, idViewMap));
    }

    private FutureRecurringPaymentBinding2(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (HorizontalMenuView) bindings[5], (TextView) bindings[4], (LinearLayout) bindings[6], (ImageView) bindings[1], (TextView) bindings[2]);
        // These aliases read fields the base constructor has just set, so they must follow the
        // super call.
        this.title = menuView;
        this.amountText = menuTitle;
        this.title.setTag(null);
        this.amountText.setTag(null);
        ((TitledLinearLayout) bindings[0]).setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.menuIcon.setTag(null);
        this.menuSubtitle.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        // Visibility starts as VISIBLE and is switched to GONE for any status but scheduled.
        int i = View.VISIBLE;
        FrequencyType frequencyType;
        Double d = null;
        // Starting as null keeps a null payment's status null, so it counts as not scheduled.
        ViewBillPayItemStatus viewBillPayItemStatus = null;
        synchronized (this) {
            j = this.mDirtyFlags;
            // Clearing while holding the lock keeps a change made during the pass for the next
            // one.
            this.mDirtyFlags = 0L;
        }
        FutureRecurringPayment futureRecurringPayment = this.mPayment;
        long j2 = j & 3;
        if (j2 != 0) {
            if (futureRecurringPayment != null) {
                d = futureRecurringPayment.getTxnAmt();
                viewBillPayItemStatus = futureRecurringPayment.getViewBillPayItemStatus();
                frequencyType = futureRecurringPayment.getFrequencyType();
            } else {
                d = null;
                frequencyType = null;
            }
            // Enum constants compare by identity, so == is enough here and is false for a null
            // status.
            boolean isScheduled = viewBillPayItemStatus == ViewBillPayItemStatus.SCHEDULED;
            if (j2 != 0) {
                j |= isScheduled ? 8L : 4L;
            }
            if (!isScheduled) {
                // The title is shown only for scheduled payments.
                i = View.GONE;
            }
        } else {
            viewBillPayItemStatus = null;
            frequencyType = null;
        }
        if ((j & 3) != 0) {
            this.title.setVisibility(i);
            this.amountText.setText(app.parallel.DateFormats.formatCurrency(d));
            ViewBindingAdapters.setFrequencyType(this.mboundView3, frequencyType);
            ViewBindingAdapters.setStatusIcon(this.menuIcon, viewBillPayItemStatus);
            ViewBindingAdapters.setStatusText(this.menuSubtitle, viewBillPayItemStatus);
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
            // Bit 2 lies inside mask 3, forcing every view to be rewritten.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object o, int i1) {
        return false;
    }

    @Override
    public final void setPayment(FutureRecurringPayment futureRecurringPayment) {
        this.mPayment = futureRecurringPayment;
        synchronized (this) {
            // Bit 1 marks a new payment; requestRebind schedules the pass rather than running it
            // here.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
