/*
 * Shows three costs as signed currency text in a summary card, with one setter per line of text.
 * After each measure pass, it raises the root layout's minimum height to the list layout's
 * measured height.
 */
package com.zenrador.fismobile.view.quanoTix

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.databinding.SummaryCardBinding2
import app.parallel.MoneyFormats

class MedianCostChart : FrameLayout {

    val binding: SummaryCardBinding2

    constructor(context: Context, attrs: AttributeSet?) :
            super(context, attrs, 0) {

        val inflater = LayoutInflater.from(context)

        binding = SummaryCardBinding2.inflate(
            inflater,
            this,
            true
        )

        binding.executePendingBindings()
    }

    fun setCostHigh(cost: Double) {
        binding.firstText.text = MoneyFormats.signedCurrencyFormatter.format(cost)
    }

    fun setCostMedian(cost: Double) {
        binding.secondText.text = MoneyFormats.signedCurrencyFormatter.format(cost)
    }

    fun setCostLow(cost: Double) {
        binding.thirdText.text = MoneyFormats.signedCurrencyFormatter.format(cost)
    }

    override fun onMeasure(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int
    ) {
        super.onMeasure(
            widthMeasureSpec,
            heightMeasureSpec
        )

        // Runs after super.onMeasure so that listLayout has a measured height. The sizes for this
        // pass are already set, so the new minimum affects later layout passes.
        binding.rootLayout.setMinHeight(binding.listLayout.measuredHeight)
    }
}
