/*
 * Binds the savings card to a ListCardBinding layout, mapping each of the base class's views to a
 * view inside its nested listBinding. It also attaches an EmptyClickListener to the action button
 * after the base class has filled the texts.
 */
package app.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListCardBinding

class MailOrderFragment : BaseSavingsFragment() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Set in onCreateView and cleared in onDestroyView; every getter reads it through a safe call,
     * so the getters return null outside that window.
     */
    var binding: ListCardBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ListCardBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun getAnnualSavingsView(): TextView? {
        return binding?.listBinding?.titleText
    }

    override fun getCurrentSavingView(): TextView? {
        return binding?.listBinding?.subtitleText
    }

    override fun getRecyclerView(): RecyclerView? {
        return binding?.listBinding?.recyclerView
    }

    override fun getFutureSavingView(): TextView? {
        return binding?.listBinding?.footerText
    }

    override fun getSavingsView(): TextView? {
        return binding?.listBinding?.emptyText
    }

    override fun onDestroyView() {
        // Dropping the binding before super lets the view tree be released while the fragment
        // itself stays alive.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.actionButton?.setOnClickListener(EmptyClickListener())
    }
}
