/*
 * Maps each listed reimbursement method to the string resource id of its label.
 */
package app.accountactivity;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.repository.model.reimbursement.ReimbursementMethod;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class ReimbursementMethodMapper {

    public static final int getReimbursementLabel(ReimbursementMethod method) {
        // A null method is rejected here, before the switch.
        Intrinsics.checkNotNullParameter(method, "<this>");
        switch (method) {
            case NONE:
                return R.string.reimbursement_method_none;

            case CHECK:
                return R.string.reimbursement_method_check;

            case DIRECT_DEPOSIT:
                return R.string.reimbursement_method_direct_deposit;

            case EXTERNAL_CHECK:
                return R.string.reimbursement_method_external_check;

            case EXTERNAL_DIRECT_DEPOSIT:
                return R.string.reimbursement_method_external_direct_deposit;

            case CARD:
                return R.string.reimbursement_method_card;

            case PAYROLL:
                return R.string.reimbursement_method_payroll;

            case CONNECTED_CASH:
                // CONNECTED_CASH uses a resource from the accounts strings rather than a
                // reimbursement_method one. Editing that resource changes every place that uses
                // it.
                return R.string.accounts_connected_cash;

            case UNSPECIFIED:
                return R.string.reimbursement_method_unspecified;

            default:
                // A constant not listed above throws instead of falling back to the UNSPECIFIED
                // label.
                throw new NoWhenBranchMatchedException();

        }
    }
}
