/*
 * Lists the preferences available for one account, passed as a Parcelable under ACCOUNT_KEY. A row
 * is added for auto payment and for auto reimbursement only when the account has that feature
 * enabled. The list is built once in onCreateView from the view model's account. Each row's tap is
 * handed to a DispatchingClickListener along with this fragment and the row's preference type.
 */
package app.beneficiaries

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.recyclerview.widget.RecyclerView
import app.common.SpacingItemDecoration2
import app.databinding.FragmentListBinding
import app.databinding.TextBinding3
import app.fragment.DispatchingClickListener
import com.fbas.fismobile.R
import com.zenrador.fismobile.repository.model.account.Account
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class AccountPreferencesFragment : Fragment() {
    val viewModel : AccountPreferencesViewModel by viewModel {
        // The !! throws at first access if the argument is missing.
        parametersOf(requireArguments().getParcelable<Parcelable>("ACCOUNT_KEY")!!)
    }
    var binding: FragmentListBinding? = null

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentListBinding.inflate(inflater, container, false)

        this.binding = binding
        val offset = resources.getDimension(R.dimen.margin).toInt()
        val marginHorizontal = resources.getDimension(R.dimen.account_activity_item_side_margin).toInt()

        val decorator = SpacingItemDecoration2(
                offset,
                marginHorizontal,
                0,
                marginHorizontal)

        binding.recyclerView.addItemDecoration(decorator)
        val account: Account = viewModel.account

        val adapter = PreferenceAdapter().apply {

            // Example: auto payment on and auto reimbursement off gives one AUTO_PAYMENT row;
            // neither enabled gives zero rows.
            val list = arrayListOf<PreferenceType>()

            if (account.isAutoPayEnabled)
                list.add(PreferenceType.AUTO_PAYMENT)

            if (account.isAutoReimbursementEnabled)
                list.add(PreferenceType.AUTO_REIMBURSEMENT)

            items = list
            notifyDataSetChanged()
        }

        binding.recyclerView.adapter = adapter
        return binding.root
    }

    /**
     * Commits a transaction that removes the given fragment from this fragment's child fragment
     * manager.
     */
    fun showChildFragment(fragment: BaseFragment) {
        childFragmentManager.commit {
            remove(fragment)
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * strName holds a string resource id, so it is passed to setText rather than shown as a
     * number.
     */
    enum class PreferenceType(val strName: Int) {
        AUTO_PAYMENT(R.string.auto_payment),
        AUTO_REIMBURSEMENT(R.string.auto_reimbursement),
    }

    inner class PreferenceViewHolder(val binding: TextBinding3)
        : RecyclerView.ViewHolder(binding.root)

    inner class PreferenceAdapter : RecyclerView.Adapter<PreferenceViewHolder>() {

        /**
         * While items is null the adapter reports zero rows and binds nothing.
         */
        var items: List<PreferenceType>? = null

        override fun onBindViewHolder(holder: PreferenceViewHolder, position: Int) {

            items?.get(position)?.let { it ->

                val binding = holder.binding
                val strName: Int = it.strName

                binding
                        .textView.also { text ->
                    text.setText(strName) }

                // The listener is replaced on every bind, so a recycled holder always dispatches
                // the preference it currently shows.
                binding
                        .root.setOnClickListener(DispatchingClickListener(
                        3,
                        this@AccountPreferencesFragment,
                        it))
            }
        }

        override fun getItemCount() = items?.size ?: 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreferenceViewHolder {

            val inflater = LayoutInflater.from(parent.context)
            val view = TextBinding3.inflate(inflater, parent, false)
            return PreferenceViewHolder(view)
        }
    }
}
