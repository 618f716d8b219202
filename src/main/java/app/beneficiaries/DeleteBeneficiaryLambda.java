/*
 * Runs when the delete confirmation dialog reports a choice. Value 1 asks the beneficiaries view
 * model to delete the captured beneficiary from the fragment's account, and any other value does
 * nothing.
 */
package app.beneficiaries;

import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.repository.model.account.ViewBeneficiaries;

import app.account.viewmodel.ViewBeneficiariesViewModel;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;

/**
 * BeneficiaryActionLambda builds this for its two-button dialog, in which Delete is the second
 * button.
 */
public final class DeleteBeneficiaryLambda extends Lambda implements Function1 {
    public final ViewBeneficiaries $beneficiary;
    public final ViewBeneficiariesFragment this$0;

    public DeleteBeneficiaryLambda(ViewBeneficiariesFragment viewBeneficiariesFragment, ViewBeneficiaries viewBeneficiaries) {
        super(1);
        this.this$0 = viewBeneficiariesFragment;
        this.$beneficiary = viewBeneficiaries;
    }

    @Override
    public final Object invoke(Object o) {
        if (((Number) o).intValue() == 1) {
            ViewBeneficiariesFragment viewBeneficiariesFragment = this.this$0;
            ViewBeneficiariesViewModel viewModel = viewBeneficiariesFragment.getViewModel();
            Account account = viewBeneficiariesFragment.getAccount();
            // The account is read from the fragment when the choice arrives, not when the dialog
            // was created.
            viewModel.deleteBeneficiary(account, this.$beneficiary);
        }
        return Unit.INSTANCE;
    }
}
