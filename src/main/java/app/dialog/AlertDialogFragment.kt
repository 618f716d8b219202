/*
 * Builds a full-screen alert from fragment arguments. The factory functions put the title,
 * description, action labels, the bold flag and the orientation into a Bundle, and keep the click
 * callback in a field outside that Bundle. onCreateView inflates RowBinding and keeps it until
 * onDestroyView clears it. onViewCreated reads the arguments back, shows or hides the two text
 * views, then inflates one Button per label into the container. Each button passes its index to
 * the callback and then dismisses the dialog.
 */
package app.dialog

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import app.common.UiExtensionsKt.getThemeColor
import app.common.getThemeColor
import app.common.setGone as gone
import app.common.inflateView
import app.common.UiExtensionsKt.show
import app.common.show
import app.databinding.RowBinding
import androidx.core.os.bundleOf
import com.fbas.fismobile.R

/**
 * Full-screen dialog showing an optional title, an HTML description and a set of action buttons.
 */
class AlertDialogFragment : BaseDialogFragment() {

    // region: Member Variables

    private var binding: RowBinding? = null

    /**
     * Receives the zero-based position of the tapped label in the actions array; when null, a tap
     * only dismisses the dialog.
     */
    private var onActionClicked : ((indexPosition : Int) -> Unit)? = null

    // endregion: Member Variables

    companion object Factory {

        private const val DEFAULT_INDEX = 0

        /**
         * Bundle keys for the bold flag and the orientation; title, description and actions use
         * literal string keys.
         */
        private const val LAST_ACTION_BOLD = "LAST_ACTION_BOLD"
        private const val DIALOG_ORIENTATION = "DIALOG_ORIENTATION"

        /**
         * lastActionBold defaults to true, so with actions ["Cancel", "OK"] the "OK" button turns
         * bold; a null title or description hides its view.
         */
        fun create(
            description: String?,
            title: String?,
            actions: Array<String>,
            lastActionBold: Boolean = true,
            cancelable: Boolean = true,
            orientation: Orientation = Orientation.HORIZONTAL,
            onActionClicked : ((indexPosition : Int) -> Unit)? = null
        ): AlertDialogFragment {
            val frag = AlertDialogFragment()
            frag.onActionClicked = onActionClicked
            // The Orientation enum is stored as a Serializable, which is why onViewCreated reads
            // it back with getSerializable.
            frag.arguments = bundleOf(
                "title" to title,
                "description" to description,
                "actions" to actions,
                LAST_ACTION_BOLD to lastActionBold,
                DIALOG_ORIENTATION to orientation)
            // With cancelable false, back presses and outside taps do not close the dialog, so
            // only an action button dismisses it.
            frag.isCancelable = cancelable
            return frag
        }

        /**
         * Puts no title or description into the arguments, so both text views end up hidden; with
         * VERTICAL this takes the branch that colours buttons blue and hides the divider.
         */
        fun createSimple(
            actions: Array<String>,
            orientation: Orientation,
            onActionClicked: ((indexPosition : Int) -> Unit)? = null
        ): AlertDialogFragment {
            val frag = AlertDialogFragment()
            frag.onActionClicked = onActionClicked
            frag.arguments = bundleOf(
                "actions" to actions,
                LAST_ACTION_BOLD to false,
                DIALOG_ORIENTATION to orientation)
            frag.isCancelable = true
            return frag
        }
    }

    enum class Orientation {
        VERTICAL,
        HORIZONTAL
    }

    // region: Lifecycle Overrides

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the dialog attaches the returned root itself; binding
        // stays set until onDestroyView.
        return RowBinding.inflate(
            inflater,
            container,
            false)
        .also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without arguments nothing is filled in, and the layout keeps its inflated state.
        arguments?.run {
            // valueText shows the "title" argument; only null hides it, so an empty string still
            // leaves the view visible.
            binding?.valueText?.run {
                getString("title").also {
                    when (it) {
                        null -> {
                            gone()
                        }
                        else -> {
                            text = it
                            show()
                        }
                    }
                }
            }
            binding?.titleText?.run {
                // titleText shows the "description" argument parsed as HTML; a null, empty or
                // whitespace-only value maps to null and hides the view.
                getString("description").let { description ->
                    when {
                        description.isNullOrBlank() -> {
                            null
                        }
                        else -> {
                            HtmlCompat.fromHtml(description, HtmlCompat.FROM_HTML_OPTION_USE_CSS_COLORS)
                        }
                    }
                }.also {
                    when (it) {
                        null -> {
                            gone()
                        }
                        else -> {
                            text = it
                            show()
                        }
                    }
                }
            }
            binding?.container?.run {
                // Buttons are added in array order, so the index passed to the callback equals the
                // label's array position; a missing array adds no buttons.
                getStringArray("actions")?.forEachIndexed { index, action ->
                    (layoutInflater.inflateView<Button>(
                        R.layout.fragment_alert_dialog_action_item,
                        container = this)).apply {
                        text = action

                        // A missing or non-Orientation value falls back to HORIZONTAL, the same
                        // default that create uses.
                        when (arguments?.getSerializable(DIALOG_ORIENTATION) as? Orientation ?: Orientation.HORIZONTAL) {
                            Orientation.HORIZONTAL -> {
                                (layoutParams as LinearLayout.LayoutParams).apply {

                                    // Note: Width and Weight must be set together for horizontal linears
                                    // Note: Weight is used to expand the space button is occupying

                                    // Zero width lets the weight alone decide the button's size
                                    width = 0

                                    // Equal weights share the action row evenly between the buttons
                                    weight = 1f
                                }
                            }
                            Orientation.VERTICAL -> {
                                // Button colours depend on the text views' visibility, so the
                                // title and description must be applied before this loop runs.
                                if (binding?.valueText?.isVisible == false &&
                                    binding?.titleText?.isVisible == false) {

                                    binding?.divider?.isVisible = false

                                    setTextColor(getThemeColor(R.color.blue))

                                    // Only the exact, case-sensitive label "Cancel" turns red.
                                    if (text == "Cancel") {
                                        setTextColor(getThemeColor(R.color.red))
                                    }
                                } else {
                                    binding?.divider?.isVisible = true

                                    setTextColor(getThemeColor(R.color.black))
                                }
                                // Runs again for every button and resets the container to full
                                // width, vertical stacking and the vertical_divider drawable.
                                binding?.container?.also {

                                    val layoutParams = LinearLayout.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                    )
                                    layoutParams.setMargins(0,0,0,0)
                                    it.layoutParams = layoutParams
                                    it.orientation = LinearLayout.VERTICAL
                                    it.dividerDrawable = ContextCompat.getDrawable(it.context, R.drawable.vertical_divider)
                                }

                                setAllCaps(false)
                            }
                        }
                        // The callback runs before dismiss, while the fragment is still attached.
                        setOnClickListener {
                            onActionClicked?.invoke(index)
                            dismiss()
                        }
                    }.also { b ->
                        addView(b)
                    }
                }
                // Runs after every button has been added, so lastOrNull picks the final action; an
                // empty actions array leaves nothing to bold, and a missing flag counts as true.
                if (getBoolean(LAST_ACTION_BOLD, true)) {
                    children.lastOrNull()?.run { (this as Button).setTypeface(null, Typeface.BOLD) }
                }
            }
        }
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment holds no views after they are destroyed, since the
        // fragment can outlive its view.
        binding = null
        super.onDestroyView()
    }

    // endregion: Lifecycle Overrides

}
