/*
 * One observer class serves several screens and picks its work by kind; any kind other than 7
 * ignores the value. For 7 it merges the two lists, hands them to the section's adapter, and
 * switches between the list and the empty text.
 */
package observers

import android.view.View
import androidx.lifecycle.Observer
import app.notificationcenter.NotificationCenterViewModel
import app.ui.accounts.CommunicationAdapter
import com.zenrador.fismobile.fragment.home.HomeFragment
import com.zenrador.fismobile.fragment.home.sheetFirst

/**
 * Observer that refreshes a screen's list from new data; [kind] names the screen. 7: the home
 * screen's messages section shows the notification center's opportunities, then its messages
 * (the empty text when there are none).
 */
class FragmentRefreshObserver(val kind: Int, val target: Any) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            7 -> {
                val fragment = target as HomeFragment
                val data = value as NotificationCenterViewModel.NotificationCenterData?
                val items: List<Any> = if (data == null) emptyList() else data.opportunities + data.messages
                // With no binding, as after the view is gone, nothing is updated.
                val section = fragment.binding?.sheetFirst ?: return
                (section.resultList.adapter as? CommunicationAdapter)?.let {
                    it.items = items
                    it.notifyDataSetChanged()
                }
                section.emptyText.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
                section.resultList.visibility = if (items.isEmpty()) View.GONE else View.VISIBLE
            }
        }
    }
}
