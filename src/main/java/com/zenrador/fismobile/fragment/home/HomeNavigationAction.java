/*
 * Callback for the home fragment that ignores its Integer argument, forwards a back press to the
 * host activity and returns Unit.
 */
package com.zenrador.fismobile.fragment.home;

import app.common.UiExtensionsKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class HomeNavigationAction extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final HomeFragment homeFragment;

    public HomeNavigationAction(HomeFragment homeFragment) {
        super(1);
        this.homeFragment = homeFragment;
    }

    @Override
    public Unit invoke(Integer integer) {
        // The activity's back handling decides what back means from this screen.
        UiExtensionsKt.requireBaseActivityFromFragment(homeFragment).onBackPressed();
        return Unit.INSTANCE;
    }
}
