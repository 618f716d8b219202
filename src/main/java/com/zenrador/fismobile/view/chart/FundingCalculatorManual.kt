/*
 * Inflates the balance-and-costs chart layout into this LinearLayout and keeps the
 * FundingCalculatorChartView found in it, so callers can feed it data.
 */
package com.zenrador.fismobile.view.chart

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.fbas.fismobile.R

class FundingCalculatorManual(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0, 0) {

    val chartView: FundingCalculatorChartView

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.chart_funding_calculator_balance_costs, this)

        chartView = findViewById(R.id.manual_chart_view)
        // LinearLayout skips its own drawing by default; this turns onDraw back on for the
        // container.
        setWillNotDraw(false)
    }
}
