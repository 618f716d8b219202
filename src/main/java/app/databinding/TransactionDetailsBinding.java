/*
 * Shows one transaction's details: a dated title, a status icon, a colored status label, and rows
 * for dates, description, claimant, claim id, type, tax year, tax amounts, and a deposit block
 * with applied, forfeited and total amounts. setTransaction sets dirty bit 2, setListener sets bit
 * 1 and invalidateAll sets bit 4; each then schedules a rebind. executeBindings snapshots the bits
 * under the lock. Bit 2 or 4 recomputes and writes every row, while bit 1 alone refreshes only the
 * status label text.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.repository.model.accountactivity.DepositDetails;
import com.zenrador.fismobile.repository.model.transaction.Transaction;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.zenrador.fismobile.view.common.DetailsRow;
import com.zenrador.fismobile.view.menu.HorizontalMenuView;
import app.transaction.TransactionDetailViewModel;
import transactions.ui.TransactionStatusDisplay;
import app.accountactivity.TransactionStatusKt;
import app.common.FormatUtils;
import app.parallel.DateFormats;
import app.parallel.DateUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class TransactionDetailsBinding extends TransactionDetailBinding {

    /**
     * The views kept by this class sit in slots 0 and 3 to 16; the other mapped views go to the
     * superclass constructor.
     */
    public final DetailsRow appliedRow;
    public final DetailsRow descriptionRow;
    public final TextView headerText;
    public final LinearLayout depositLayout;
    public final DetailsRow forfeitedRow;
    public long dirtyFlags;
    public final TitledLinearLayout titleLayout;
    public final DetailsRow taxYearRow;
    public final DetailsRow serviceStartRow;
    public final DetailsRow preTaxRow;
    public final DetailsRow postTaxRow;
    public final DetailsRow totalRow;
    public final DetailsRow dateRow2;
    public final DetailsRow typeRow2;
    public final DetailsRow claimantRow;
    public final DetailsRow claimIdRow;
    /**
     * Maps the ids of untagged views to slots 17 to 29; slots 0 to 16 are found through binding
     * tags, which the constructor clears.
     */
    public static final SparseIntArray VIEW_INDEXES;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_INDEXES = sparseIntArray;
        sparseIntArray.put(R.id.details_amount, 17);
        sparseIntArray.put(R.id.transaction_details_menu, 18);
        sparseIntArray.put(R.id.row_amount, 19);
        sparseIntArray.put(R.id.account_name, 20);
        sparseIntArray.put(R.id.service_code, 21);
        sparseIntArray.put(R.id.use_provider, 22);
        sparseIntArray.put(R.id.reimburse_method, 23);
        sparseIntArray.put(R.id.check_number, 24);
        sparseIntArray.put(R.id.reimburse_date, 25);
        sparseIntArray.put(R.id.hsa_transaction, 26);
        sparseIntArray.put(R.id.merchant_name, 27);
        sparseIntArray.put(R.id.transaction_details_action, 28);
        sparseIntArray.put(R.id.receipts_recycler, 29);
    }

    public TransactionDetailsBinding(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 30, null, VIEW_INDEXES));
    }

    private TransactionDetailsBinding(View view, DataBindingComponent component, Object[] views) {
        // Each cast picks a view by slot number and passes it in the order the superclass
        // constructor expects; icon and createdText, used below, come from there.
        super(component, view, (DetailsRow) views[20], (DetailsRow) views[24], (TextView) views[17], (DetailsRow) views[26], (DetailsRow) views[27], (RecyclerView) views[29], (DetailsRow) views[25], (DetailsRow) views[23], (DetailsRow) views[19], (DetailsRow) views[21], (ImageView) views[1], (TextView) views[2], (TextView) views[28], (HorizontalMenuView) views[18], (DetailsRow) views[22]);
        // All bits set, so the invalidateAll() call at the end of the constructor starts from a fully dirty
        // state.
        dirtyFlags = -1L;
        TitledLinearLayout titledLinearLayout = (TitledLinearLayout) views[0];
        this.titleLayout = titledLinearLayout;
        // The binding tag is only needed to find the view during mapping, so it is cleared on each
        // tagged view.
        titledLinearLayout.setTag(null);
        this.taxYearRow = (DetailsRow) views[10];
        this.taxYearRow.setTag(null);
        this.preTaxRow = (DetailsRow) views[11];
        this.preTaxRow.setTag(null);
        this.postTaxRow = (DetailsRow) views[12];
        this.postTaxRow.setTag(null);
        this.depositLayout = (LinearLayout) views[13];
        this.depositLayout.setTag(null);
        this.totalRow = (DetailsRow) views[14];
        this.totalRow.setTag(null);
        this.appliedRow = (DetailsRow) views[15];
        this.appliedRow.setTag(null);
        this.forfeitedRow = (DetailsRow) views[16];
        this.forfeitedRow.setTag(null);
        this.headerText = (TextView) views[3];
        this.headerText.setTag(null);
        this.serviceStartRow = (DetailsRow) views[4];
        this.serviceStartRow.setTag(null);
        this.dateRow2 = (DetailsRow) views[5];
        this.dateRow2.setTag(null);
        this.descriptionRow = (DetailsRow) views[6];
        this.descriptionRow.setTag(null);
        this.claimantRow = (DetailsRow) views[7];
        this.claimantRow.setTag(null);
        this.claimIdRow = (DetailsRow) views[8];
        this.claimIdRow.setTag(null);
        this.typeRow2 = (DetailsRow) views[9];
        this.typeRow2.setTag(null);
        this.icon.setTag(null);
        this.createdText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Copying and clearing the bits in one locked step means a setter that runs during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once into a local, so the whole pass works from one transaction even if
        // setTransaction runs meanwhile.
        Transaction transaction = this.transaction;
        int taxAmountVisibility;
        String postTaxText;
        TransactionStatusDisplay statusDisplay;
        String serviceStartText;
        String forfeitedText;
        String statusLabel;
        String headerTitle;
        String appliedText;
        String claimId;
        String description;
        String totalText;
        String preTaxText;
        String type;
        String taxYear;
        String claimant;
        int depositVisibility;
        String dateText;
        int taxYearVisibility;
        // Dirty bits: 1 = view state, 2 = transaction, 4 = full rebind.
        if ((flags & 7L) != 0L) {
            // The status label is computed for any of the three bits, so a setListener call alone
            // still refreshes it.
            statusLabel = TransactionStatusKt.getStatusLabel(transaction, this.getRoot().getContext());
            // Example: setTransaction alone gives flags 2, so 2 & 6 is nonzero and every row is
            // recomputed; setListener alone gives 1, so 1 & 6 is 0 and this block is skipped.
            long transactionFlags = flags & 6L;
            if (transactionFlags != 0L) {
                boolean isDepositDetails = transaction.isDepositDetails();
                boolean hasTaxAmt = transaction.getHasTaxAmt();
                claimId = transaction.getClaimId();
                description = transaction.getDescription();
                DepositDetails depositDetails = transaction.getDepositDetails();
                double postTaxAmtDouble = transaction.getPostTaxAmtDouble();
                double preTaxAmtDouble = transaction.getPreTaxAmtDouble();
                Date date = transaction.getDate();
                Date serviceStartDate = transaction.getServiceStartDate();
                type = transaction.getType();
                boolean hasTaxYear = transaction.getHasTaxYear();
                taxYear = transaction.getTaxYear();
                claimant = transaction.getClaimant();
                if (transactionFlags != 0L) {
                    long depositFlags;
                    long depositBranchFlag;
                    if (isDepositDetails) {
                        depositFlags = flags | 0x40L;
                        depositBranchFlag = 256L;
                    } else {
                        depositFlags = flags | 0x20L;
                        depositBranchFlag = 128L;
                    }
                    flags = depositFlags | depositBranchFlag;
                }
                if ((flags & 6L) != 0L) {
                    flags |= hasTaxAmt ? 16L : 8L;
                }
                if ((flags & 6L) != 0L) {
                    flags |= hasTaxYear ? 1024L : 512L;
                }
                // The category picks both the status icon and the label color in the write block
                // below.
                statusDisplay = TransactionStatusKt.getStatusCategory(transaction);
                // Only deposit transactions show the
                // deposit block.
                depositVisibility = isDepositDetails ? View.VISIBLE : View.GONE;
                headerTitle = isDepositDetails ? this.headerText.getResources().getString(R.string.transaction_details)
                        : this.headerText.getResources().getString(R.string.transaction_details_header);
                // One visibility value serves both the pre-tax and the post-tax rows, so they
                // always show or hide together.
                if (hasTaxAmt) {
                    taxAmountVisibility = View.VISIBLE;
                } else {
                    taxAmountVisibility = View.GONE;
                }
                // Both tax amounts are formatted even when taxAmountVisibility hides their rows.
                postTaxText = FormatUtils.formatCurrency(postTaxAmtDouble);
                preTaxText = FormatUtils.formatCurrency(preTaxAmtDouble);
                org.threeten.bp.LocalDate localDate;
                // A missing date gives a null LocalDate and therefore null text instead of a
                // formatted string.
                if (date != null) {
                    localDate = DateUtils.toLocalDate(date);
                } else {
                    localDate = null;
                }
                // The same text fills both the title of the titled layout and the date row.
                dateText = localDate != null ? DateFormats.longDateParser.format(localDate) : null;
                org.threeten.bp.LocalDate serviceStartLocalDate;
                if (serviceStartDate != null) {
                    serviceStartLocalDate = DateUtils.toLocalDate(serviceStartDate);
                } else {
                    serviceStartLocalDate = null;
                }
                serviceStartText = serviceStartLocalDate != null ? DateFormats.longDateParser.format(serviceStartLocalDate) : null;
                taxYearVisibility = hasTaxYear ? View.VISIBLE : View.GONE;
                Double forfeitedAmount;
                Double appliedAmount;
                // Without deposit details both amounts stay null and are passed to formatCurrency
                // as they are, but the total counts each null as 0.
                if (depositDetails != null) {
                    forfeitedAmount = depositDetails.getForfeitedAmount();
                    appliedAmount = depositDetails.getAppliedAmount();
                } else {
                    forfeitedAmount = null;
                    appliedAmount = null;
                }
                forfeitedText = FormatUtils.formatCurrency(forfeitedAmount);
                double forfeitedValue = forfeitedAmount == null ? 0.0 : forfeitedAmount.doubleValue();
                double appliedValue = appliedAmount != null ? appliedAmount.doubleValue() : 0.0;
                appliedText = FormatUtils.formatCurrency(appliedAmount);
                // Example: applied 100.0 with no forfeited amount gives appliedValue 100.0,
                // forfeitedValue 0.0, and a total formatted from 100.0.
                totalText = FormatUtils.formatCurrency(appliedValue + forfeitedValue);
            } else {
                // Placeholders only: these values reach views only under mask 6, which is clear in
                // this branch.
                depositVisibility = 0;
                taxYear = null;
                preTaxText = null;
                totalText = null;
                appliedText = null;
                taxYearVisibility = 0;
                dateText = null;
                taxAmountVisibility = 0;
                postTaxText = null;
                statusDisplay = null;
                forfeitedText = null;
                headerTitle = null;
                serviceStartText = null;
                description = null;
                claimant = null;
                claimId = null;
                type = null;
            }
        } else {
            // Same placeholders for a pass with none of bits 1, 2 or 4 set; neither write block
            // below runs, so the status label is left as it was.
            depositVisibility = 0;
            taxYear = null;
            preTaxText = null;
            totalText = null;
            appliedText = null;
            taxYearVisibility = 0;
            dateText = null;
            taxAmountVisibility = 0;
            postTaxText = null;
            statusDisplay = null;
            forfeitedText = null;
            headerTitle = null;
            serviceStartText = null;
            description = null;
            claimant = null;
            claimId = null;
            type = null;
            statusLabel = null;
        }
        // Runs when the transaction changed or everything was invalidated; every row gets its
        // value even while it is hidden.
        if ((flags & 6L) != 0L) {
            this.titleLayout.setTitle(dateText);
            this.taxYearRow.setVisibility(taxYearVisibility);
            this.taxYearRow.setValue(taxYear);
            this.preTaxRow.setVisibility(taxAmountVisibility);
            this.preTaxRow.setValue(preTaxText);
            this.postTaxRow.setVisibility(taxAmountVisibility);
            this.postTaxRow.setValue(postTaxText);
            // The total, applied and forfeited rows below are filled even while depositLayout is
            // GONE.
            this.depositLayout.setVisibility(depositVisibility);
            this.totalRow.setValue(totalText);
            this.appliedRow.setValue(appliedText);
            this.forfeitedRow.setValue(forfeitedText);
            TextViewBindingAdapter.setText(this.headerText, headerTitle);
            this.serviceStartRow.setValue(serviceStartText);
            this.dateRow2.setValue(dateText);
            this.descriptionRow.setValue(description);
            this.claimantRow.setValue(claimant);
            this.claimIdRow.setValue(claimId);
            this.typeRow2.setValue(type);
            ImageView imageView = this.icon;
            Intrinsics.checkNotNullParameter(imageView, "view");
            Context context = imageView.getContext();
            // A null category falls back to UNKNOWN for both the icon and the text color, so a
            // drawable and a color are still looked up.
            int statusIcon = (statusDisplay == null ? TransactionStatusDisplay.UNKNOWN : statusDisplay).getStatusIcon();
            imageView.setImageDrawable(ContextCompat.getDrawable(context, statusIcon));
            TextView statusTextView = this.createdText;
            Intrinsics.checkNotNullParameter(statusTextView, "view");
            // The color follows the category only under mask 6, while the text is set in the next
            // block under mask 7; a pass with only bit 1 changes the label text but keeps the
            // earlier color.
            statusTextView.setTextColor(ContextCompat.getColor(statusTextView.getContext(),
                    (statusDisplay == null ? TransactionStatusDisplay.UNKNOWN : statusDisplay).getStickerColor()));
        }
        if ((flags & 7L) != 0L) {
            TextView statusTextView = this.createdText;
            Intrinsics.checkNotNullParameter(statusTextView, "view");
            statusTextView.setText(statusLabel);
        }
    }

    @Override
    public final void setTransaction(Transaction transaction) {
        this.transaction = transaction;
        synchronized (this) {
            // Bit 2 passes both masks, so the next pass rewrites the rows as well as the status
            // label.
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(70);
        requestRebind();
    }

    @Override
    public final void setListener(TransactionDetailViewModel transactionDetailViewModel) {
        synchronized (this) {
            // Bit 1 alone passes only the mask of 7, so the next pass recomputes and rewrites just
            // the status label text.
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(73);
        requestRebind();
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
            // Bit 4 passes both masks, 6 and 7, so the next pass recomputes everything; it
            // replaces any pending bits instead of adding to them.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object data, int localFieldId) {
        // No observable fields are registered, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
