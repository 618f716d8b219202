/*
 * Returns a new AccountsFilterViewModel on each call. It needs no dependencies, so both arguments
 * are ignored and one shared instance of this factory is enough.
 */
package com.zenrador.fismobile;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.account.viewmodel.AccountsFilterViewModel;

public final class SearchFilterViewModelFactory extends Lambda implements Function2 {
    public static final SearchFilterViewModelFactory instance = new SearchFilterViewModelFactory();

    @Override
    public final Object invoke(Object p1, Object p2) {
        Object searchFilterViewModel = new AccountsFilterViewModel();
        return searchFilterViewModel;
    }

    public SearchFilterViewModelFactory() {
        super(2);
    }
}
