/*
 * Supplies a per-installation identifier kept in shared preferences. The first call generates a
 * random UUID and saves it, and later calls return the saved value. The static component
 * declaration lists MlKitContext and Context as dependencies and uses ContextProvider as its
 * factory.
 */
package core.tasks;

import android.content.Context;

import components.Component;
import components.Dependency;

import java.util.UUID;

import app.common.ContextProvider;

public final class InstanceIdProvider {
	public static final Component<?> COMPONENT;
	public final Context context;

	static {
		Component.Builder builder = Component.builder(InstanceIdProvider.class);
		builder.add(new Dependency(1, 0, MlKitContext.class));
		builder.add(new Dependency(1, 0, Context.class));
		builder.factory = ContextProvider.INSTANCE;
		COMPONENT = builder.build();
	}

	public InstanceIdProvider(Context context) {
		this.context = context;
	}

	/**
	 * Synchronized so that two concurrent first calls cannot each create and store a different ID;
	 * apply() writes to disk asynchronously, but the in-memory preferences see the value at once.
	 */
	public final synchronized String getInstanceId() {
		String existingId = this.context.getSharedPreferences("com.google.mlkit.internal", 0).getString("ml_sdk_instance_id", null);
		if (existingId != null) {
			return existingId;
		}

		String newId = UUID.randomUUID().toString();

		this.context.getSharedPreferences("com.google.mlkit.internal", 0).edit().putString(
				"ml_sdk_instance_id",
				newId
		).apply();

		return newId;
	}
}
