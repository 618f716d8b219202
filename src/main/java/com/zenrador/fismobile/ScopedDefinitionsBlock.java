/*
 * Adds three scoped definitions, for PendingActionsHolder, EventReporter and AppMessenger, to the
 * definition set of the scope DSL object it receives. Each definition pairs the scope's qualifier
 * and a class with a shared factory instance, and it is checked against the set before it is
 * added. Additions happen in order, so a duplicate found at the second or third step leaves the
 * earlier definitions already in the set.
 */
package com.zenrador.fismobile;

import app.analytics.EventReporter;
import java.util.HashSet;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import app.provider.search.PendingActionsHolder;
import app.provider.search.AppMessenger;

/**
 * Registers the scoped definitions of this scope; a definition that is
 * already present makes registration fail.
 */
public final class ScopedDefinitionsBlock extends Lambda implements Function1 {
    public static final ScopedDefinitionsBlock instance = new ScopedDefinitionsBlock();

    @Override
    public final Object invoke(Object p1) {
        // Any throwable, including the override exception and a failed cast of the argument, is
        // rethrown through sneakyThrow without wrapping.
        try {
            org.koin.dsl.ScopeSet scopeDsl = (org.koin.dsl.ScopeSet) p1;
            // ScopedEmptyFactory ignores its arguments and builds a new PendingActionsHolder each
            // time it runs.
            ScopedEmptyFactory pendingActionsFactory = ScopedEmptyFactory.instance;
            org.koin.core.definition.Kind scopedKind = org.koin.core.definition.Kind.Scoped;
            KClass pendingActionsClass = Reflection.getOrCreateKotlinClass(PendingActionsHolder.class);
            org.koin.core.qualifier.Qualifier scopeQualifier = scopeDsl.getQualifier();
            org.koin.core.definition.BeanDefinition pendingActionsDefinition = new org.koin.core.definition.BeanDefinition<>(null, scopeQualifier, pendingActionsClass);
            pendingActionsDefinition.definition = pendingActionsFactory;
            // Calling setKind here, and assigning kind directly for the other two, both mark the
            // definition as scoped, so one instance is kept per scope instead of one per request.
            pendingActionsDefinition.setKind(scopedKind);
            org.koin.core.definition.Options pendingActionsOptions = pendingActionsDefinition.getOptions();
            // Because the definition is not created at start, the factory runs only on the first
            // lookup within a scope.
            pendingActionsOptions.setCreatedAtStart(false);
            pendingActionsOptions.setOverride(false);
            HashSet definitions = scopeDsl.getDefinitions();
            // contains compares definitions through BeanDefinition's equals and hashCode; a match
            // throws before this definition is added.
            if (definitions.contains(pendingActionsDefinition)) {
                String message = "Can't add definition " + pendingActionsDefinition + " for scope " + scopeQualifier + " as it already exists";
                throw new org.koin.core.error.DefinitionOverrideException(message);
            }
            definitions.add(pendingActionsDefinition);
            // EventReporter comes from ScopedLedgerFactory, which resolves DeviceIdentifiers and
            // LocationHelper from the scope.
            ScopedLedgerFactory eventReporterFactory = ScopedLedgerFactory.instance;
            KClass eventReporterClass = Reflection.getOrCreateKotlinClass(EventReporter.class);
            org.koin.core.definition.BeanDefinition eventReporterDefinition = new org.koin.core.definition.BeanDefinition<>(null, scopeQualifier, eventReporterClass);
            eventReporterDefinition.definition = eventReporterFactory;
            eventReporterDefinition.kind = scopedKind;
            org.koin.core.definition.Options eventReporterOptions = eventReporterDefinition.getOptions();
            eventReporterOptions.setCreatedAtStart(false);
            eventReporterOptions.setOverride(false);
            if (definitions.contains(eventReporterDefinition)) {
                String message = "Can't add definition " + eventReporterDefinition + " for scope " + scopeQualifier + " as it already exists";
                throw new org.koin.core.error.DefinitionOverrideException(message);
            }
            definitions.add(eventReporterDefinition);
            // AppMessenger comes from SearchControllerScopedFactory, which builds it from the
            // scope's Android context.
            SearchControllerScopedFactory searchControllerFactory = SearchControllerScopedFactory.instance;
            KClass searchControllerClass = Reflection.getOrCreateKotlinClass(AppMessenger.class);
            org.koin.core.definition.BeanDefinition searchControllerDefinition = new org.koin.core.definition.BeanDefinition<>(null, scopeQualifier, searchControllerClass);
            searchControllerDefinition.definition = searchControllerFactory;
            searchControllerDefinition.kind = scopedKind;
            org.koin.core.definition.Options searchControllerOptions = searchControllerDefinition.getOptions();
            searchControllerOptions.setCreatedAtStart(false);
            searchControllerOptions.setOverride(false);
            if (definitions.contains(searchControllerDefinition)) {
                String message = "Can't add definition " + searchControllerDefinition + " for scope " + scopeQualifier + " as it already exists";
                throw new org.koin.core.error.DefinitionOverrideException(message);
            }
            definitions.add(searchControllerDefinition);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw statement never runs; it only tells the
            // compiler that the catch block cannot complete normally.
            throw sneakyThrow(thrown);
        }
    }

    public ScopedDefinitionsBlock() {
        super(1);
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased at run time, so the original throwable, checked
        // or not, is thrown as is.
        throw (T) thrown;
    }
}
