/*
 * Builds a SendGridViewModel per resolution from two things: the Application that Koin was started
 * with, found through androidApplication, and the SendGridServiceHolder single. The parameters
 * must be non-null but are never read.
 */
package com.zenrador.fismobile;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import app.provider.SendGridServiceHolder;
import sendgrid.SendGridViewModel;

/**
 * ViewModel definition for SendGridViewModel, given a value from z_2.a on the scope and a resolved
 * service holder.
 */
public final class SendGridViewModelDefinition extends Lambda<Object> implements Function2<Object, Object, Object> {
    /**
     * One shared instance; invoke keeps no state.
     */
    public static final SendGridViewModelDefinition INSTANCE = new SendGridViewModelDefinition();

    public SendGridViewModelDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        DefinitionParameters parametersHolder = (DefinitionParameters) o1;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        // Java evaluates arguments left to right, so androidApplication runs before the holder
        // lookup and a missing Android context fails first.
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // SendGridServiceHolder must be registered in the scope, or view model creation fails.
        return new SendGridViewModel(ModuleExtKt.androidApplication(scope), (SendGridServiceHolder) scope.get(Reflection.getOrCreateKotlinClass(SendGridServiceHolder.class), null, null));
    }
}
