/*
 * The action depends on index alone: 0 submits the status, and any other value, not only 1, opens
 * the disclosure page through the fragment's openWebPage.
 */
package k3

import android.view.View
import com.zenrador.fismobile.fragment.highyield.HighYieldFragment

/**
 * The high yield screen's submit button ([index] 0) sends the chosen status for the account; the
 * deposits row ([index] 1) opens the interest rate disclosure page.
 */
class RateLinkListener(private val fragment: HighYieldFragment, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (index == 0) fragment.submitHighYieldStatus()
        else fragment.openWebPage("staticWebPages/hsa_interest_rate_disclosure.html")
    }
}
