/*
 * Lists pending contributions in a RecyclerView, one row per contribution showing its date,
 * employee amount and employer amount. Assigning contributions wraps the list in a private adapter
 * whose view holders keep a SummaryTextBinding for each row. The adapter reads the list it was
 * given, so the list reaches the screen only through the setter.
 */
package com.zenrador.fismobile.view.contribution

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DividerItemDecoration

import org.threeten.bp.format.DateTimeFormatter

import com.fbas.fismobile.R
import com.zenrador.fismobile.repository.model.contribution.Contribution

import java.util.Locale

import app.databinding.SummaryTextBinding

import androidx.core.content.ContextCompat
class PendingContributionsView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val contributionRecyclerView: RecyclerView

    init {
        val root = LayoutInflater.from(context)
                .inflate(R.layout.pending_contributions, this)
        contributionRecyclerView = root.findViewById(R.id.contributionList)
        // A white background and vertical orientation are set after inflating, so the container
        // does not depend on attributes from the XML layout.
        setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        orientation = VERTICAL
    }

    var contributions: List<Contribution> = emptyList()
        set(value) {
            field = value
            // Each assignment builds a new adapter over the given list; an empty list shows no
            // rows.
            val adapter = ContributionAdapter(value)
            with(contributionRecyclerView) {
                this.adapter = adapter
                layoutManager = LinearLayoutManager(context)
                val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
                // The non-null assertion throws if the list_divider drawable cannot be loaded.
                dividerItemDecoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.list_divider)!!)
                addItemDecoration(dividerItemDecoration)
            }
        }

    private class ContributionAdapter(val contributions: List<Contribution>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The cast always succeeds because onCreateViewHolder creates only
            // ContributionViewHolder, whatever the view type.
            val vh = holder as ContributionViewHolder
            val contribution = contributions[position]

            val binding = vh.binding
            val view = binding.root
            // Dates use a fixed US-locale month/day/two-digit-year pattern, with month and day
            // zero-padded, whatever the device locale.
            binding.firstText.text = DateTimeFormatter
                    .ofPattern("MM/dd/yy", Locale.US)
                    .format(contribution.contributionDate)

            // The employer amount goes in thirdText and the employee amount in secondText, so the
            // employee column comes before the employer column.
            binding.thirdText.text = view.context.getString(R.string.currency_full_format,
                    contribution.employerAmount)
            binding.secondText.text = view.context.getString(R.string.currency_full_format,
                    contribution.employeeAmount)
        }

        override fun getItemCount(): Int {
            return contributions.size
        }

        override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int):
                RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // attachToParent is false because RecyclerView attaches row views itself.
            val binding = SummaryTextBinding.inflate(inflater, parent, false)
            return ContributionViewHolder(binding)
        }
    }

    /**
     * Keeping the binding lets each bind set the row's texts without looking views up again.
     */
    private class ContributionViewHolder(val binding: SummaryTextBinding) :
            RecyclerView.ViewHolder(binding.root)
}
