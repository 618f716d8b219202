/*
 * Maps a statement delivery type to a label resource id that may be null. The two delivery kinds
 * get labels and UNKNOWN gets null, which is why the method returns a boxed Integer.
 */
package app.accountactivity;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.repository.model.statement.StatementDeliveryType;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class StatementDeliveryMapper {

    public static final Integer getDeliveryLabel(StatementDeliveryType type) {
        Intrinsics.checkNotNullParameter(type, "<this>");
        switch (type) {
            case ELECTRONIC:
                return R.string.statement_delivery_electronic_delivery;

            case ELECTRONIC_AND_MAIL:
                return R.string.statement_delivery_electronic_and_paper_delivery;

            case UNKNOWN:
                // Callers must treat null as having no label to show.
                return null;

            default:
                // Any other constant throws.
                throw new NoWhenBranchMatchedException();

        }
    }
}
