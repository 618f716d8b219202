/*
 * Both factories build the dialog without showing it, so the caller must show it; newInstance is
 * create with its callback passed on.
 */
package app.dialog

/**
 * The message dialog of the web portals and the funding calculator: an [AlertDialogFragment] whose
 * buttons report their index (0 the first) to the callback and close it.
 */
object InfoDialog {
    /**
     * The cancelable flag is left at AlertDialogFragment's default.
     */
    @JvmStatic
    fun create(
        message: String?,
        title: String?,
        buttons: Array<String>,
        buttonCallback: ((index: Int) -> Unit)? = null
    ): AlertDialogFragment = AlertDialogFragment.create(message, title, buttons, onActionClicked = buttonCallback)

    @JvmStatic
    fun newInstance(
        message: String?,
        title: String?,
        buttons: Array<String>,
        positiveClick: ((index: Int) -> Unit)? = null
    ): AlertDialogFragment = create(message, title, buttons, positiveClick)
}
