/*
 * Builds a ParticipantViewModel around a ParticipantProvider resolved from the scope passed as the
 * first argument; the second argument is not read.
 */
package com.zenrador.fismobile;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.provider.ParticipantProvider;
import app.provider.search.ParticipantViewModel;

public final class SearchParticipantViewModelFactory extends Lambda implements Function2 {
    public static final SearchParticipantViewModelFactory instance = new SearchParticipantViewModelFactory();

    @Override
    public final Object invoke(Object p1, Object p2) {
        org.koin.core.scope.Scope koinScope = (org.koin.core.scope.Scope) p1;
        // A new view model is made on each call, while the provider is whatever the scope holds
        // for that class, so view models from one scope may share the same provider.
        Object searchParticipantViewModel = new ParticipantViewModel((ParticipantProvider)koinScope.get(Reflection.getOrCreateKotlinClass(ParticipantProvider.class), null, null));
        return searchParticipantViewModel;
    }

    public SearchParticipantViewModelFactory() {
        super(2);
    }
}
