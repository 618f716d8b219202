/*
 * Callback for the accounts fragment that ignores its Integer argument, sends a back press to the
 * host activity and returns Unit.
 */
package com.zenrador.fismobile.fragment.account;

import app.common.UiExtensionsKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class AccountsNavigationAction extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final AccountsFragment accountsFragment;

    public AccountsNavigationAction(AccountsFragment accountsFragment) {
        super(1);
        this.accountsFragment = accountsFragment;
    }

    @Override
    public Unit invoke(Integer integer) {
        // Going through the activity's onBackPressed runs any back handling the activity defines,
        // not just a back-stack pop.
        UiExtensionsKt.requireBaseActivityFromFragment(accountsFragment).onBackPressed();
        return Unit.INSTANCE;
    }
}
