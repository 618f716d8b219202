/*
 * Base for full-screen dialogs. onCreate applies a frameless full-screen style. onStart captures
 * an image of the activity's content within the window bounds, sets it as the dialog window's
 * background and stretches the window to match the parent. Both lifecycle methods are final, so
 * subclasses cannot skip this setup.
 */
package app.dialog

import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.common.UiExtensionsKt.requireBaseActivityFromFragment
import app.dialog.DialogHelper
import com.fbas.fismobile.R

abstract class BaseDialogFragment : DialogFragment() {
    /**
     * Called with the value of a chosen row (list dialogs such as FilterItemsDialog) before the
     * dialog closes.
     */
    var onItemSelectedListener: ((String) -> Unit)? = null

    /**
     * Closes the dialog after a short pause, so the tapped row's feedback is seen first; without
     * a view it closes at once.
     */
    fun dismissWithDelay() {
        val view = view
        // A null view leaves nothing to post to, so the dialog closes at once;
        // dismissAllowingStateLoss does not throw if state was already saved, and the posted
        // action checks isAdded because the fragment may be gone when the 200 ms delay ends.
        if (view == null) dismissAllowingStateLoss()
        else view.postDelayed({ if (isAdded) dismissAllowingStateLoss() }, DISMISS_DELAY_MS)
    }

    companion object {
        const val DISMISS_DELAY_MS = 200L
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set in onCreate, before the dialog is built, so the style takes effect.
        setStyle(STYLE_NO_FRAME, R.style.FullScreenDialog)
    }

    final override fun onStart() {
        super.onStart()

        // Either value may be null, for example before the dialog exists or after detach; in that
        // case the window is left unchanged.
        val window = dialog?.window
        val activity = activity

        if (window != null && activity != null) {

            val windowBounds: Rect
            // API 30 and above read the current window bounds; older versions take the display
            // size instead, so a 1080x2340 screen gives Rect(0, 0, 1080, 2340).
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                windowBounds = requireBaseActivityFromFragment(this)
                                    .windowManager
                                    .currentWindowMetrics.bounds
            } else {
                val size = Point()
                requireBaseActivityFromFragment(this)
                    .windowManager
                    .defaultDisplay
                    .getSize(size)

                windowBounds = Rect(0, 0, size.x, size.y)
            }

            // The captured bitmap becomes the window background, so the dialog appears over a copy
            // of the screen; MATCH_PARENT then spreads the window across all of it.
            resources
                .also { res ->
                activity.findViewById<View>(android.R.id.content)
                    .also { view ->
                        DialogHelper.captureBackground(activity, windowBounds, view)
                            .let { bitmap ->
                            window.setBackgroundDrawable(BitmapDrawable(res, bitmap))

                            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        }
                    }
            }
        }
    }
}
