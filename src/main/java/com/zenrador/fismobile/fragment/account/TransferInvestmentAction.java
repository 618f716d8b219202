/*
 * Callback for the transfer investment fragment that ignores its Integer argument, pops the
 * fragment's NavController back stack and returns Unit.
 */
package com.zenrador.fismobile.fragment.account;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class TransferInvestmentAction extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final TransferInvestmentFragment transferInvestmentFragment;

    public TransferInvestmentAction(TransferInvestmentFragment transferInvestmentFragment) {
        super(1);
        this.transferInvestmentFragment = transferInvestmentFragment;
    }

    @Override
    public Unit invoke(Integer integer) {
        // findNavController throws IllegalStateException when the fragment is not inside a
        // NavHostFragment, and the boolean result of popBackStack is discarded.
        NavHostFragment.findNavController(transferInvestmentFragment).popBackStack();
        return Unit.INSTANCE;
    }
}
