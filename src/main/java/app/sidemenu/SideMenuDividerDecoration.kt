/*
 * Draws a divider drawable below every visible row of a RecyclerView. Each divider starts three
 * margins in from the left padding and runs to the right padding edge.
 */
package app.sidemenu

import android.content.Context
import android.graphics.Canvas
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.fbas.fismobile.R

class SideMenuDividerDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val divider = ContextCompat.getDrawable(context, R.drawable.list_divider)
    private val margin = context.resources.getDimension(R.dimen.margin).toInt()

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // If the drawable resource resolves to null, nothing is drawn.
        divider?.let {
            // With a margin of 8 px and no left padding, each divider starts at x = 24.
            val left = parent.paddingLeft + margin * 3
            val right = parent.width - parent.paddingRight

            for (i in 0 until parent.childCount) {
                val child = parent.getChildAt(i)
                val params = child.layoutParams as RecyclerView.LayoutParams
                // The divider sits just past the child's bottom margin and is as tall as the
                // drawable's intrinsic height. Only onDraw is overridden, so no extra space is
                // reserved for it and it paints beneath the rows.
                val top = child.bottom + params.bottomMargin
                val bottom = top + it.intrinsicHeight
                it.setBounds(left, top, right, bottom)
                it.draw(c)
            }
        }
    }
}
