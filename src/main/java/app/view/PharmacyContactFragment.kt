/*
 * Shows the savings card under the header section of a ButtonBinding5 layout and, in a list
 * holder, a fixed sample pharmacy contact: its three fields, a distance line built from a literal
 * value, and a hidden label. The base class fills the savings views first. Then the contact fields
 * are written, and the action button gets a MultiActionClickListener built with 2 and this
 * fragment.
 */
package app.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.click.MultiActionClickListener
import app.databinding.ButtonBinding5
import app.provider.search.EmptyViewModel
import com.fbas.fismobile.R
import com.zenrador.fismobile.repository.model.pharmacy.PharmacyContact
import org.koin.androidx.viewmodel.ext.android.getViewModel

class PharmacyContactFragment : BaseSavingsFragment() {

    companion object {
        val DEFAULT_INDEX = 0
    }

    var binding: ButtonBinding5? = null

    /**
     * Created through Koin on first access; the bare access in onViewCreated forces that creation.
     */
    val contactViewModel: EmptyViewModel by lazy { getViewModel(EmptyViewModel::class, null, null) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ButtonBinding5.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        contactViewModel.also { /* NO-OP */ }

        // Sample pharmacy contact shown on the card
        val pharmacyContact = PharmacyContact("Walgreens", "(760) 647-0716", "44840 Montrey Ave. Palm Desert, CA 92260")

        // The value views are not in field order: third holds the name, fourth the phone number,
        // second the address and first the distance text.
        binding?.listHolder?.thirdValueView?.text = pharmacyContact.name
        binding?.listHolder?.fourthValueView?.text = pharmacyContact.phoneNumber
        binding?.listHolder?.secondValueView?.text = pharmacyContact.address
        // GONE also removes the label's space from the layout, not only its content.
        binding?.listHolder?.labelView?.visibility = View.GONE
        binding?.listHolder?.firstValueView?.text =
            getString(R.string.pharmacy_distance, "4.0")

        binding?.actionButton?.setOnClickListener(MultiActionClickListener(2, this))
    }

    override fun getAnnualSavingsView(): TextView? {
        return binding?.header?.titleText
    }

    override fun getCurrentSavingView(): TextView? {
        return binding?.header?.subtitleText
    }

    override fun getRecyclerView(): RecyclerView? {
        return binding?.header?.recyclerView
    }

    override fun getFutureSavingView(): TextView? {
        return binding?.header?.footerText
    }

    override fun getSavingsView(): TextView? {
        return binding?.header?.emptyText
    }

    /**
     * Cleared before super so the destroyed view tree is not held; the getters then return null.
     */
    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
