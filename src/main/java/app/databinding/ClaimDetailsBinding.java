/*
 * Shows one claim's expense breakdown: a position label, a service description and eight currency
 * rows filled from an ExpenseDetails. setExpenseDetails and setPosition store the value, set their
 * own dirty bit, notify and request a rebind. executeBindings later snapshots and clears the bits
 * and redraws only the views whose inputs changed. The view slots come from mapBindings: the
 * summary details layout and the arrow are looked up by id, and the rest by binding tag. The
 * arrow, the outer layout and the details layout are passed to the superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.parallel.DateFormats;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.repository.model.accountactivity.ExpenseDetails;
import com.zenrador.fismobile.view.claim.ClaimDetailsRow;

public final class ClaimDetailsBinding extends AbstractExpenseDetailsBinding {

    /**
     * Maps layout view ids to mapBindings slots for views that carry no binding tag: the details
     * layout goes to slot 11 and the arrow to slot 12.
     */
    public static final SparseIntArray viewIdIndexes;

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.summary_section_details, 11);
        viewIdIndexes.put(R.id.summary_section_arrow, 12);
    }

    /**
     * Bit 1 is expenseDetails, bit 2 is position and bit 4 is invalidateAll; -1 is replaced by 4
     * as soon as the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public final TextView indexText;
    public final ClaimDetailsRow benefitRow;
    public final TextView serviceDescriptionText;
    public final ClaimDetailsRow amountRow;
    public final ClaimDetailsRow providerChargedRow;
    public final ClaimDetailsRow allowedRow;
    public final ClaimDetailsRow coveredRow;
    public final ClaimDetailsRow totalResponsibilityRow;
    public final ClaimDetailsRow outOfPocketRow;
    public final ClaimDetailsRow offsetRow;

    public ClaimDetailsBinding(View root, DataBindingComponent component) {
        // There are 13 slots: 0 to 10 for tagged views, and 11 and 12 for the two views listed in
        // viewIdIndexes.
        this(component, root, ViewDataBinding.mapBindings(component, root, 13, null, viewIdIndexes));
    }

    private ClaimDetailsBinding(DataBindingComponent component, View root, Object[] extras) {
        // The arrow image (slot 12), the outer layout (slot 0) and the details layout (slot 11) go
        // to the superclass constructor before the row fields are assigned.
        super(component, root, (ImageView) extras[12], (LinearLayout) extras[0], (LinearLayout) extras[11]);
        this.indexText = (TextView) extras[1];
        // Each tagged view's binding tag is cleared once the view has been captured.
        this.indexText.setTag(null);
        this.benefitRow = (ClaimDetailsRow) extras[10];
        this.benefitRow.setTag(null);
        this.serviceDescriptionText = (TextView) extras[2];
        this.serviceDescriptionText.setTag(null);
        this.amountRow = (ClaimDetailsRow) extras[3];
        this.amountRow.setTag(null);
        this.providerChargedRow = (ClaimDetailsRow) extras[4];
        this.providerChargedRow.setTag(null);
        this.allowedRow = (ClaimDetailsRow) extras[5];
        this.allowedRow.setTag(null);
        this.coveredRow = (ClaimDetailsRow) extras[6];
        this.coveredRow.setTag(null);
        this.totalResponsibilityRow = (ClaimDetailsRow) extras[7];
        this.totalResponsibilityRow.setTag(null);
        this.outOfPocketRow = (ClaimDetailsRow) extras[8];
        this.outOfPocketRow.setTag(null);
        this.offsetRow = (ClaimDetailsRow) extras[9];
        this.offsetRow.setTag(null);
        this.leftLayout.setTag(null);
        // Registering on the root lets the data binding lookup utilities return this binding from
        // the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 is included in both masks used by executeBindings (5 and 6), so a full
            // invalidate redraws every view.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void setExpenseDetails(ExpenseDetails expenseDetails) {
        this.expenseDetails = expenseDetails;
        synchronized (this) {
            // Or-ing keeps any other pending bit, so setting both the details and the position
            // before one rebind redraws both groups.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(32);
        requestRebind();
    }

    @Override
    public final void setPosition(int position) {
        this.position = position;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(43);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared under the lock before the fields are read. A setter that
        // runs during binding therefore marks a fresh bit and gets another pass instead of being
        // lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ExpenseDetails expenseDetails = this.expenseDetails;
        int position = this.position;
        // Mask 5 is details bit 1 plus invalidate bit 4. For example, after only setPosition the
        // flags are 2, and 2 & 5 = 0, so the nine detail views are left as they are.
        long detailsFlags = 5L & dirtyFlags;
        String serviceDescription;
        String coveredText;
        String outOfPocketText;
        String offsetText;
        String totalResponsibilityText;
        String benefitText;
        String providerChargedText;
        String allowedText;
        String amountText;
        if (detailsFlags != 0L) {
            double coveredAmount;
            double outOfPocketAmount;
            double offsetAmount;
            double totalResponsibilityAmount;
            double benefitAmount;
            double providerChargedAmount;
            double allowedAmount;
            // A null ExpenseDetails still yields formatted zero amounts in every row and a null
            // service description.
            if (expenseDetails != null) {
                coveredAmount = expenseDetails.getCoveredAmount();
                serviceDescription = expenseDetails.getServiceDescription();
                outOfPocketAmount = expenseDetails.getOutOfPocketAmount();
                offsetAmount = expenseDetails.getOffsetAmount();
                totalResponsibilityAmount = expenseDetails.getTotalResponsibilityAmount();
                benefitAmount = expenseDetails.getBenefitAmount();
                providerChargedAmount = expenseDetails.getProviderChargedAmount();
                allowedAmount = expenseDetails.getAllowedAmount();
            } else {
                coveredAmount = 0.0;
                outOfPocketAmount = 0.0;
                offsetAmount = 0.0;
                totalResponsibilityAmount = 0.0;
                benefitAmount = 0.0;
                providerChargedAmount = 0.0;
                allowedAmount = 0.0;
                serviceDescription = null;
            }
            // The amount row shows remainingResponsibility of the whole details object rather than
            // one of the stored amounts; it is called with expenseDetails even when that is null.
            double amount = app.common.AmountsKt.remainingResponsibility(expenseDetails);
            coveredText = DateFormats.formatCurrency(coveredAmount);
            outOfPocketText = DateFormats.formatCurrency(outOfPocketAmount);
            offsetText = DateFormats.formatCurrency(offsetAmount);
            totalResponsibilityText = DateFormats.formatCurrency(totalResponsibilityAmount);
            benefitText = DateFormats.formatCurrency(benefitAmount);
            providerChargedText = DateFormats.formatCurrency(providerChargedAmount);
            allowedText = DateFormats.formatCurrency(allowedAmount);
            amountText = DateFormats.formatCurrency(amount);
        } else {
            coveredText = null;
            outOfPocketText = null;
            offsetText = null;
            amountText = null;
            serviceDescription = null;
            totalResponsibilityText = null;
            benefitText = null;
            providerChargedText = null;
            allowedText = null;
        }
        // Mask 6 is position bit 2 plus invalidate bit 4. With flags 2, the index text is rebuilt
        // from the string template with the position as its format argument, e.g. position 3 is
        // passed as the value 3.
        long positionFlags = dirtyFlags & 6L;
        String indexLabel = positionFlags != 0L
                ? this.indexText.getResources().getString(R.string.account_activity_summary_index_template, Integer.valueOf(position))
                : null;
        if (positionFlags != 0L) {
            TextViewBindingAdapter.setText(this.indexText, indexLabel);
        }
        // Views are written only when their mask matched, so the null texts from the skipped
        // branch never reach the screen.
        if (detailsFlags != 0L) {
            this.benefitRow.setValue(benefitText);
            TextViewBindingAdapter.setText(this.serviceDescriptionText, serviceDescription);
            this.amountRow.setValue(amountText);
            this.providerChargedRow.setValue(providerChargedText);
            this.allowedRow.setValue(allowedText);
            this.coveredRow.setValue(coveredText);
            this.totalResponsibilityRow.setValue(totalResponsibilityText);
            this.outOfPocketRow.setValue(outOfPocketText);
            this.offsetRow.setValue(offsetText);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
