/*
 * Maps a transaction's status together with its claim status to one display state, each holding a
 * caption, a filter caption, an icon and a color resource. StatusResolver.resolve tries the claim
 * status first and falls back to the transaction status only when the claim step gives UNKNOWN. A
 * pair that neither switch lists ends as UNKNOWN. APPROVED and AUTHORIZED share the filter
 * caption, icon and color but differ in status caption.
 */
package transactions.ui;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.repository.model.transaction.FXClaimStatusEnum;
import com.zenrador.fismobile.repository.model.transaction.TransactionStatus;

import kotlin.jvm.internal.Intrinsics;

public enum TransactionStatusDisplay {
    APPROVED(R.string.posted, R.string.approved_posted, R.drawable.ic_approved, R.color.status_approved),
    AUTHORIZED(R.string.authorized, R.string.approved_posted, R.drawable.ic_approved, R.color.status_approved),
    DENIED(R.string.denied, R.string.denied, R.drawable.ic_denied, R.color.status_denied),
    PENDING(R.string.processing, R.string.processing, R.drawable.ic_pending, R.color.status_pending),
    UNKNOWN(R.string.unknown, R.string.unknown, R.drawable.ic_warning, R.color.status_action_required),
    ACTION_REQUIRED(R.string.action_required, R.string.action_required, R.drawable.ic_warning, R.color.status_action_required);

    private final int statusCaption;

    /**
     * Every state except AUTHORIZED uses the same string here as its status caption, so AUTHORIZED
     * has the same filter caption as APPROVED.
     */
    private final int filterCaption;

    private final int statusIcon;

    private final int stickerColor;

    /**
     * Holds a resolver instance, but resolve is static and can also be called on StatusResolver
     * directly.
     */
    public static final StatusResolver Companion = new StatusResolver();

    TransactionStatusDisplay(int statusCaption, int filterCaption, int statusIcon, int stickerColor) {
        this.statusCaption = statusCaption;
        this.filterCaption = filterCaption;
        this.statusIcon = statusIcon;
        this.stickerColor = stickerColor;
    }

    public final int getFilterCaption() {
        return this.filterCaption;
    }

    public final int getStatusCaption() {
        return this.statusCaption;
    }

    public final int getStatusIcon() {
        return this.statusIcon;
    }

    public final int getStickerColor() {
        return this.stickerColor;
    }

    public static final class StatusResolver {

        // The claim status wins; the transaction status is used only when the claim status gives no answer.
        public static TransactionStatusDisplay resolve(TransactionStatus status, FXClaimStatusEnum fxClaimStatus) {
            Intrinsics.checkNotNullParameter(status, "status");
            Intrinsics.checkNotNullParameter(fxClaimStatus, "fxClaimStatus");
            TransactionStatusDisplay unknown = TransactionStatusDisplay.UNKNOWN;
            TransactionStatusDisplay fromClaim;

            // NONE skips the claim switch entirely, so only the transaction status decides.
            if (fxClaimStatus != FXClaimStatusEnum.NONE) {
                switch (fxClaimStatus) {
                    case PAID:
                    case APPROVED:
                    case APPLIED_TO_DEDUCTIBLE:
                    case REVERSED:
                    case OVERPAID:
                    case PARTIALLY_PAID:
                    case PARTIALLY_APPROVED:
                        // REVERSED and OVERPAID claims are shown as APPROVED here, together with
                        // the paid and approved outcomes.
                        fromClaim = TransactionStatusDisplay.APPROVED;
                        break;
                    case DENIED:
                        fromClaim = TransactionStatusDisplay.DENIED;
                        break;
                    case ELIGIBLE_FOR_REIMBURSEMENT:
                        // Gives the same result as the fallback switch gives for a transaction
                        // status of ELIGIBLE_FOR_REIMBURSEMENT.
                        fromClaim = TransactionStatusDisplay.PENDING;
                        break;
                    default:
                        fromClaim = unknown;
                        break;
                }
            } else {
                fromClaim = unknown;
            }
            // Example: POSTED with claim NONE gives UNKNOWN from the claim step and then APPROVED.
            // POSTED with claim DENIED gives DENIED, and the transaction status is never
            // consulted. A claim status that falls into the default branch also reaches this
            // fallback.
            if (fromClaim == unknown) {
                TransactionStatusDisplay result = unknown;
                switch (status) {
                    case APPROVED:
                    case POSTED:
                    case OFFSET:
                    case ONHOLD:
                    case RESOLVED:
                    case RESOLVED_EMPLOYEE_PAY:
                    case DEDUCTIBLE:
                    case PAID:
                    case APPLIED_TO_DEDUCTIBLE:
                    case OVERPAID:
                    case PARTIALLY_APPROVED:
                    case PARTIALLY_PAID:
                    case REVERSED:
                        result = TransactionStatusDisplay.APPROVED;
                        break;
                    // This is the only path that yields AUTHORIZED, because the claim switch has
                    // no case for it.
                    case AUTHORIZED:
                        result = TransactionStatusDisplay.AUTHORIZED;
                        break;
                    case NEW:
                    case PENDED:
                    case PENDING:
                    case PROCESSING:
                    case INELIGIBLE:
                    // INELIGIBLE and the insufficient statuses show as PENDING, not DENIED.
                    case INSUFFICIENT:
                    case INSUFFICIENT_DOCUMENTATION:
                    case ELIGIBLE_FOR_REIMBURSEMENT:
                        result = TransactionStatusDisplay.PENDING;
                        break;
                    case DENIED:
                    case OVERPAYMENT:
                    case INELIGIBLE_PARTIALLY_OFFSET:
                        result = TransactionStatusDisplay.DENIED;
                        break;
                    // An unlisted transaction status keeps UNKNOWN, which shows the warning icon
                    // with the action-required color.
                    default:
                        break;
                }
                fromClaim = result;
            }
            return fromClaim;
        }

    }
}
