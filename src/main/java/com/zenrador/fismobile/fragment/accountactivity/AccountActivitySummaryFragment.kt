/*
 * Shows each expense detail of the account activity item passed in navigation arguments. It adds
 * one ExpenseDetailsView per entry to a container layout.
 */
package com.zenrador.fismobile.fragment.accountactivity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import capture.ExpenseDetailsView
import app.databinding.ContainerBinding
import ui.accountactivity.AccountActivitySummaryFragmentArgs

class AccountActivitySummaryFragment : Fragment() {

    private var binding: ContainerBinding? = null
    /**
     * Despite its name, this holds navigation arguments, not a view model.
     */
    private val viewModel by navArgs<AccountActivitySummaryFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ContainerBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null expenseDetails list adds nothing, and position is one-based, so the third entry
        // shows 3.
        viewModel.accountActivityItem.expenseDetails.orEmpty().forEachIndexed { index, expenseDetails ->
            val expenseDetailsView = ExpenseDetailsView(requireContext())
            expenseDetailsView.binding.position = index + 1
            expenseDetailsView.binding.expenseDetails = expenseDetails
            // Applies the bindings now so the view is filled in before it is attached.
            expenseDetailsView.binding.executePendingBindings()
            binding?.container?.addView(expenseDetailsView)
        }
    }

    override fun onDestroyView() {
        // Dropping the binding keeps the fragment from holding on to the destroyed view hierarchy.
        binding = null
        super.onDestroyView()
    }
}
