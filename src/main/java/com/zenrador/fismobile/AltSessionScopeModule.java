/*
 * Fills a Koin scope declaration with three scoped beans in a fixed order: PendingActionsHolder
 * built by ScopedEmptyDefinition2, EventReporter built by ScopedPairDefinition2, and AppMessenger
 * built by ScopedCoroutineScopeDefinition. Each bean definition is tied to the scope's qualifier,
 * marked Kind.Scoped, set not to be created at start and not to override, and checked against the
 * scope's definition set before it is added. The first duplicate stops the block, so any beans
 * after it stay unregistered. Throwables leave invoke unchanged through rethrow.
 */
package com.zenrador.fismobile;

import app.analytics.EventReporter;
import app.provider.search.AppMessenger;
import app.provider.search.PendingActionsHolder;
import java.util.HashSet;

public final class AltSessionScopeModule extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * The class holds no state; everything it changes lives in the ScopeSet it receives.
     */
    public static final AltSessionScopeModule instance = new AltSessionScopeModule();

    public AltSessionScopeModule() {
        // Arity 1 because a scope block takes only its ScopeSet receiver.
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            org.koin.dsl.ScopeSet scopeDsl = (org.koin.dsl.ScopeSet) obj;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scopeDsl, "$this$scope");
            ScopedEmptyDefinition2 scopedEmptyDefinition2 = ScopedEmptyDefinition2.instance;
            org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Scoped;
            // The null first argument means no name qualifier. The scope qualifier binds the bean
            // to this scope, and the class given is the type callers request.
            org.koin.core.definition.BeanDefinition beanDefinition = new org.koin.core.definition.BeanDefinition<>(null, scopeDsl.getQualifier(), kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PendingActionsHolder.class));
            beanDefinition.definition = scopedEmptyDefinition2;
            beanDefinition.setKind(kind);
            org.koin.core.definition.Options options = beanDefinition.getOptions();
            // The instance is built lazily, on the first lookup inside an open scope, and not when
            // the scope starts.
            options.setCreatedAtStart(false);
            // Override stays off, which matches the explicit duplicate check below that throws
            // rather than replacing.
            options.setOverride(false);
            HashSet definitions = scopeDsl.getDefinitions();
            // The set holds every definition already declared for this scope. If it already holds
            // a definition equal to this one under BeanDefinition's equals,
            // DefinitionOverrideException ends the block, and the EventReporter and AppMessenger
            // beans are not registered.
            if (definitions.contains(beanDefinition)) {
                throw new org.koin.core.error.DefinitionOverrideException("Can't add definition " + beanDefinition + " for scope " + scopeDsl.getQualifier() + " as it already exists");
            }
            definitions.add(beanDefinition);
            ScopedPairDefinition2 scopedPairDefinition2 = ScopedPairDefinition2.instance;
            org.koin.core.definition.BeanDefinition beanDefinition2 = new org.koin.core.definition.BeanDefinition<>(null, scopeDsl.getQualifier(), kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(EventReporter.class));
            beanDefinition2.definition = scopedPairDefinition2;
            beanDefinition2.kind = kind;
            org.koin.core.definition.Options options2 = beanDefinition2.getOptions();
            options2.setCreatedAtStart(false);
            options2.setOverride(false);
            // This duplicate check runs only after PendingActionsHolder has been added, so a clash
            // here leaves that first bean in the set.
            if (definitions.contains(beanDefinition2)) {
                throw new org.koin.core.error.DefinitionOverrideException("Can't add definition " + beanDefinition2 + " for scope " + scopeDsl.getQualifier() + " as it already exists");
            }
            definitions.add(beanDefinition2);
            ScopedCoroutineScopeDefinition scopedCoroutineScopeDefinition = ScopedCoroutineScopeDefinition.instance;
            org.koin.core.definition.BeanDefinition beanDefinition3 = new org.koin.core.definition.BeanDefinition<>(null, scopeDsl.getQualifier(), kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AppMessenger.class));
            beanDefinition3.definition = scopedCoroutineScopeDefinition;
            beanDefinition3.kind = kind;
            org.koin.core.definition.Options options3 = beanDefinition3.getOptions();
            options3.setCreatedAtStart(false);
            options3.setOverride(false);
            // If this last check fails, the two beans added earlier stay registered.
            if (definitions.contains(beanDefinition3)) {
                throw new org.koin.core.error.DefinitionOverrideException("Can't add definition " + beanDefinition3 + " for scope " + scopeDsl.getQualifier() + " as it already exists");
            }
            definitions.add(beanDefinition3);
            // Unit is the value a Kotlin Function1 block returns when it produces nothing.
            return kotlin.Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Rethrows without wrapping, so callers see the original exception type, checked
            // exceptions included.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at run time, so the same Throwable object is thrown. The
        // RuntimeException return type only lets the caller write throw rethrow(...).
        throw (T) thrown;
    }
}
