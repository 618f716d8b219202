/*
 * Defers one call of a string callback to whatever executor runs it, with the value fixed when the
 * runnable is built.
 */
package app.camera

/**
 * One call of [delegate] with [value], run on whatever executor it is handed to. Kind 12
 * (CallbackAdapter.onFailure): a failed task's message, passed to an ExecutorCallback's delegate.
 */
class RunnableAdapter(
    val kind: Int,
    val delegate: (String?) -> Unit,
    val value: String?
) : Runnable {
    override fun run() {
        delegate(value)
    }
}
