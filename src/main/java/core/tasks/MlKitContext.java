/*
 * Process-wide singleton that resolves components from a registry. getInstance fails until
 * instance has been set, and get fails once this object is no longer the current instance.
 */
package core.tasks;

import android.content.Context;

import components.ComponentRegistry;

import internal.Checks;

public final class MlKitContext {
	public static final Object LOCK = new Object();

	public static MlKitContext instance;
	public ComponentRegistry componentRegistry;

	public final <T> T get(Class<T> clazz) {
		boolean z = true;
		if (instance != this) {
			z = false;
		}
		Checks.checkState("MlKitContext has been deleted", z);
		Checks.checkNotNull(componentRegistry);
		// Lookups go to the registry; getApplicationContext is a Context lookup through this same
		// check-and-delegate path.
		return (T) componentRegistry.get(clazz);
	}

	public static MlKitContext getInstance() {
		synchronized (LOCK) {
			boolean z = true;
			if (instance == null) {
				z = false;
			}
			Checks.checkState("MlKitContext has not been initialized", z);
			MlKitContext ctx = instance;
			Checks.checkNotNull(ctx);
			return ctx;
		}
	}

	public final Context getApplicationContext() {
		return (Context) get(Context.class);
	}
}
