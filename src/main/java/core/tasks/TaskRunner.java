/*
 * Base class for runners that queue callables for one-at-a-time execution. schedule wraps each
 * callable in a CallableTask, sends it through a CancelAwareExecutor and this runner's
 * SerialExecutor, and returns the completion source's task. CallableTask reads and sets started to
 * load the model only once.
 */
package core.tasks;

import internal.Checks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import support.CancelSignal;

import tasks.PendingWalletTask;
import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class TaskRunner {

	public final AtomicInteger activeCount = new AtomicInteger(0);
	public final AtomicBoolean started = new AtomicBoolean(false);
	public final SerialExecutor serialQueue = new SerialExecutor();

	public final PendingWalletTask schedule(
			Executor executor, Callable callable, final CancelSignal cancellationToken) {
		// Scheduling is only allowed while activeCount is above zero.
		Checks.checkTrue(activeCount.get() > 0);
		// An already-cancelled token yields a task marked canceled, and nothing is queued.
		if (cancellationToken.isCancelled()) {
			PendingWalletTask canceledTask = new PendingWalletTask();
			canceledTask.markCanceled();
			return canceledTask;
		}
		// Key 8 creates a holder around a fresh CancelSignal, which also backs the completion
		// source, so the holder's clear() acts on the source's signal.
		final TaskBuilder holder = new TaskBuilder(8, 0);
		TaskCompletionSource source = new TaskCompletionSource((CancelSignal) holder.delegate);
		Executor runner = new CancelAwareExecutor(executor, cancellationToken, holder, source);
		CallableTask callableTask =
				new CallableTask(this, cancellationToken, holder, callable, source);
		serialQueue.execute(callableTask, runner);
		return source.task;
	}
}
