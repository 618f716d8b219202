/*
 * Click handler for the delivery preference screen whose kind, fixed at construction, picks the
 * action: kind 0 pops the parent fragment's child back stack, and any other kind sets delivery to
 * electronic and mail.
 */
package app.statement;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.zenrador.fismobile.fragment.statement.StatementsDeliveryPreferenceFragment;
import com.zenrador.fismobile.repository.model.statement.StatementDeliveryType;

public final /* synthetic */ class DeliveryPreferenceClickListener implements
    View.OnClickListener {
    public final /* synthetic */ StatementsDeliveryPreferenceFragment fragment;

    public final /* synthetic */ int kind;

    @Override public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                Fragment parentFragment = this.fragment.getParentFragment();
                // With no parent fragment the click does nothing; popBackStack is asynchronous, so
                // the pop takes effect after this handler returns.
                if (parentFragment != null) {
                    FragmentManager childFragmentManager = parentFragment.getChildFragmentManager();
                    if (childFragmentManager != null) {
                        childFragmentManager.popBackStack();
                    }
                }
                break;
            }
            default:
                // Every non-zero kind ends up here, so any kind other than 0 selects this
                // preference.
                this.fragment.setDeliveryType(StatementDeliveryType.ELECTRONIC_AND_MAIL);
                break;
        }
    }

    public /* synthetic */ DeliveryPreferenceClickListener(StatementsDeliveryPreferenceFragment statementsDeliveryPreferenceFragment, int i) {
        this.kind = i;
        this.fragment = statementsDeliveryPreferenceFragment;
    }
}
