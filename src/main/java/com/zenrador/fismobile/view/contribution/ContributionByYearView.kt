/*
 * Binds one year's contribution totals to a card inflated from contribution_by_year, with a header
 * that says whether the data is for the current or the prior year. The text colour is read once
 * from theme attributes in the constructor and reapplied to the header on every bind. Assigning
 * contributionByYear is the only entry point: the header is always rewritten, while the four
 * amount fields are filled only for a non-null value.
 */
package com.zenrador.fismobile.view.contribution

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import time.ContributionType

import com.fbas.fismobile.R
import com.zenrador.fismobile.repository.model.contribution.ContributionByYear

import app.resources.StyleableAttributes

import androidx.core.content.ContextCompat
class ContributionByYearView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val headerView: TextView
    private val totalAmountView: TextView
    private val reportableAmountView: TextView
    private val employerAmountView: TextView
    private val yourAmountView: TextView
    private val textColor: Int

    init {
        // Index 0 of the styleable array is the header colour; black is used when the attribute is
        // not set.
        val styles = context.theme.obtainStyledAttributes(attrs, StyleableAttributes.contributionByYearAttrs, 0, 0)
        textColor = styles.getColor(0, ContextCompat.getColor(context, R.color.black))
        // A TypedArray must be recycled after reading; every value needed has been copied into
        // textColor by now.
        styles.recycle()

        // Passing this as the root attaches the layout's children directly to this LinearLayout,
        // so the returned root is this view.
        val root = LayoutInflater.from(context).inflate(R.layout.contribution_by_year, this)
        reportableAmountView = root.findViewById(R.id.contributionsReportableView)
        employerAmountView = root.findViewById(R.id.employerContributionsView)
        totalAmountView = root.findViewById(R.id.totalContributionsView)
        yourAmountView = root.findViewById(R.id.yourContrinutionsView)
        headerView = root.findViewById(R.id.headerView)
    }

    var contributionByYear: ContributionByYear? = null
        set(value) {
            field = value
            // The reference year comes from ContributionType.current(), not from the value being
            // bound.
            val cType = ContributionType.current()
            val year = cType.year
            val txt = when {
                // With a current year Y, a value whose year is Y gets the current-year header
                // showing Y. Any other year, or a null value, gets the prior-year header showing Y
                // - 1.
                year == value?.year -> context.getString(R.string.contribution_current_year, year)
                else -> context.getString(R.string.contribution_prior_year, year - 1)
            }
            headerView.text = txt
            headerView.setTextColor(textColor)
            // A null value leaves the amount texts as they were before.
            value?.let { cy ->
                yourAmountView.text = context.getString(R.string.currency_full_format, cy.yourContributions)
                employerAmountView.text = context.getString(R.string.currency_full_format, cy.employerContributions)
                totalAmountView.text = context.getString(R.string.currency_full_format, cy.totalContributionsYTD)
                reportableAmountView.text = context.getString(R.string.currency_full_format, cy.currentYearContributions)
            }
        }
}
