/*
 * Shows an account's per-pay-period employer and employee amounts, hiding each section whose
 * amount is not positive. The fields are filled in the constructor from the inflated layout, and
 * assigning account updates visibility and text. The divider between the two sections appears only
 * when both are shown.
 */
package com.zenrador.fismobile.view.contribution

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.fbas.fismobile.R
import com.zenrador.fismobile.repository.model.account.Account

class ContributionPerPayCheckView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    var account: Account? = null
        set(value) {
            field = value
            // A null account leaves visibility and texts unchanged.
            value?.let { acct ->
                employerContainer.visibility = when {
                    // Zero or negative amounts hide the section: with employer 50 and employee 0,
                    // only the employer section stays visible.
                    acct.employerPerPayPeriodAmt > 0 -> View.VISIBLE
                    else -> View.GONE
                }
                employeeContainer.visibility = when {
                    acct.employeePerPayPeriodAmt > 0 -> View.VISIBLE
                    else -> View.GONE
                }
                // With employer 50 and employee 0, the divider is hidden. It shows only when both
                // amounts are positive, so it always sits between two visible sections.
                divider.visibility = when {
                    acct.employerPerPayPeriodAmt > 0 && acct.employeePerPayPeriodAmt > 0 -> View.VISIBLE
                    else -> View.GONE
                }

                // Amounts are formatted even for hidden sections, so the texts stay current if
                // visibility changes later.
                employerAmountView.text = context.getString(R.string.currency_full_format, acct.employerPerPayPeriodAmt)
                employeeAmountView.text = context.getString(R.string.currency_full_format, acct.employeePerPayPeriodAmt)
            }
        }
    private val employerAmountView: TextView
    private val employeeAmountView: TextView
    private val employerContainer: ViewGroup
    private val employeeContainer: ViewGroup
    private val divider: View

    init {
        val root = LayoutInflater.from(context).inflate(R.layout.contribution_per_pay_check, this)
        employerAmountView = root.findViewById(R.id.employerAmountView)
        val employerAmountCaption = root.findViewById<TextView>(R.id.employerAmountCaption)
        employerContainer = root.findViewById(R.id.employer_container)
        employeeAmountView = root.findViewById(R.id.employeeAmountView)
        val employeeAmountCaption = root.findViewById<TextView>(R.id.employeeAmountCaption)
        employeeContainer = root.findViewById(R.id.employee_container)
        divider = root.findViewById(R.id.divider)
    }
}
