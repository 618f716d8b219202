/*
 * Turns an e-claim UI status into the string resource id shown as its label. Several statuses
 * share one label.
 */
package app.accountactivity;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.repository.model.accountactivity.EClaimUIStatus;

import kotlin.NoWhenBranchMatchedException;

public final class EClaimStatusMapper {

    /**
     * Maps an e-claim UI status to the string resource id of its label.
     */

    public static final int getEClaimStatusLabel(EClaimUIStatus status) {
        // Nothing checks for null before this point, so a null status fails at the switch with a
        // NullPointerException.
        switch (status) {
            case NONE:
            case NEW:
                return R.string.e_claim_ui_status_eligible_for_reimbursement;

            case MATCHED:
                return R.string.e_claim_ui_status_matched_to_card_swipe;

            case IN_PROCESS:
                return R.string.e_claim_ui_status_submitted;

            case REIMBURSED:
                return R.string.e_claim_ui_status_billpay_processed;

            case FULLY_PAID:
                return R.string.e_claim_ui_status_paid;

            // Both claim-entry statuses share the generic expense label.
            case NOT_ALLOW_PARTICIPANT_CLAIM_ENTRY:
            case MISS_PARTICIPANT_CLAIM_ENTRY_UI_TEMPLATE:
                return R.string.e_claim_ui_status_expense;

            // Any constant not listed above throws instead of getting a label.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
