/*
 * Shows a pharmacy's name, phone and formatted postal address under a title, using a data-bound
 * summary row whose value, label, status and detail texts hold the title, name, phone and address.
 * The row is inflated while the properties initialize, so the views exist before init reads the
 * attributes. Field values reach the views through updateViews, which runs after XML inflation and
 * on each setPharmacy call.
 */
package com.zenrador.fismobile.view.prescriptionsavings

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.getStringOrThrow
import com.fbas.fismobile.R
import com.zenrador.fismobile.repository.model.opportunity.PrescriptionPharmacy
import app.databinding.SummaryRowBinding
import java.util.regex.Pattern
import app.resources.StyleableAttributes

/**
 * Displays a pharmacy in the prescription savings analysis.
 * Uses data binding for its views.
 */
class PharmacyTableView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0, 0) {

    /**
     * Each entry of the states array must be an abbreviation and a name joined by '|'; an entry
     * without '|' fails destructuring.
     */
    private val stateNames = context.resources.getStringArray(R.array.states)
        .associate { it.split("|").let { (abbr, name) -> abbr to name } }
    val binding: SummaryRowBinding =
        SummaryRowBinding.inflate(LayoutInflater.from(context), this, true)

    private val title: String
    private var name: String = ""
    private var phone: String = ""
    private var address: String = ""

    private val pharmacyTableTitleEt: TextView get() = binding.valueText
    private val pharmacyNameEt: TextView get() = binding.labelText
    val pharmacyPhoneEt: TextView get() = binding.statusText
    private val pharmacyAddressEt: TextView get() = binding.detailText

    init {
        context.obtainStyledAttributes(attrs, StyleableAttributes.pharmacyTableAttrs).run {
            title = getStringOrThrow(3) // Required
            name = getString(1) ?: ""
            phone = getString(2) ?: ""
            address = getString(0) ?: ""
            recycle()
        }
    }

    fun setPharmacy(pharmacy: PrescriptionPharmacy?) {
        name = pharmacy?.name ?: ""
        phone = pharmacy?.phone ?: ""
        // Builds two lines, a street line and a city line, and collapses runs of whitespace to one
        // space so missing parts leave no gaps. For example, address1 "A", no address2, a blank
        // city, a state code missing from the map and zip "Z" give "A\nZ", because the comma is
        // dropped along with the city.
        address = pharmacy?.run {
            val stateName = state?.takeIf { it.isNotBlank() }
                ?.let { stateNames[it] }.orEmpty()
            val address1 = address1.orEmpty()
            val address2 = address2.orEmpty()
            val street = "$address1 $address2"
                .replace(Pattern.compile("\\s+").toRegex(), " ").trim()
            val city = city.orEmpty()
            val comma = if (city.isBlank()) "" else ","
            val zip = zip.orEmpty()
            val cityLine = "$city$comma  $stateName $zip"
                .replace(Pattern.compile("\\s+").toRegex(), " ").trim()
            "$street\n$cityLine".trim()
        }.orEmpty()
        updateViews()
    }

    private fun updateViews() {
        pharmacyTableTitleEt.text = title
        pharmacyNameEt.text = name
        pharmacyPhoneEt.text = phone
        pharmacyAddressEt.text = address
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        updateViews()
    }
}
