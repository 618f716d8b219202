/*
 * Supplies the back stack entry of the reimbursement-edit navigation graph, looked up fresh on
 * each invoke through the held fragment's NavController. getBackStackEntry throws
 * IllegalArgumentException when that graph is not on the back stack.
 */
package com.zenrador.fismobile.fragment.profile;

import com.fbas.fismobile.R;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ProfileWithdrawalGraphAction extends Lambda implements Function0 {
    public final ProfileWithdrawalAccountFragment $this_apply;

    public ProfileWithdrawalGraphAction(ProfileWithdrawalAccountFragment profileWithdrawalAccountFragment) {
        super(0);
        this.$this_apply = profileWithdrawalAccountFragment;
    }

    @Override
    public final Object invoke() {
        return NavHostFragment.findNavController(this.$this_apply).getBackStackEntry(R.id.edit_profile_reimbursement_graph);
    }
}
