/*
 * Reports a click on a document row to the tax form adapter's listener, with the position captured
 * when the row was bound.
 */
package app.click

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import taxform.ReAssociatedTaxFormAdapter

/**
 * A document row's click, bound to the row's position. Kind 1 (taxform.ReAssociatedTaxFormAdapter):
 * the adapter's listener is told which document was clicked.
 */
class IndexedClickListener(
    private val adapter: RecyclerView.Adapter<*>,
    private val position: Int,
    private val kind: Int
) : View.OnClickListener {
    /**
     * Nothing happens when the adapter has no listener set.
     */
    override fun onClick(view: View?) {
        (adapter as ReAssociatedTaxFormAdapter).listener?.onDocumentClick(position)
    }
}
