/*
 * Koin viewModel definition that builds a UserProfileViewModel from the ProfileUser given at index
 * 0 of the definition parameters. invoke casts its first argument to the scope and its second to
 * the parameter holder, then null-checks both. The scope is used for no lookup.
 */
package com.zenrador.fismobile;

import com.zenrador.fismobile.repository.model.profile.ProfileUser;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import app.profile.UserProfileViewModel;

/**
 * Koin view-model factory for UserProfileViewModel; the caller must pass the ProfileUser as
 * parameter 0.
 */
public final class UserProfileViewModelDefinition extends Lambda implements Function2 {
    /**
     * The definition is stateless, so the single instance can be reused for every creation.
     */
    public static final UserProfileViewModelDefinition INSTANCE = new UserProfileViewModelDefinition();

    public UserProfileViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        Scope viewModel = (Scope) receiver;
        DefinitionParameters parametersHolder = (DefinitionParameters) argument;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "<name for destructuring parameter 0>");
        // A missing parameter or one of another type fails here at creation time.
        ProfileUser user = (ProfileUser) parametersHolder.get(0);
        // The view model depends only on this user; no service is resolved from the scope.
        return new UserProfileViewModel(user);
    }
}
