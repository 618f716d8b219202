/*
 * On each invoke, looks up the reimbursement-edit graph's back stack entry through the
 * NavController of the held reimbursement method fragment. The lookup throws
 * IllegalArgumentException if that graph is not on the back stack.
 */
package com.zenrador.fismobile.fragment.profile;

import com.fbas.fismobile.R;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ReimbursementMethodGraphAction extends Lambda implements Function0 {
    public final ReimbursementMethodFragment $this_apply;

    public ReimbursementMethodGraphAction(ReimbursementMethodFragment reimbursementMethodFragment) {
        super(0);
        this.$this_apply = reimbursementMethodFragment;
    }

    @Override
    public final Object invoke() {
        return NavHostFragment.findNavController(this.$this_apply).getBackStackEntry(R.id.edit_profile_reimbursement_graph);
    }
}
