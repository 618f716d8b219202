/*
 * Shows each vendor condition as a checkbox row and keeps the set of checked conditions in the
 * view model. The constructor seeds that set from the conditions already recorded for the
 * dependent. Each bind sets the checkbox from the set, then attaches a CheckedChangeListener that
 * receives the holder and the condition. The holder links back to this adapter.
 */
package conditions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.VendorConditionBinding
import app.funding.DependentConditionsViewModel
import com.fbas.fismobile.R
import com.zenrador.fismobile.repository.model.condition.VendorCondition
import ui.accountactivity.CheckedChangeListener

/**
 * The chronic conditions a dependent can have, one checkbox each. The checked ones are kept in the
 * view model's vendorConditionsLive (starting with those already recorded for the dependent), which
 * is what the submit sends.
 */
class ConditionsAdapter(
    private val vendorConditions: List<VendorCondition>,
    selectedConditions: List<VendorCondition>,
    @JvmField val viewModel: DependentConditionsViewModel
) : RecyclerView.Adapter<ConditionViewHolder>() {

    init {
        // The LinkedHashSet drops duplicate selections and keeps their order. It replaces any set
        // the view model already held, so building a new adapter resets the choices.
        viewModel.vendorConditionsLive.set(LinkedHashSet(selectedConditions))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConditionViewHolder =
        ConditionViewHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.view_condition_item, parent, false),
            this
        )

    override fun onBindViewHolder(holder: ConditionViewHolder, position: Int) {
        val condition = vendorConditions[position]
        holder.binding.setVendorCondition(condition)
        holder.binding.setPresenter(viewModel)
        // The old listener is removed first; otherwise setting isChecked on a recycled row would
        // fire the listener for the condition it showed before.
        holder.binding.checkBox.setOnCheckedChangeListener(null)
        // Membership uses the condition's equals, and a null set shows the box unchecked.
        holder.binding.checkBox.isChecked = viewModel.vendorConditionsLive.get()?.contains(condition) == true
        holder.binding.checkBox.setOnCheckedChangeListener(CheckedChangeListener(1, holder, condition))
        // Applies the bound condition and presenter at once, so a recycled row does not briefly
        // show its old values.
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int = vendorConditions.size
}

/** One condition's row; the checkbox listener reaches the adapter's view model through it. */
class ConditionViewHolder(
    @JvmField val binding: VendorConditionBinding,
    @JvmField val adapter: ConditionsAdapter
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val DEFAULT_FLAG = 0
    }
}
