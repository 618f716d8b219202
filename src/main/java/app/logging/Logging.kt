/*
 * The tag is the receiver's runtime class, so a subclass logs under its own name rather than under
 * the declaring class.
 */
package app.logging

import android.util.Log

/**
 * Log lines tagged with the simple class name of the object that writes them.
 */
fun Any.logDebug(message: String) {
    Log.d(javaClass.simpleName, message)
}

fun Any.logWarning(message: String) {
    Log.w(javaClass.simpleName, message)
}

fun Any.logError(message: String) {
    Log.e(javaClass.simpleName, message)
}
