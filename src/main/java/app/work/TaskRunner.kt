package app.work

/**
 * Runs the app's background tasks; its [Callback]s are told of the failed ones (ExecutorCallback
 * hands the failure's message on through its own executor, see app.camera.CallbackAdapter).
 */
abstract class TaskRunner {

    /** Told of a runner's failed task. */
    interface Callback
}
