/*
 * Every message entry below resolves its string resource ids with the fragment's getString and
 * ends in the private show, which builds one AlertDialogFragment and attaches it to the fragment's
 * childFragmentManager. Every choice entry ends in showSingleChoice, which does the same for a
 * SingleChoiceDialog. Because they sit in the child manager, the dialogs belong to the calling
 * fragment rather than to the activity. Message dialogs report through the listener with the
 * tapped button's index. Choice dialogs return the dialog itself, so the caller can observe its
 * selectedValue. Nothing is kept between calls: each call makes and shows a new dialog.
 */
package app.dialog

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.core.os.bundleOf

/**
 * Shows the app's dialogs from a fragment: messages and confirmations as an [AlertDialogFragment]
 * (message, then title; the listener gets the index of the tapped action), choices as a
 * [SingleChoiceDialog] whose selected value is the result. The trailing Int the Java callers pass
 * is the defaults mask of the Kotlin call they were made from; null arguments take the defaults.
 * Listeners are typed `(Int) -> Any?` so that the Java Function1 classes the callers pass fit.
 */
object DialogHelper {

    // region: Messages and confirmations

    @JvmStatic
    @JvmOverloads
    fun showDialog(fragment: Fragment, @StringRes message: Int?, @StringRes title: Int? = null, actions: IntArray? = null,
                   cancelable: Boolean = true, listener: ((Int) -> Any?)? = null, defaults: Int = 0) {
        // A null message or title becomes a null text. Null actions give a single OK button, so
        // the listener then always gets 0. Otherwise the labels keep the array's order and the
        // index is the position: with actions [a, b], tapping b reports 1.
        show(fragment, message?.let(fragment::getString), title?.let(fragment::getString),
            (actions ?: intArrayOf(android.R.string.ok)).map(fragment::getString), cancelable, listener)
    }

    /**
     * Resolves to the full overload with the default OK action and a cancelable dialog. The
     * non-null Int message lets Java callers pass a listener without an actions array.
     */
    @JvmStatic
    fun showDialog(fragment: Fragment, @StringRes message: Int, @StringRes title: Int?, listener: ((Int) -> Any?)?) =
        showDialog(fragment, message, title, null, true, listener)

    /**
     * Only onPositiveResultFragmentListener reaches the dialog; callback is just its default, so
     * when both are passed, callback is not called. The single OK button always reports index 0.
     */
    @JvmStatic
    fun showDialog(fragment: Fragment, message: String, title: String? = null, callback: ((Int) -> Any?)? = null,
                   onPositiveResultFragmentListener: ((Int) -> Any?)? = callback) =
        show(fragment, message, title, listOf(fragment.getString(android.R.string.ok)), true, onPositiveResultFragmentListener)

    /**
     * Takes the same path as showDialog with the same defaults: null actions give one OK button.
     */
    @JvmStatic
    @JvmOverloads
    fun showConfirmationDialog(fragment: Fragment, @StringRes message: Int?, @StringRes title: Int?, actions: IntArray?,
                               cancelable: Boolean = true, listener: ((Int) -> Any?)? = null, defaults: Int = 0) =
        showDialog(fragment, message, title, actions, cancelable, listener)

    /**
     * Goes through showDialog exactly as showConfirmationDialog does.
     */
    @JvmStatic
    @JvmOverloads
    fun showConfirmation(fragment: Fragment, @StringRes message: Int?, @StringRes title: Int?, actions: IntArray?,
                         cancelable: Boolean = true, listener: ((Int) -> Any?)? = null, defaults: Int = 0) =
        showDialog(fragment, message, title, actions, cancelable, listener)

    /** The listener also gets the dialog and the label of the tapped action; it dismisses the dialog itself. */
    @JvmStatic
    fun showConfirmDialog(fragment: Fragment, @StringRes message: Int, @StringRes title: Int?, actions: IntArray,
                          listener: (dialog: AlertDialogFragment, action: Int, index: Int) -> Unit) {
        // Declared before it is assigned so that the click lambda below can capture it. The lambda
        // reads it only when an action is tapped, after show has returned and the assignment is
        // done.
        lateinit var dialog: AlertDialogFragment
        // The tapped index is mapped back to the resource id it came from: with actions [a, b],
        // tapping the second calls listener(dialog, b, 1).
        dialog = show(fragment, fragment.getString(message), title?.let(fragment::getString),
            actions.map(fragment::getString), true) { index -> listener(dialog, actions[index], index) }
    }

    /**
     * Same as showDialog with only an OK button and a cancelable dialog; a null message shows no
     * message text.
     */
    @JvmStatic
    @JvmOverloads
    fun showMessageDialog(fragment: Fragment, @StringRes message: Int?, @StringRes title: Int? = null,
                          listener: ((Int) -> Any?)? = null, defaults: Int = 0) =
        showDialog(fragment, message, title, null, true, listener)

    /**
     * Both callbacks run on the OK tap, doneClickListener first with index 0 and then onDismiss;
     * either may be null.
     */
    @JvmStatic
    fun showMessageDialog(fragment: Fragment, message: String, title: String? = null,
                          doneClickListener: ((Int) -> Any?)? = null, onDismiss: (() -> Unit)? = null) =
        show(fragment, message, title, listOf(fragment.getString(android.R.string.ok)), true) { index ->
            doneClickListener?.invoke(index)
            onDismiss?.invoke()
        }

