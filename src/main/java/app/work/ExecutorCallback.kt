package app.work

import java.util.concurrent.Executor

/**
 * A task runner's callback that is told of a failed task on its own [executor]: [delegate] gets
 * the failure's message (null when it has none).
 */
class ExecutorCallback(
    val executor: Executor,
    val delegate: (String?) -> Unit
) : TaskRunner.Callback
