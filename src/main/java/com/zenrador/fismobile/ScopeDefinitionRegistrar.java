/*
 * Koin scope-building lambda that registers three scoped bean definitions in the receiving
 * ScopeSet: PendingActionsHolder, EventReporter and AppMessenger. Each one is produced by its own
 * shared factory instance. Every definition carries the scope's qualifier, is created lazily and
 * may not override another. Adding one that already exists in the set throws
 * DefinitionOverrideException. Any throwable raised along the way is rethrown unchanged through
 * sneakyThrow.
 */
package com.zenrador.fismobile;

import app.analytics.EventReporter;
import java.util.HashSet;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.qualifier.Qualifier;
import org.koin.dsl.ScopeSet;
import app.provider.search.AppMessenger;
import app.provider.search.PendingActionsHolder;

public final class ScopeDefinitionRegistrar extends Lambda implements Function1 {
    public static final ScopeDefinitionRegistrar INSTANCE = new ScopeDefinitionRegistrar();

    public ScopeDefinitionRegistrar() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        try {
            ScopeSet scope = (ScopeSet) receiver;
            Intrinsics.checkNotNullParameter(scope, "$this$scope");
            PendingActionsScopedFactory scopedEmptyFactoryB = PendingActionsScopedFactory.instance;
            // One Scoped kind is reused for all three definitions. Each bean is therefore created
            // once per scope instance and shared within it.
            Kind kind = Kind.Scoped;
            KClass pendingActionsType = Reflection.getOrCreateKotlinClass(PendingActionsHolder.class);
            Qualifier scopeQualifier = scope.getQualifier();
            BeanDefinition pendingActionsDefinition = new BeanDefinition<>(null, scopeQualifier, pendingActionsType);
            pendingActionsDefinition.definition = scopedEmptyFactoryB;
            pendingActionsDefinition.setKind(kind);
            Options pendingActionsOptions = pendingActionsDefinition.getOptions();
            // Because createdAtStart is false, the bean is built only on first request. Because
            // override is false, a second equal definition is rejected below rather than replacing
            // this one.
            pendingActionsOptions.setCreatedAtStart(false);
            pendingActionsOptions.setOverride(false);
            HashSet definitions = scope.getDefinitions();
            // HashSet.add would silently ignore a definition equal to one already present. The
            // explicit contains check turns that case into a DefinitionOverrideException whose
            // message names the definition and the scope qualifier.
            if (definitions.contains(pendingActionsDefinition)) {
                String message = "Can't add definition " + pendingActionsDefinition + " for scope " + scopeQualifier + " as it already exists";
                throw new org.koin.core.error.DefinitionOverrideException(message);
            }
            definitions.add(pendingActionsDefinition);
            EventReporterScopedFactory scopedLedgerFactoryB = EventReporterScopedFactory.instance;
            KClass eventReporterType = Reflection.getOrCreateKotlinClass(EventReporter.class);
            BeanDefinition eventReporterDefinition = new BeanDefinition<>(null, scopeQualifier, eventReporterType);
            eventReporterDefinition.definition = scopedLedgerFactoryB;
            eventReporterDefinition.kind = kind;
            Options eventReporterOptions = eventReporterDefinition.getOptions();
            eventReporterOptions.setCreatedAtStart(false);
            eventReporterOptions.setOverride(false);
            if (definitions.contains(eventReporterDefinition)) {
                String message = "Can't add definition " + eventReporterDefinition + " for scope " + scopeQualifier + " as it already exists";
                throw new org.koin.core.error.DefinitionOverrideException(message);
            }
            definitions.add(eventReporterDefinition);
            // AppMessenger follows the same Scoped kind, lazy start and duplicate rule as the two
            // beans above. Its instances come from CoroutineScopeDefinition.INSTANCE.
            CoroutineScopeDefinition coroutineScopeDefinition = CoroutineScopeDefinition.INSTANCE;
            KClass appMessengerType = Reflection.getOrCreateKotlinClass(AppMessenger.class);
            BeanDefinition appMessengerDefinition = new BeanDefinition<>(null, scopeQualifier, appMessengerType);
            appMessengerDefinition.definition = coroutineScopeDefinition;
            appMessengerDefinition.kind = kind;
            Options appMessengerOptions = appMessengerDefinition.getOptions();
            appMessengerOptions.setCreatedAtStart(false);
            appMessengerOptions.setOverride(false);
            if (definitions.contains(appMessengerDefinition)) {
                String message = "Can't add definition " + appMessengerDefinition + " for scope " + scopeQualifier + " as it already exists";
                throw new org.koin.core.error.DefinitionOverrideException(message);
            }
            definitions.add(appMessengerDefinition);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // sneakyThrow never returns. The throw statement only ends the block for Java's flow
            // rules, and the original throwable, checked or not, propagates without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
