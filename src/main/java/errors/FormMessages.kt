package errors

import app.base.BaseBindingActivity
import app.fragment.ErrorMessages
import com.zenrador.fismobile.api.exception.ApiException

/**
 * The error message of a form's failed call (ErrorMessages.appendError: shown by the activity,
 * returned for the log). Shared by the withdrawal account screens (profile and opportunities).
 */
fun generateFormMessage(activity: BaseBindingActivity<*>, exception: ApiException, callback: ((Int) -> Unit)?,
                        message: String, cause: ApiException): String =
    ErrorMessages.appendError(activity, exception, callback, message, cause)

/** generateFormMessage with the activity as receiver. */
fun BaseBindingActivity<*>.appendError(exception: ApiException, callback: ((Int) -> Unit)?, message: String,
                                       cause: ApiException): String =
    generateFormMessage(this, exception, callback, message, cause)
