package com.zenrador.fismobile;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import search.SearchFilterViewModel;

/**
 * Builds a new SearchFilterViewModel with no dependencies; both arguments are ignored.
 */
public final class SearchFilterViewModelFactory extends Lambda implements Function2 {
    public static final SearchFilterViewModelFactory instance = new SearchFilterViewModelFactory();

    @Override
    public final Object invoke(Object p1, Object p2) {
        Object searchFilterViewModel = new SearchFilterViewModel();
        return searchFilterViewModel;
    }

    public SearchFilterViewModelFactory() {
        super(2);
    }
}
