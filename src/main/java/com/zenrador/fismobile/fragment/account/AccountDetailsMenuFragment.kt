/*
 * Shows the expanded account menu as a vertical list, with dividers between items. It must be
 * hosted inside an AccountMenuFragment, because it casts parentFragment to that type both for the
 * list items and for every click. A click on an item first collapses the menu. It then either
 * navigates to another screen, rebuilds the parent's pager for transactions, or moves the parent's
 * pager to that action's page and toggles the header views.
 */
package com.zenrador.fismobile.fragment.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.fbas.fismobile.R
import app.databinding.ImageTextBinding2
import app.databinding.RecyclerListBinding
import app.common.UiExtensionsKt.navigateTo
import app.common.navigateTo

class AccountDetailsMenuFragment : Fragment() {

    /**
     * Holds a value only between onCreateView and onDestroyView, so that the view hierarchy is not
     * kept alive after the view is destroyed.
     */
    var binding: RecyclerListBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val body: RecyclerListBinding = RecyclerListBinding.inflate(inflater)
        binding = body
        val context = requireContext()

        // The custom drawable is applied only if it resolves; otherwise the decoration keeps its
        // default divider.
        val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
            ContextCompat.getDrawable(context, R.drawable.general_dialog_divider)?.let(this::setDrawable)
        }
        body.recyclerView.addItemDecoration(divider)
        // A click outside the menu items closes the expanded menu
        body.root.setOnClickListener {
            (parentFragment as AccountMenuFragment).setExpandedMenuVisible(false)
        }
        return body.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.recyclerView?.let { recyclerView ->
            val parentFragment = parentFragment as AccountMenuFragment
            // The items come from availableActions, which is kept apart from visibleActions, the
            // list that the else branch uses for pager positions.
            recyclerView.adapter = AccountAdapter(items = parentFragment.availableActions) {
                // The menu is collapsed before any action runs, so navigation or paging happens
                // with the menu already hidden.
                parentFragment.setExpandedMenuVisible(false)
                when (it) {
                    AccountAction.CONNECTED_CASH -> {
                        parentFragment.navigateTo(R.id.edit_profile_reimbursement_graph)
                    }
                    AccountAction.INVESTMENTS_WEB_PORTAL -> {
                        parentFragment.navigateTo(
                            R.id.investment_portal_web_view_fragment,
                            bundleOf("account" to parentFragment.accountViewModel.account)
                        )
                    }
                    AccountAction.TRANSACTIONS -> {
                        // Transactions rebuild the pager through setupPager, passing the action
                        // and its enum name, rather than switching to an existing page.
                        parentFragment.setupPager(
                            it, AccountAction.TRANSACTIONS.name
                        )
                    }
                    else -> {
                        // The pager position is the action's index in visibleActions, so the third
                        // visible action goes to page 2. The false argument jumps without a scroll
                        // animation.
                        parentFragment.binding?.pager?.setCurrentItem(parentFragment.visibleActions.indexOf(it), false)
                        // The beneficiaries page hides the parent's header views, and every other
                        // page shows them again.
                        if (it.name == AccountAction.VIEW_BENEFICIARIES.name) {
                            parentFragment.hideHeaderViews()
                        } else {
                            parentFragment.showHeaderViews()
                        }
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        // Cleared before super so nothing touches the old views once they are torn down.
        binding = null
        super.onDestroyView()
    }

    class MenuItemViewHolder(val binding: ImageTextBinding2) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: AccountAction, onItemClicked: (AccountAction) -> Unit) {
            binding.apply {
                title.setText(item.resId)
                // Only the HIGH_YIELD item shows the extra image.
                imageView.visibility =
                    if (item.name == AccountAction.HIGH_YIELD.name) View.VISIBLE else View.GONE
                root.setOnClickListener { onItemClicked(item) }
            }
        }

        companion object {
            const val DEFAULT_VIEW_TYPE = 0
        }
    }

    class AccountAdapter(
        val items: List<AccountAction>,
        val onItemClicked: (AccountAction) -> Unit

    ) : RecyclerView.Adapter<MenuItemViewHolder>() {

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: MenuItemViewHolder, position: Int) {
            holder.bind(items[position], onItemClicked)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuItemViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // attachToRoot is false because RecyclerView adds the item view to the parent itself.
            val binding: ImageTextBinding2 = ImageTextBinding2.inflate(
                inflater, parent, false
            )
            return MenuItemViewHolder(binding)
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
