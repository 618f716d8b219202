/*
 * Rows come only from setData, and each bound row shows its dependent through data binding. A tap
 * writes the dependent into the view model's dependentList LiveData, so this adapter never
 * navigates itself; whatever observes that value reacts.
 */
package profile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DependentBinding2
import app.profile.ProfileViewModel
import com.fbas.fismobile.R
import com.zenrador.fismobile.repository.model.profile.Dependent

/**
 * The dependents on the profile screen, one view_dependent_item row each; tapping a row posts its
 * dependent to the view model's dependentList, which the screen turns into the details screen.
 */
class DependentsAdapter(private val viewModel: ProfileViewModel) : RecyclerView.Adapter<DependentsAdapter.ViewHolder>() {

    private var items: List<Dependent> = listOf()

    class ViewHolder(val binding: DependentBinding2) : RecyclerView.ViewHolder(binding.root)

    /** Replaces the rows; the caller notifies the change. */
    fun setData(items: List<Dependent>) {
        this.items = items
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.view_dependent_item, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val dependent = items[position]
        holder.binding.setDependent(dependent)
        // The listener captures the dependent bound now, so a recycled row reports its current
        // dependent; setting value needs the main thread, where clicks run.
        holder.binding.root.setOnClickListener { viewModel.dependentList.value = dependent }
        // Applies the binding right away, so the row shows this dependent before it is drawn.
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int = items.size
}
