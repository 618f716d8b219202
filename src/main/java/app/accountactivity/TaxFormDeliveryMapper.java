package app.accountactivity;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.repository.model.taxForm.TaxFormType;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class TaxFormDeliveryMapper {

    /**
     * @return a localized string resource describing the tax form delivery method,
     * or null if delivery info is unavailable (UNKNOWN).
     */
    public static final Integer getDeliveryLabel(TaxFormType type) {
        // The null result applies only to UNKNOWN. Any other unlisted constant throws
        // NoWhenBranchMatchedException.
        Intrinsics.checkNotNullParameter(type, "<this>");
        switch (type) {
            case PAPER:
                return R.string.tax_form_delivery_mailed_to_home_delivery_paper;

            case EMAIL:
                return R.string.tax_form_delivery_electronic_delivery_email;

            case UNKNOWN:
                return null;

            default:
                throw new NoWhenBranchMatchedException();

        }
    }
}
