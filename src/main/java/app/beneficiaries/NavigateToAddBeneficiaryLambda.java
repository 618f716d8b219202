/*
 * Runs when an option is chosen for a beneficiary. Value 0 sets the view model's minor flag,
 * clears its dependent flag, and opens the add-beneficiary screen with the fragment's account and
 * the captured beneficiary as arguments; other values do nothing. This matches branch 0 of
 * BeneficiaryActionLambda.
 */
package app.beneficiaries;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.repository.model.account.ViewBeneficiaries;

import app.common.UiExtensionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class NavigateToAddBeneficiaryLambda extends Lambda implements Function1 {
    public final ViewBeneficiaries $beneficiary;
    public final ViewBeneficiariesFragment this$0;

    public NavigateToAddBeneficiaryLambda(ViewBeneficiariesFragment viewBeneficiariesFragment, ViewBeneficiaries viewBeneficiaries) {
        super(1);
        this.this$0 = viewBeneficiariesFragment;
        this.$beneficiary = viewBeneficiaries;
    }

    @Override
    public final Object invoke(Object o) {
        if (((Number) o).intValue() == 0) {
            ViewBeneficiariesFragment viewBeneficiariesFragment = this.this$0;
            viewBeneficiariesFragment.getViewModel().setMinorFlag(true);
            viewBeneficiariesFragment.getViewModel().setDependentFlag(false);
            // The arguments are packed by AddBeneficiaryArgs.toBundle under the keys that
            // AddBeneficiaryArgs.fromBundle reads.
            UiExtensionsKt.navigateTo$default(viewBeneficiariesFragment, R.id.add_beneficiary_fragment,
                    new AddBeneficiaryArgs(viewBeneficiariesFragment.getAccount(), this.$beneficiary).toBundle(), 4);
        }
        return Unit.INSTANCE;
    }
}
