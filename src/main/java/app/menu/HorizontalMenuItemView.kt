/*
 * Inflates a fixed item layout into a horizontal LinearLayout and offers setters for its icon,
 * title and icon sizing. Icon layout params are applied again after inflation finishes and on
 * every call to setLargeIcon, so the size flag can change at any time. A click listener is
 * attached only if the view is already clickable when it is set.
 */
package app.menu

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.fbas.fismobile.R

class HorizontalMenuItemView(
    context: Context
) : LinearLayout(context, null, 0, 0) {
    private val titleView: TextView
    private val iconView: ImageView
    private var isLargeIcon = false

    init {
        LayoutInflater.from(context).inflate(
            R.layout.view_horizontal_menu_item,
            this
        )
        titleView = findViewById(R.id.cards_action_text)
        iconView = findViewById(R.id.cards_action_image)
    }

    fun setIcon(@DrawableRes iconId: Int) = iconView.setImageResource(iconId)

    fun setLargeIcon(isLargeIcon: Boolean) {
        this.isLargeIcon = isLargeIcon
        applyLayout()
    }

    fun setTitle(@StringRes titleId: Int) {
        titleView.text = resources.getString(titleId)
    }

    /**
     * A listener passed while isClickable is false is dropped rather than kept, so making the view
     * clickable later does not attach it.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        if (isClickable) {
            super.setOnClickListener(listener)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        applyLayout()
    }

    /**
     * Each branch changes only one field of the icon's existing params: large sets the height,
     * otherwise the bottom margin is set, and the other field keeps whatever value it had.
     */
    private fun applyLayout() {
        // The cast needs the icon to sit directly inside a LinearLayout in the inflated layout, or
        // it throws ClassCastException.
        val params = iconView.layoutParams as LayoutParams
        if (isLargeIcon) {
            params.height =
                resources.getDimension(R.dimen.horizontal_menu_item_icon_height_large).toInt()
        } else {
            params.bottomMargin =
                resources.getDimension(R.dimen.horizontal_menu_item_icon_margin).toInt()
        }
        // The params are assigned back so the view picks up the changed values and requests a new
        // layout.
        iconView.layoutParams = params
    }
}
