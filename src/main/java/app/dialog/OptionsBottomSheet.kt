/*
 * Hosts a SimpleBottomSheetDialog view in a bottom sheet, handing it the header, items and click
 * callback held on this fragment, plus the fragment itself. These fields are read only in
 * onCreateView, so they must be set before the sheet is shown.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottomsheet that most flow from the bottom of the screen easily formatted to associate a caption
 * with a tag for each caption it houses.
 */
class OptionsBottomSheet<T> : BottomSheetDialogFragment() {
    var header: CharSequence? = null
    var items: List<DialogItem<T>>? = null
    var onItemClicked: ((T) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return SimpleBottomSheetDialog<T>(requireContext()).apply {
            setHeader(header)
            // A null items list is passed on as an empty list.
            setItems(items ?: listOf())
            setOnItemClicked(onItemClicked)
            setDialog(this@OptionsBottomSheet)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    class DialogItem<T>(val caption: CharSequence, val tag: T) {

        override fun toString(): String {
            return "DialogItem(caption=${this.caption}, tag=${this.tag})"
        }

        /**
         * Two items are equal when both their caption and tag are equal, and the hash combines the
         * same two fields; a null tag hashes to 0.
         */
        override fun hashCode(): Int {
            var result = caption.hashCode()
            result = 31 * result + (tag?.hashCode() ?: 0)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DialogItem<*>) return false

            if (caption != other.caption) return false
            if (tag != other.tag) return false

            return true
        }
    }
}
