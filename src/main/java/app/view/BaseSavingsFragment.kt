/*
 * Fills a savings card from a fixed list of three drug orders: the list goes into the subclass's
 * recycler view, and its summed price drives four styled texts: the order total, the twelve-month
 * total, and in two more views the annual total and a twenty-year projection. Subclasses supply
 * the views through the abstract getters. Each view is used only through a safe call, so a getter
 * returning null skips just that piece. All of this runs in onViewCreated, after onCreateView, so
 * subclasses must have their binding ready by then.
 */
package app.view

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.adapter.DrugOrderAdapter
import app.common.UiExtensionsKt.getThemeColor
import app.parallel.MoneyFormats
import app.provider.search.PlaceholderViewModel
import com.fbas.fismobile.R
import com.zenrador.fismobile.repository.model.drugs.DrugOrder
import java.math.BigDecimal
import org.koin.androidx.viewmodel.ext.android.getViewModel

abstract class BaseSavingsFragment : Fragment() {

    /**
     * Resolved through Koin on first access and kept for the fragment's life; the null qualifier
     * and parameters ask for the default definition.
     */
    val viewModel: PlaceholderViewModel by lazy { getViewModel(PlaceholderViewModel::class, null, null) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Touching the lazy property forces the view model to be created here rather than on a
        // later access.
        viewModel.also { /* NO-OP */ }

        // For demo purposes, use fixed sample prices to simulate usage
        val drugOrderList = listOf(
            DrugOrder("Humalog", BigDecimal(52.26.toString())),
            DrugOrder("Lantus", BigDecimal(45.23.toString())),
            DrugOrder("Glucagon", BigDecimal(61.64.toString()))
        )

        // set up the recycler view with this list
        getRecyclerView()?.apply { adapter = DrugOrderAdapter(drugOrderList) }

        // determine the total price of a typical monthly set of orders
        // and the annualized amount over the next year
        val orderTotal = drugOrderList.sumByDouble { it.price.toDouble()}
        val annualTotal = 12 * orderTotal

        // show the total savings
        val savingsText = getString(R.string.savings)
        val priceText =  MoneyFormats.plainCurrencyFormat.format(orderTotal)
        SpannableString("$savingsText  $priceText").apply {
            // The span starts one past savingsText's length, which is the second of the two
            // spaces, so the colour covers that space and the whole price to the end.
            setSpan(
                ForegroundColorSpan(getThemeColor(this@BaseSavingsFragment, R.color.primary)),
                savingsText.length + 1,
                length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            getSavingsView()?.setText(this, TextView.BufferType.SPANNABLE)
        }

        // show the savings over a year AKA annualized
        val annualPriceText = MoneyFormats.plainCurrencyFormat.format(annualTotal)
        val annualizedText =
            getString(R.string.annual_savings_value, annualPriceText)
        SpannableString(annualizedText).apply {
            // Offsets are measured against the formatted amount, so annual_savings_value must
            // begin with that amount; the second span starts one character after it, leaving that
            // character unstyled.
            setSpan(
                TextAppearanceSpan(requireContext(), R.style.Text_H1_Blue),
                0,
                annualPriceText.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            setSpan(
                TextAppearanceSpan(requireContext(), R.style.Text_Gray),
                annualPriceText.length + 1,
                this.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }.also { getAnnualSavingsView()?.setText(it, TextView.BufferType.SPANNABLE) }

        // project the savings over the next 20 years
        val futureTotal = 20 * annualTotal

        // These projections use currencyFormat rather than plainCurrencyFormat; the resource again
        // must start with the amount for the offsets to line up.
        val currentSavingText = MoneyFormats.currencyFormat.format(annualTotal)
        getString(R.string.current_saving_value, currentSavingText)
            .let { resultingString ->
                SpannableString(resultingString).apply {
                    setSpan(
                        TextAppearanceSpan(requireContext(), R.style.Text_H1_Blue),
                        0,
                        currentSavingText.length,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    setSpan(
                        TextAppearanceSpan(requireContext(), R.style.TextSmall),
                        currentSavingText.length + 1,
                        resultingString.length,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }
            }.also { getCurrentSavingView()?.setText(it, TextView.BufferType.SPANNABLE) }

        val futureSavingText = MoneyFormats.currencyFormat.format(futureTotal)
        getString(R.string.future_saving_value, futureSavingText)
            .let { resultingString ->
                SpannableString(resultingString).apply {
                    setSpan(
                        TextAppearanceSpan(requireContext(), R.style.Text_H1_Blue),
                        0,
                        futureSavingText.length,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    setSpan(
                        TextAppearanceSpan(requireContext(), R.style.TextSmall),
                        futureSavingText.length + 1,
                        resultingString.length,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }
            }.also { getFutureSavingView()?.setText(it, TextView.BufferType.SPANNABLE) }
    }

    /**
     * A getter may return null, for instance before a subclass's binding exists, and the matching
     * step in onViewCreated is then skipped.
     */
    abstract fun getAnnualSavingsView(): TextView?
    abstract fun getCurrentSavingView(): TextView?
    abstract fun getFutureSavingView(): TextView?
    abstract fun getSavingsView(): TextView?
    abstract fun getRecyclerView(): RecyclerView?
}
