/*
 * Shared runnable whose run does nothing; CleanupReference uses it as its cleanup.
 */
package core.tasks;

public final class NoOpRunnable implements Runnable {
	public static final NoOpRunnable INSTANCE = new NoOpRunnable();

	@Override
	public final void run() {
	}
}
