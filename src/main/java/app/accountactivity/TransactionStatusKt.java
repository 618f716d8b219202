package app.accountactivity;

import android.content.Context;


import app.errors.InitializationException;
import app.runtime.Intrinsics;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.repository.model.transaction.FXClaimStatusEnum;
import com.zenrador.fismobile.repository.model.transaction.Transaction;
import com.zenrador.fismobile.repository.model.transaction.TransactionStatus;

import transactions.ui.TransactionStatusDisplay;

public final class TransactionStatusKt {

    /**
     * Upload is never offered for FX transactions; otherwise a PENDED status or the transaction's
     * own upload flag is enough.
     */
    public static boolean isReceiptUploadAllowed(Transaction transaction) {
        return !transaction.isFX()
                && (transaction.getStatus() == TransactionStatus.PENDED
                || transaction.getCanUploadReceipt());
    }

    /**
     * A balance due overrides every other status and shows the action-required caption.
     */
    public static String getStatusLabel(Transaction transaction, Context context) {
        String statusText;
        if (transaction.getHasBalanceDue()) {
            statusText = context.getString(TransactionStatusDisplay.ACTION_REQUIRED.getStatusCaption());
        } else {
            // No category is passed here, so only the FX and plain status text branches are reached.
            String category = null;
            // Because the category is always null here, this branch and the CLAIMS branch below
            // are never taken.
            if (Intrinsics.areEqual(category, "BILLPAY")) {
                statusText = java.util.Objects.toString(transaction.getStatusText(), "");
            } else if (transaction.isFX()) {
                int resId;
                // Every FX claim status maps to its own string resource; a value outside the
                // listed cases throws instead of showing a blank label.
                FXClaimStatusEnum fxClaimStatus = transaction.getFxClaimStatusEnum();
                switch (fxClaimStatus) {
                    case NONE:
                        resId = R.string.fx_claim_status_none;
                        break;
                    case PAID:
                        resId = R.string.fx_claim_status_paid;
                        break;
                    case APPROVED:
                        resId = R.string.fx_claim_status_approved;
                        break;
                    case DENIED:
                        resId = R.string.fx_claim_status_denied;
                        break;
                    case APPLIED_TO_DEDUCTIBLE:
                        resId = R.string.fx_claim_status_applied_to_deductible;
                        break;
                    case ELIGIBLE_FOR_REIMBURSEMENT:
                        resId = R.string.fx_claim_status_eligible_for_reimbursement;
                        break;
                    case REVERSED:
                        resId = R.string.fx_claim_status_reversed;
                        break;
                    case OVERPAID:
                        resId = R.string.fx_claim_status_overpaid;
                        break;
                    case PARTIALLY_PAID:
                        resId = R.string.fx_claim_status_partially_paid;
                        break;
                    case PARTIALLY_APPROVED:
                        resId = R.string.fx_claim_status_partially_approved;
                        break;
                    case PAID_OUT_OF_POCKET:
                        resId = R.string.fx_claim_status_paid_out_of_pocket;
                        break;
                    default:
                        throw new InitializationException();
                }
                statusText = context.getString(resId);
            } else if (Intrinsics.areEqual(category, "CLAIMS")) {
                int resId;
                resId = getStatusCategory(transaction).getStatusCaption();
                statusText = context.getString(resId);
            } else {
                // Non-FX transactions without a balance due show the status text as supplied by
                // the transaction.
                statusText = java.util.Objects.toString(transaction.getStatusText(), "");
            }
        }

        return statusText;
    }

    /**
     * The amount shown follows the same precedence as the label: balance due first, then the plain
     * amount when there is no FX claim status, else the eligible amount.
     */
    public static double getDisplayAmount(Transaction transaction) {
        if (transaction.getHasBalanceDue()) {
            return transaction.getBalanceDue();
        } else if (FXClaimStatusEnum.NONE == transaction.getFxClaimStatusEnum()) {
            return transaction.getAmount();
        } else {
            return transaction.getEligibleAmount();
        }
    }

    /**
     * A balance due forces ACTION_REQUIRED; otherwise the category comes from the status and FX
     * claim status together.
     */
    public static TransactionStatusDisplay getStatusCategory(Transaction transaction) {
        if (transaction.getHasBalanceDue()) {
            return TransactionStatusDisplay.ACTION_REQUIRED;
        } else {
            return TransactionStatusDisplay.StatusResolver.resolve(transaction.getStatus(), transaction.getFxClaimStatusEnum());
        }
    }
}
