/*
 * Declares three scoped beans for one Koin scope, in the order PendingActionsHolder,
 * EventReporter, AppMessenger. Their factories are the shared INSTANCE objects of
 * ScopedEmptyDefinition, ScopedPairDefinition and ScopedCoroutineDefinition. Each bean carries the
 * scope qualifier, the Scoped kind, no eager creation and no override, and is checked against the
 * scope's definition set before insertion, so a duplicate stops the block at that bean. The
 * structure matches AltSessionScopeModule and differs only in the factory objects.
 */
package com.zenrador.fismobile;

import app.analytics.EventReporter;
import app.provider.search.AppMessenger;
import app.provider.search.PendingActionsHolder;
import java.util.HashSet;

public final class SessionScopeModule extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * No fields, so one instance is reused as the scope block.
     */
    public static final SessionScopeModule instance = new SessionScopeModule();

    public SessionScopeModule() {
        // The block has arity 1, taking only its ScopeSet receiver.
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            org.koin.dsl.ScopeSet scopeDsl = (org.koin.dsl.ScopeSet) obj;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scopeDsl, "$this$scope");
            ScopedEmptyDefinition scopedEmptyDefinition = ScopedEmptyDefinition.INSTANCE;
            org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Scoped;
            // The bean has no name qualifier. The scope qualifier ties it to this scope, and
            // PendingActionsHolder is the type it is looked up by.
            org.koin.core.definition.BeanDefinition beanDefinition = new org.koin.core.definition.BeanDefinition<>(null, scopeDsl.getQualifier(), kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PendingActionsHolder.class));
            beanDefinition.definition = scopedEmptyDefinition;
            beanDefinition.setKind(kind);
            org.koin.core.definition.Options options = beanDefinition.getOptions();
            // Lazy: the bean is built on its first lookup inside a live scope.
            options.setCreatedAtStart(false);
            // Override stays off, in line with the explicit duplicate check that follows.
            options.setOverride(false);
            HashSet definitions = scopeDsl.getDefinitions();
            // The set is the scope's shared collection of definitions. A definition already
            // present under BeanDefinition's equals ends the block with
            // DefinitionOverrideException, and the remaining two beans are left out.
            if (definitions.contains(beanDefinition)) {
                throw new org.koin.core.error.DefinitionOverrideException("Can't add definition " + beanDefinition + " for scope " + scopeDsl.getQualifier() + " as it already exists");
            }
            definitions.add(beanDefinition);
            ScopedPairDefinition scopedPairDefinition = ScopedPairDefinition.INSTANCE;
            org.koin.core.definition.BeanDefinition beanDefinition2 = new org.koin.core.definition.BeanDefinition<>(null, scopeDsl.getQualifier(), kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(EventReporter.class));
            beanDefinition2.definition = scopedPairDefinition;
            beanDefinition2.kind = kind;
            org.koin.core.definition.Options options2 = beanDefinition2.getOptions();
            options2.setCreatedAtStart(false);
            options2.setOverride(false);
            // This check runs after the first bean has been inserted, so a clash here still leaves
            // PendingActionsHolder registered.
            if (definitions.contains(beanDefinition2)) {
                throw new org.koin.core.error.DefinitionOverrideException("Can't add definition " + beanDefinition2 + " for scope " + scopeDsl.getQualifier() + " as it already exists");
            }
            definitions.add(beanDefinition2);
            ScopedCoroutineDefinition scopedCoroutineDefinition = ScopedCoroutineDefinition.INSTANCE;
            org.koin.core.definition.BeanDefinition beanDefinition3 = new org.koin.core.definition.BeanDefinition<>(null, scopeDsl.getQualifier(), kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AppMessenger.class));
            beanDefinition3.definition = scopedCoroutineDefinition;
            beanDefinition3.kind = kind;
            org.koin.core.definition.Options options3 = beanDefinition3.getOptions();
            options3.setCreatedAtStart(false);
            options3.setOverride(false);
            // If this last duplicate check fails, the two earlier beans remain in the set.
            if (definitions.contains(beanDefinition3)) {
                throw new org.koin.core.error.DefinitionOverrideException("Can't add definition " + beanDefinition3 + " for scope " + scopeDsl.getQualifier() + " as it already exists");
            }
            definitions.add(beanDefinition3);
            // Kotlin's Unit is returned because the block yields no value.
            return kotlin.Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Every throwable passes through unwrapped, so checked exceptions keep their original
            // type.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast throws the same object. The declared RuntimeException return type only
        // allows the caller to write throw rethrow(...).
        throw (T) thrown;
    }
}
