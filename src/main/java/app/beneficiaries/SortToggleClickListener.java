package app.beneficiaries;

import kotlin.collections.EmptyList;

/**
 * Switches the beneficiaries screen between two display states, chosen by mode. Each mode sets the
 * view model's account and employee flags from the fragment's showAddButton and hideEmptyState.
 * Mode 0 sets the adapter's percent mode from allowEdits and rebinds the rows. Any other mode
 * empties the adapter and the saved list, then reloads the saved beneficiaries.
 */
public final class SortToggleClickListener implements android.view.View.OnClickListener {
    public SortToggleClickListener(ViewBeneficiariesFragment fragment, int mode) {
        super();
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (mode) {
            case 0:
                int noValue = ViewBeneficiariesFragment.NO_VALUE;
                // The two modes set the flags to opposite values from the same fragment fields, so
                // the buttons work as a pair.
                fragment.getViewModel().setAccountFlag(!fragment.showAddButton);
                fragment.getViewModel().setEmployeeFlag(fragment.hideEmptyState);
                BeneficiariesAdapter adapter = fragment.getBeneficiaryAdapter();
                if (adapter != null) {
                    adapter.percentMode = fragment.allowEdits;
                    // Rebinds every existing row without changing the item count, so rows pick up
                    // the new percentMode.
                    adapter.notifyItemRangeChanged(0, adapter.beneficiaries.size());
                }
                break;
            default:
                int noValue2 = ViewBeneficiariesFragment.NO_VALUE;
                fragment.getViewModel().setAccountFlag(fragment.showAddButton);
                fragment.getViewModel().setEmployeeFlag(!fragment.hideEmptyState);
                BeneficiariesAdapter adapter2 = fragment.getBeneficiaryAdapter();
                if (adapter2 != null) {
                    adapter2.beneficiaries = EmptyList.INSTANCE;
                }
                // The saved list must be cleared before reloading so entries are not added twice.
                fragment.oldBeneficiaries.clear();
                fragment.reloadOldBeneficiaries();
                break;
        }
    }

    public final int mode;
    public final ViewBeneficiariesFragment fragment;
}
