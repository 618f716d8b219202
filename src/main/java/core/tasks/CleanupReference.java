/*
 * Phantom reference to a CleanupTarget, registered on the given queue, that carries a set and a
 * cleanup runnable, which the constructor always sets to the no-op instance.
 */
package core.tasks;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;

public final class CleanupReference extends PhantomReference<CleanupTarget> {
	public final Set listeners;

	public CleanupReference(CleanupTarget object, ReferenceQueue referenceQueue, Set set) {
		super(object, referenceQueue);
		NoOpRunnable cleanup = NoOpRunnable.INSTANCE;
		this.listeners = set;
		this.cleanup = cleanup;
	}

	public final Runnable cleanup;
}
