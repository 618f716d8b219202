/*
 * Shows an API error on an activity and returns a message with the cause appended. appendError
 * first passes the exception and callback to the activity's showApiError. It then concatenates the
 * message with the cause's string form. The other three methods delegate to it with the same
 * arguments, so each shows the error as a side effect before returning the text.
 */
package app.fragment;

import app.base.BaseBindingActivity;

import com.zenrador.fismobile.api.exception.ApiException;

import kotlin.jvm.functions.Function1;

public final class ErrorMessages {
    public static String appendError(BaseBindingActivity activity, ApiException exception, Function1 callback, String message, ApiException cause) {
        activity.showApiError(exception, callback);
        // A null cause is appended as "null", so "Error: " with no cause returns "Error: null".
        return new StringBuilder(message).append(cause).toString();
    }

    /** The same as appendError, under the name the Kotlin screens use. */
    public static String build(BaseBindingActivity activity, ApiException exception, Function1 callback, String message, ApiException cause) {
        return appendError(activity, exception, callback, message, cause);
    }

    /**
     * The same behavior as appendError, including showing the error.
     */
    public static String create(BaseBindingActivity activity, ApiException exception, Function1 callback, String message, ApiException cause) {
        return appendError(activity, exception, callback, message, cause);
    }

    /**
     * Despite the name, this method does no formatting: it shows the error and returns the
     * concatenation, as appendError does.
     */
    public static String format(BaseBindingActivity activity, ApiException exception, Function1 callback, String message, ApiException cause) {
        return appendError(activity, exception, callback, message, cause);
    }
}