    /**
     * Passes onConfirm on as the OK listener of showMessageDialog, with no onDismiss.
     */
    @JvmStatic
    fun showMessage(fragment: Fragment, message: String, title: String? = null, onConfirm: ((Int) -> Any?)? = null) =
        showMessageDialog(fragment, message, title, onConfirm)

    /**
     * getText keeps any styling in the resource, unlike getString. The duration is always the
     * short one.
     */
    @JvmStatic
    fun showToast(fragment: Fragment, @StringRes message: Int) = showToast(fragment, fragment.getText(message), Toast.LENGTH_SHORT)

    /** The app's toasts: [message] for [duration] (Toast.LENGTH_SHORT or LENGTH_LONG). */
    @JvmStatic
    fun showToast(fragment: Fragment, message: CharSequence, duration: Int) =
        Toast.makeText(fragment.requireContext(), message, duration).show()

    /**
     * Wraps the listener so that taps do nothing when it is null. Shows the dialog at once, tagged
     * with its class's simple name, and returns it for callers that need the instance, such as
     * showConfirmDialog.
     */
    private fun show(fragment: Fragment, message: String?, title: String?, actions: List<String>, cancelable: Boolean,
                     listener: ((Int) -> Any?)?): AlertDialogFragment =
        AlertDialogFragment.create(message, title, actions.toTypedArray(), cancelable = cancelable,
            onActionClicked = { listener?.invoke(it) }).also { it.show(fragment.childFragmentManager, AlertDialogFragment::class.java.simpleName) }

    // endregion

    // region: Choices (the dialog's selectedValue is the result: first is the key, second the label)

    @JvmStatic
    fun showSingleChoice(fragment: Fragment, title: Any?, values: List<Pair<String, String>>,
                         selected: Pair<String, String>?): SingleChoiceDialog =
        SingleChoiceDialog().apply {
            // The list is kept as given and in its order; in each entry the key comes first and
            // the label second.
            this.values = values
            // Each dialog gets a fresh LiveData that starts at the preselected entry, or null when
            // there is none. Callers observe it on the returned dialog to get the choice.
            selectedValue = MutableLiveData(selected)
            // An Int title is read as a string resource id and resolved; any other value goes
            // through toString, and null stays null.
            arguments = bundleOf("title" to if (title is Int) fragment.getString(title) else title?.toString())
            // Shown in the calling fragment's child manager under the class's simple name, the
            // same way as the message dialogs.
            show(fragment.childFragmentManager, SingleChoiceDialog::class.java.simpleName)
        }

    /** Choice of plain values (distances), each shown through the template string, e.g. "%s miles". */
    @JvmStatic
    fun showSelectionDialog(fragment: Fragment, @StringRes title: Int, @StringRes template: Int, values: List<String>,
                            selected: String?): SingleChoiceDialog {
        // The keys are the raw values and the labels are the formatted text: the value "5" with
        // the template "%s miles" gives ("5", "5 miles").
        val pairs = values.map { it to fragment.getString(template, it) }
        // The preselection is matched by key. A selected value that is not in the list, or null,
        // passes null as the initial selection.
        return showSingleChoice(fragment, title, pairs, pairs.firstOrNull { it.first == selected })
    }

    @JvmStatic
    fun showSelectionDialog(fragment: Fragment, title: Int, values: List<Pair<String, String>>, selected: Pair<String, String>?) =
        showSingleChoice(fragment, title, values, selected)

    /**
     * The title may be null here, which stores a null title argument.
     */
    @JvmStatic
    fun showPickerDialog(fragment: Fragment, title: Int?, values: List<Pair<String, String>>, selected: Pair<String, String>?) =
        showSingleChoice(fragment, title, values, selected)

    @JvmStatic
    fun showStateDialog(fragment: Fragment, title: Int, values: List<Pair<String, String>>, selected: Pair<String, String>?) =
        showSingleChoice(fragment, title, values, selected)

    /**
     * A String title passes through showSingleChoice's toString unchanged.
     */
    @JvmStatic
    fun show(fragment: Fragment, title: String?, values: List<Pair<String, String>>, selected: Pair<String, String>?) =
        showSingleChoice(fragment, title, values, selected)

    @JvmStatic
    fun showListDialog(fragment: Fragment, title: Int, values: List<Pair<String, String>>, selected: Pair<String, String>?) =
        showSingleChoice(fragment, title, values, selected)

    /**
     * Formats plain values through the template, as showSelectionDialog does; showDistanceDialog
     * makes the same call.
     */
    @JvmStatic
    fun showListDialog(fragment: Fragment, title: Int, template: Int, values: List<String>, selected: String?) =
        showSelectionDialog(fragment, title, template, values, selected)

    @JvmStatic
    fun showDistanceDialog(fragment: Fragment, title: Int, template: Int, values: List<String>, selected: String?) =
        showSelectionDialog(fragment, title, template, values, selected)

    // endregion

    /** The activity's content drawn into a bitmap of the window's size, as a dialog background. */
    @JvmStatic
    fun captureBackground(activity: Activity, bounds: Rect, view: View): Bitmap =
        Bitmap.createBitmap(bounds.width().coerceAtLeast(1), bounds.height().coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            .also { view.draw(Canvas(it)) }
}

