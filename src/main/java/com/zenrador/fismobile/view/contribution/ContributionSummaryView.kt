/*
 * Shows an account's year-to-date contributions against the single or family IRS limit, chosen by
 * a switch. Assigning account binds the year from ContributionType.current(), and the public
 * bindSummary(Year) rebinds for any plan year. Both end in updateLimits, which sets the progress
 * bar, the bold "can contribute" and limit texts, and, when there is an account, posts a
 * ContributionLayoutTask. The switch listener is replaced on each bind and calls updateLimits
 * again with the summary from that bind.
 */
package com.zenrador.fismobile.view.contribution

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.text.style.WrapTogetherSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat

import time.ContributionType

import com.fbas.fismobile.R
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.contribution.ContributionByYear
import com.zenrador.fismobile.view.OutlineProgressBar

import app.contribution.ContributionLayoutTask

import app.common.remainingContribution

class ContributionSummaryView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val contributionsAmountView: TextView
    private val contributionProgressBar: OutlineProgressBar
    /**
     * These two views are public JVM fields with no getters, so code outside this class can reach
     * them directly.
     */
    @JvmField val canContributeAmountView: TextView
    @JvmField val irsLimitAmountView: TextView
    private val contributionModeSwitch: SwitchCompat

    init {
        val root = LayoutInflater.from(context).inflate(R.layout.contribution_summary, this)
        contributionsAmountView = root.findViewById(R.id.contributions_amount)
        contributionProgressBar = root.findViewById(R.id.contribution_progress)
        canContributeAmountView = root.findViewById(R.id.can_contribute_amount)
        irsLimitAmountView = root.findViewById(R.id.irs_limit_amount)
        contributionModeSwitch = root.findViewById(R.id.contributionModeSwitcher)
    }

    var account: Account? = null
        set(value) {
            field = value
            val cType = ContributionType.current()
            bindSummary(cType)
        }

    /** Shows the account's contributions and limits for the given plan year. */
    fun bindSummary(planYear: org.threeten.bp.Year) = bindSummary(ContributionType(planYear.value))

    private fun bindSummary(contributionType: ContributionType) {
        val cd = contributionType.year
        // When the account is null, or has no summary for this year, an empty summary for the year
        // is used, so the view still renders.
        val summary = account?.contributionSummary?.get(cd)
            ?: ContributionByYear.createEmptyObject(cd)
        with(contributionModeSwitch) {
            // The first pass uses the switch's current state, and later toggles go through the
            // listener below.
            updateLimits(summary, isChecked, hasAccount = account != null)
            // Setting a new listener replaces the previous one, so toggling uses only the summary
            // from the latest bind.
            setOnCheckedChangeListener { _, isChecked ->
                updateLimits(summary, isChecked, account != null)
            }
        }

        contributionsAmountView.text = context.getString(R.string.currency_full_format,
                summary.totalContributionsYTD)
    }

    /**
     * isFamilyMode picks the family or single limit for the limit text, the remaining amount and
     * the progress bar maximum.
     */
    fun updateLimits(year: ContributionByYear, isFamilyMode: Boolean, hasAccount: Boolean) {
        val no = if (isFamilyMode) {
            context.getString(R.string.currency_full_format, year.familyIRSLimit)
        } else {
            context.getString(R.string.currency_full_format, year.singleIRSLimit)
        }
        // amount that can still be contributed for the selected mode
        val inc = if (isFamilyMode) {
            context.getString(R.string.currency_full_format, remainingContribution(year, true))
        } else {
            context.getString(R.string.currency_full_format, remainingContribution(year, false))
        }

        val limit = if(isFamilyMode) {
            year.familyIRSLimit
        }else {
            year.singleIRSLimit
        }
        // Both values are truncated by toInt, so a limit of 3650.75 gives a maximum of 3650 and a
        // total of 1200.99 gives progress 1200.
        contributionProgressBar.max = limit.toInt()
        contributionProgressBar.progress = year.totalContributionsYTD.toInt()
        val sp = SpannableStringBuilder()
                .append(context.getString(R.string.contribution_can_contribute, inc))
        // The spans start at the first occurrence of the formatted amount in the localized
        // sentence and run to its end, so any text after the amount is bold too. This relies on
        // the string resource containing the amount.
        sp.setSpan(StyleSpan(Typeface.BOLD), sp.indexOf(inc), sp.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        // WrapTogetherSpan marks the amount so it is wrapped as one unit and not split across
        // lines.
        sp.setSpan(object : WrapTogetherSpan {}, sp.indexOf(inc), sp.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        canContributeAmountView.text = sp

        val sp2 = SpannableStringBuilder()
                .append(context.getString(R.string.contribution_irs_limit, no))
        sp2.setSpan(StyleSpan(Typeface.BOLD), sp2.indexOf(no), sp2.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        sp2.setSpan(object : WrapTogetherSpan {}, sp2.indexOf(no), sp2.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        irsLimitAmountView.text = sp2

        if (hasAccount) {
            // Posting defers the task to a later turn of the UI thread's queue, after the texts
            // set above have been applied.
            irsLimitAmountView.post(ContributionLayoutTask(this, year, isFamilyMode))
        }
    }

    companion object {
        /** The value the limit check listener passes for the view (none is used). */
        const val defaultValue = 0
    }
}
