package com.zenrador.fismobile;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.z_2;

import app.provider.search.AppMessenger;

import org.koin.core.scope.Scope;

import xh.a_2;

/**
 * Koin scoped factory that builds an AppMessenger from the coroutine helper applied to the current
 * scope; the second argument is checked but unused.
 */
public final class CoroutineScopeDefinition extends Lambda implements Function2<Scope, a_2, AppMessenger> {
    public static final CoroutineScopeDefinition INSTANCE = new CoroutineScopeDefinition();

    public CoroutineScopeDefinition() {
        super(2);
    }

    @Override
    public AppMessenger invoke(Scope $this$scoped, a_2 it) {
        Intrinsics.f($this$scoped, "$this$scoped");
        Intrinsics.f(it, "it");

        // A new messenger per scope instance, never shared across scopes.
        return new AppMessenger(z_2.b($this$scoped));
    }
}
