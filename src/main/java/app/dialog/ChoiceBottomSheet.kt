/*
 * Builds its rows from choices each time the view is created. Each row gets a click listener that
 * carries the row's position.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.databinding.TextOnlyBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet of plain text choices; a tapped row closes the sheet and hands its position to
 * onOptionSelected (ActionClickListener kind 0).
 */
class ChoiceBottomSheet : BottomSheetDialogFragment() {
    /** Read in onCreateView, so set before the sheet is shown. */
    var choices: List<CharSequence> = emptyList()

    /**
     * JvmField exposes this as a plain field, so Java code sets the callback directly.
     */
    @JvmField
    var onOptionSelected: ((Int) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The container is a plain vertical LinearLayout, so every choice gets a row in list order
        // with no recycling.
        val list = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        choices.forEachIndexed { position, caption ->
            val row = TextOnlyBinding.inflate(inflater, list, false)
            row.textView.text = caption
            // The position comes from the choice's index in choices, so callers map the callback's
            // number back through that same list.
            row.root.setOnClickListener(ActionClickListener(position, 0, this))
            list.addView(row.root)
        }
        return list
    }
}
