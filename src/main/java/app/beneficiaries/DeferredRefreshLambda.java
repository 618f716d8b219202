/*
 * Function1 callback for a dialog choice. A result of 0 opens the add-contingent-beneficiary
 * screen for the held fragment; every other result is ignored and Unit is returned.
 */
package app.beneficiaries;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DeferredRefreshLambda extends Lambda implements Function1 {
    public DeferredRefreshLambda(ViewBeneficiariesFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The boxed choice is read as an int through Number.
        int dialogResult = ((java.lang.Number) obj).intValue();

        if (dialogResult == 0) {
            ViewBeneficiariesFragment.openAddContingentBeneficiary(fragment);
        }
        return Unit.INSTANCE;
    }

    public final ViewBeneficiariesFragment fragment;
}
