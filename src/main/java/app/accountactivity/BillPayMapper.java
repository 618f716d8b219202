/*
 * Maps bill-pay enum values to Android resource ids: a recurring-claim type to a string resource
 * that may be null, and a bill-pay item status to a color resource.
 */
package app.accountactivity;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.repository.model.payment.RecurringClaimType;
import com.zenrador.fismobile.repository.model.payment.ViewBillPayItemStatus;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class BillPayMapper {

    public static final Integer getRecurringTypeLabel(RecurringClaimType type) {
        Intrinsics.checkNotNullParameter(type, "<this>");
        switch (type) {
            case NONE:
                // NONE has no label, which is why the return type is the boxed Integer; callers
                // must handle null.
                return null;
            case HSA_ONLINE_PAYMENT:
                return R.string.hsa_online_payment;
            case RECURRING_CLAIM:
                return R.string.recurring_claim;
        }
        throw new NoWhenBranchMatchedException();
    }

    public static final int getStatusColor(ViewBillPayItemStatus status) {
        Intrinsics.checkNotNullParameter(status, "<this>");
        switch (status) {
            case SCHEDULED:
                return R.color.status_pending;
            case FAILED:
                return R.color.status_denied;
            // Any status other than SCHEDULED or FAILED throws instead of getting a fallback
            // color.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
