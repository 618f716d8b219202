/*
 * Function1 callback for a dialog's integer result. Result 0 opens the add-primary-beneficiary
 * screen on the fragment; any other value does nothing.
 */
package app.beneficiaries;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ValidationRefreshLambda extends Lambda implements Function1 {
    public ValidationRefreshLambda(ViewBeneficiariesFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int dialogResult = ((java.lang.Number) obj).intValue();
        if (dialogResult == 0) ViewBeneficiariesFragment.openAddPrimaryBeneficiary(fragment);
        // Returns Unit because Function1 must return a value.
        return Unit.INSTANCE;
    }

    public final ViewBeneficiariesFragment fragment;
}
