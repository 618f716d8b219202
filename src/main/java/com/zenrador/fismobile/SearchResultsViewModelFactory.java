/*
 * Returns a new SearchResultsViewModel on each call, with no dependencies. Both arguments are
 * ignored, and because the factory keeps no state, the static instance serves every request.
 */
package com.zenrador.fismobile;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import search.SearchResultsViewModel;

public final class SearchResultsViewModelFactory extends Lambda implements Function2 {
    public static final SearchResultsViewModelFactory instance = new SearchResultsViewModelFactory();

    @Override
    public final Object invoke(Object p1, Object p2) {
        Object searchResultsViewModel = new SearchResultsViewModel();
        return searchResultsViewModel;
    }

    public SearchResultsViewModelFactory() {
        super(2);
    }
}
