/*
 * Kotlin Function1 callback for a dialog's integer result. Result 0 opens the
 * add-contingent-beneficiary screen from the fragment; any other value does nothing.
 */
package app.beneficiaries;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConfirmLambda extends Lambda implements Function1 {
    public ConfirmLambda(ViewBeneficiariesFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The dialog passes its choice boxed, so the value is unboxed through Number.
        int dialogResult = ((java.lang.Number) obj).intValue();

        if (dialogResult == 0) {
            ViewBeneficiariesFragment.openAddContingentBeneficiary(fragment);
        }
        // Returns Unit because Function1 must return a value.
        return Unit.INSTANCE;
    }

    public final ViewBeneficiariesFragment fragment;
}
