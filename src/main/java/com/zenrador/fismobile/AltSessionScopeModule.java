package com.zenrador.fismobile;

import app.analytics.EventReporter;
import app.provider.search.AppMessenger;
import app.provider.search.PendingActionsHolder;
import java.util.HashSet;

/**
 * Same three scoped registrations as SessionScopeModule, but its factories use the second set of
 * definition classes.
 */
public final class AltSessionScopeModule extends zd.i_2 implements yd.l_2 {
    public static final AltSessionScopeModule instance = new AltSessionScopeModule();

    public AltSessionScopeModule() {
        super(1);
    }

    @Override
    public final Object l(Object obj) {
        // Any throwable, checked ones included, is rethrown unchanged through rethrow.
        try {
            ai.a_2 scopeDsl = (ai.a_2) obj;
            zd.h_2.f(scopeDsl, "$this$scope");
            ScopedEmptyDefinition2 scopedEmptyDefinition2 = ScopedEmptyDefinition2.instance;
            th.c_2 kind = th.c_2.Scoped;
            // Definitions are keyed by the scope id and the bound class; a repeat within this
            // scope is rejected.
            th.b_2 beanDefinition = new th.b_2<>(scopeDsl.b, zd.x_2.a(PendingActionsHolder.class));
            beanDefinition.c = scopedEmptyDefinition2;
            // The first definition sets its kind through a method; the other two assign the field
            // directly.
            beanDefinition.c(kind);
            th.d_2 options = beanDefinition.d;
            options.a = false;
            options.b = false;
            HashSet definitions = scopeDsl.a;
            // A duplicate raises an error naming the definition and scope rather than overwriting
            // it.
            if (definitions.contains(beanDefinition)) {
                throw new ge.a_2("Can't add definition " + beanDefinition + " for scope " + scopeDsl.b + " as it already exists", 1);
            }
            definitions.add(beanDefinition);
            ScopedPairDefinition2 scopedPairDefinition2 = ScopedPairDefinition2.instance;
            th.b_2 beanDefinition2 = new th.b_2<>(scopeDsl.b, zd.x_2.a(EventReporter.class));
            beanDefinition2.c = scopedPairDefinition2;
            beanDefinition2.f = kind;
            th.d_2 options2 = beanDefinition2.d;
            options2.a = false;
            options2.b = false;
            if (definitions.contains(beanDefinition2)) {
                throw new ge.a_2("Can't add definition " + beanDefinition2 + " for scope " + scopeDsl.b + " as it already exists", 1);
            }
            definitions.add(beanDefinition2);
            ScopedCoroutineScopeDefinition scopedCoroutineScopeDefinition = ScopedCoroutineScopeDefinition.instance;
            th.b_2 beanDefinition3 = new th.b_2<>(scopeDsl.b, zd.x_2.a(AppMessenger.class));
            beanDefinition3.c = scopedCoroutineScopeDefinition;
            beanDefinition3.f = kind;
            th.d_2 options3 = beanDefinition3.d;
            options3.a = false;
            options3.b = false;
            if (definitions.contains(beanDefinition3)) {
                throw new ge.a_2("Can't add definition " + beanDefinition3 + " for scope " + scopeDsl.b + " as it already exists", 1);
            }
            definitions.add(beanDefinition3);
            // The unit value is returned because the scope lambda yields nothing.
            return od.p_2.a;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception escape without a throws clause.
        throw (T) thrown;
    }
}
