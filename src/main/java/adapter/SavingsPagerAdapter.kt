/*
 * Supplies the savings pager's two pages as new fragments: position 0 is mail order and every
 * other position is the pharmacy contact. Only the visible page is resumed.
 */
package adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.view.MailOrderFragment
import app.view.PharmacyContactFragment

/**
 * The savings options, one page each: mail order, then the pharmacy contact.
 */
class SavingsPagerAdapter(fragmentManager: FragmentManager) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Keep this count in step with getItem, which treats any position other than 0 as the pharmacy
     * contact page.
     */
    override fun getCount(): Int = 2

    override fun getItem(position: Int): Fragment =
        if (position == 0) MailOrderFragment() else PharmacyContactFragment()
}
