/*
 * Lazily creates one background HandlerThread named MLHandler and keeps a handler on its looper.
 * runInBackground posts a TaskRunnable holding the callable and a new completion source through
 * MainThreadExecutor, and returns that source's task.
 */
package core.tasks;

import android.os.HandlerThread;
import android.os.Looper;

import common.TaskRunnable;

import java.util.concurrent.Callable;

import tasks.PendingWalletTask;
import com.google.android.gms.tasks.TaskCompletionSource;

import threading.LooperHandler;

public final class MainHandlerHolder {
	public static final Object LOCK = new Object();
	public static MainHandlerHolder instance;
	public final LooperHandler handler;

	public static PendingWalletTask runInBackground(Callable callable) {
		final TaskCompletionSource completer = new TaskCompletionSource();
		MainThreadExecutor.INSTANCE.execute(new TaskRunnable(3, callable, completer));
		return completer.task;
	}

	public MainHandlerHolder(Looper looper) {
		this.handler = new LooperHandler(looper);
	}

	public static MainHandlerHolder getInstance() {
		// Creation happens under LOCK, so concurrent first callers share one thread; later calls
		// return the cached instance.
		synchronized (LOCK) {
			if (instance == null) {
				HandlerThread helper = new HandlerThread("MLHandler", 9);
				helper.start();
				// getLooper blocks until the started thread has prepared its looper, which is why
				// start() must come first.
				Looper loper = helper.getLooper();
				instance = new MainHandlerHolder(loper);
			}
			return instance;
		}
	}
}
