package androidx.camera.core.impl.utils.executor;

import java.util.concurrent.Executor;

/**
 * Stand-in for CameraX's executors (androidx.camera is not served here): the direct executor,
 * which runs a task on the calling thread.
 */
public final class CameraXExecutors {
    private static final Executor DIRECT = Runnable::run;

    private CameraXExecutors() {
    }

    public static Executor directExecutor() {
        return DIRECT;
    }
}
