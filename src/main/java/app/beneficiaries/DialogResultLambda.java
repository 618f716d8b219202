/*
 * Function1 callback that routes a two-option dialog choice. 0 opens the
 * add-contingent-beneficiary screen, 1 opens the add-primary-beneficiary screen, and any other
 * value does nothing.
 */
package app.beneficiaries;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DialogResultLambda extends Lambda implements Function1 {
    public DialogResultLambda(ViewBeneficiariesFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int dialogResult = ((java.lang.Number) obj).intValue();

            // Values other than 0 and 1 match no case and fall through to returning Unit.
            switch (dialogResult) {
                case 0:
                    ViewBeneficiariesFragment.openAddContingentBeneficiary(fragment);
                    break;
                case 1:
                    ViewBeneficiariesFragment.openAddPrimaryBeneficiary(fragment);
                    break;
            }


        return Unit.INSTANCE;
    }

    public final ViewBeneficiariesFragment fragment;
}
