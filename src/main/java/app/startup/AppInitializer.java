/*
 * Process-wide component initializer: one shared instance, built from the application context,
 * creates each requested component class once, after its declared dependencies, and caches the
 * result. All work runs under one static lock, and a set of classes being built detects dependency
 * cycles.
 */
package app.startup;

import android.content.Context;
import android.os.Trace;

import app.initialization.InitializationException;

import app.tracing.TraceSupport;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class AppInitializer {

    /**
     * Guards both singleton creation and every component initialization, so only one thread
     * initializes at a time.
     */
    public static final Object LOCK = new Object();
    public static volatile AppInitializer instance;
    public final Context appContext;
    public final HashSet pending;
    public final HashMap components;

    /**
     * Java monitors are reentrant, so the recursive dependency calls below re-enter LOCK on the
     * same thread without blocking.
     */
    public final Object initializeComponent(Class componentClass, HashSet initializing) {
        synchronized (LOCK) {
            boolean traceEnabled = TraceSupport.isEnabled();
            try {
                if (traceEnabled) {
                    Trace.beginSection(componentClass.getSimpleName());
                }
                // A class found here is already being built higher up the current call chain. If A
                // depends on B and B on A, then B's call finds A and throws.
                if (initializing.contains(componentClass)) {
                    throw new IllegalStateException(String.format("Cannot initialize %s. Cycle detected.", componentClass.getName()));
                }
                Object obj;
                if (!components.containsKey(componentClass)) {
                    initializing.add(componentClass);
                    try {
                        // Each component class needs a no-argument constructor, and failure to
                        // instantiate it ends up in the catch below.
                        final ComponentInitializer startup = (ComponentInitializer)
                                ((Class) componentClass).getDeclaredConstructor().newInstance();
                        List types = startup.getDependencies();
                        if (!types.isEmpty()) {
                            // Dependencies are initialized before the component itself.
                            for (Class clazz : (List<Class>) types) {
                                if (!components.containsKey(clazz)) {
                                    // Depth first: for A depending on B, B is created and cached
                                    // before A's create runs, and a dependency already cached is
                                    // skipped.
                                    initializeComponent(clazz, initializing);
                                }
                            }
                        }
                        obj = startup.create(appContext);
                        initializing.remove(componentClass);
                        components.put(componentClass, obj);
                    } catch (Throwable trw) {
                        // Every failure, including a cycle error thrown by a nested call, is
                        // wrapped here, so callers see InitializationException.
                        throw new InitializationException(trw);
                    }
                } else {
                    obj = components.get(componentClass);
                }
                return obj;
            } finally {
                Trace.endSection();
            }
        }
    }

    public AppInitializer(Context context) {
        appContext = context.getApplicationContext();
        pending = new HashSet();
        components = new HashMap();
    }

    /**
     * Double-checked locking: the volatile field makes a fully built instance visible to threads
     * that skip the lock, and the second check stops two threads from creating two instances.
     */
    public static AppInitializer getInstance(Context context) {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }
        return instance;
    }
}
