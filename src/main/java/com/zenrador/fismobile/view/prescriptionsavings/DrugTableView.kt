/*
 * Shows one drug as a titled table row: the title comes from a required XML attribute, while the
 * name, price and yearly cost start from optional attributes and are replaced by setDrug. Values
 * are held in string fields and only copied into the inflated text views by updateViews.
 * updateViews runs after XML inflation finishes and after every setDrug call.
 */
package com.zenrador.fismobile.view.prescriptionsavings

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import app.prescription.costPerYear
import androidx.core.content.res.getStringOrThrow
import com.fbas.fismobile.R
import com.zenrador.fismobile.repository.model.opportunity.PrescriptionDrug
import app.common.FormatUtils
import app.resources.StyleableAttributes

/**
 * Displays a table in the prescription savings analysis with a drug's
 * name, price and cost per year.
 */
class DrugTableView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0, 0) {

    private val costPerYearView: TextView
    private val titleView: TextView
    private val priceView: TextView
    private val nameView: TextView

    private val title: String
    private var name: String = ""
    private var price: String = ""
    private var costPerYear: String = ""

    init {
        // Attribute indices follow the order of StyleableAttributes.drugTableAttrs.
        // getStringOrThrow makes a missing title fail construction, while the other attributes
        // fall back to empty strings. The typed array is recycled before the layout is inflated.
        context.obtainStyledAttributes(attrs, StyleableAttributes.drugTableAttrs).run {
            title = getStringOrThrow(3) // Required
            name = getString(1) ?: ""
            price = getString(2) ?: ""
            costPerYear = getString(0) ?: ""
            recycle()
        }
        LayoutInflater.from(context).inflate(R.layout.view_prescription_savings_drug_table, this)
        costPerYearView = findViewById(R.id.drug_cost_per_year)
        titleView = findViewById(R.id.drug_table_title)
        priceView = findViewById(R.id.drug_price)
        nameView = findViewById(R.id.drug_name)
    }

    /**
     * A null drug blanks the name, price and yearly cost but keeps the title.
     */
    fun setDrug(drug: PrescriptionDrug?) {
        name = drug?.name ?: ""
        price = drug?.let { FormatUtils.formatCurrency(it.price).toString() } ?: ""
        costPerYear = drug?.let { FormatUtils.formatCurrency(it.costPerYear()).toString() } ?: ""
        updateViews()
    }

    private fun updateViews() {
        titleView.text = title
        nameView.text = name
        priceView.text = price
        costPerYearView.text = costPerYear
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        updateViews()
    }
}
