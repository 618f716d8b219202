/*
 * Handles the action chosen for one beneficiary in the beneficiaries list, received as a number.
 * Value 0 sets the view model's minor flag, clears its dependent flag, and opens the
 * add-beneficiary screen with the account and this beneficiary as arguments. Value 1 starts
 * deletion by showing a confirmation dialog; its buttons depend on the beneficiary's share and on
 * how many beneficiaries have its type. Other values do nothing.
 */
package app.beneficiaries;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.repository.model.account.ViewBeneficiaries;

import app.base.BaseBindingActivity;
import app.common.UiExtensionsKt;
import app.dialog.AlertDialogFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class BeneficiaryActionLambda extends Lambda implements Function1 {
    /**
     * The captured beneficiary's percentage must be non-null when value 1 arrives, because
     * checkNotNull throws otherwise.
     */
    public final ViewBeneficiaries $beneficiary;
    public final ViewBeneficiariesFragment this$0;

    public BeneficiaryActionLambda(ViewBeneficiariesFragment viewBeneficiariesFragment, ViewBeneficiaries viewBeneficiaries) {
        super(1);
        this.this$0 = viewBeneficiariesFragment;
        this.$beneficiary = viewBeneficiaries;
    }

    @Override
    public final Object invoke(Object o) {
        int i = ((Number) o).intValue();
        if (i != 0) {
            if (i == 1) {
                ViewBeneficiariesFragment viewBeneficiariesFragment = this.this$0;
                Integer percentage = this.$beneficiary.getPercentage();
                Intrinsics.checkNotNull(percentage);
                BaseBindingActivity activity;
                AlertDialogFragment confirmDialog;
                chooseDialog:
                {
                    // A beneficiary with a share above zero may only be deleted when it is the only one of its type
                    if (percentage.intValue() > 0) {
                        Integer beneficiaryTypeCde = this.$beneficiary.getBeneficiaryTypeCde();
                        Integer num;
                        Integer num2;
                        boolean onlyOfType;
                        // Type code 1 is checked against primaryCount, and type code 2 against
                        // contingentCount. For example, percentage 40 with type 1 and primaryCount
                        // 2 leaves onlyOfType false and shows the blocking dialog, while
                        // primaryCount 1 lets deletion go ahead. A null code or null count counts
                        // as not the only one.
                        if (beneficiaryTypeCde == null || beneficiaryTypeCde.intValue() != 1 || (num2 = viewBeneficiariesFragment.primaryCount) == null || num2.intValue() != 1) {
                            Integer beneficiaryTypeCde2 = this.$beneficiary.getBeneficiaryTypeCde();
                            onlyOfType = beneficiaryTypeCde2 != null && beneficiaryTypeCde2.intValue() == 2
                                    && (num = viewBeneficiariesFragment.contingentCount) != null && num.intValue() == 1;
                        } else {
                            onlyOfType = true;
                        }
                        if (!onlyOfType) {
                            activity = UiExtensionsKt.requireBaseActivityFromFragment(viewBeneficiariesFragment);
                            String[] charSequenceArr = new String[]{viewBeneficiariesFragment.getString(R.string.cancel)};
                            // This dialog has only a Cancel button and a null callback, so no
                            // choice in it deletes anything; break chooseDialog skips building the
                            // delete dialog and goes straight to showing this one.
                            confirmDialog = AlertDialogFragment.Factory.create(viewBeneficiariesFragment.getString(R.string.delete_beneficiary_desc_more_than_zero), viewBeneficiariesFragment.getString(R.string.delete_beneficiary_title), charSequenceArr, true, false, AlertDialogFragment.Orientation.HORIZONTAL, null);
                            break chooseDialog;
                        }
                    }
                    // Reached when the share is zero or when the beneficiary is the only one of
                    // its type.
                    activity = UiExtensionsKt.requireBaseActivityFromFragment(viewBeneficiariesFragment);
                    String[] charSequenceArr2 = new String[]{viewBeneficiariesFragment.getString(R.string.cancel), viewBeneficiariesFragment.getString(R.string.delete)};
                    // Delete is the second button, matching DeleteBeneficiaryLambda, which acts
                    // only on value 1.
                    confirmDialog = AlertDialogFragment.Factory.create(viewBeneficiariesFragment.getString(R.string.delete_beneficiary_desc), viewBeneficiariesFragment.getString(R.string.delete_beneficiary_title), charSequenceArr2, true, false, AlertDialogFragment.Orientation.HORIZONTAL, new DeleteBeneficiaryLambda(viewBeneficiariesFragment, this.$beneficiary));
                }
                activity.showDialogFragment(confirmDialog, true);
            }
        } else {
            ViewBeneficiariesFragment viewBeneficiariesFragment2 = this.this$0;
            viewBeneficiariesFragment2.getViewModel().setMinorFlag(true);
            viewBeneficiariesFragment2.getViewModel().setDependentFlag(false);
            // The flags are set before navigating, so the view model already holds them when the
            // add-beneficiary screen opens.
            UiExtensionsKt.navigateTo$default(viewBeneficiariesFragment2, R.id.add_beneficiary_fragment,
                    new AddBeneficiaryArgs(viewBeneficiariesFragment2.getAccount(), this.$beneficiary).toBundle(), 4);
        }
        return Unit.INSTANCE;
    }
}
