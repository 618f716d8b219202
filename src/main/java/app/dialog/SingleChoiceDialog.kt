/*
 * Lets the user pick one pair from a list and publishes it through selectedValue when the action
 * button is pressed. Each pair's first element is the key used to find the preselected row, and
 * its second element is the label shown. SingleChoiceAdapter keeps the pending choice as
 * selectedIndex and recolors rows as they are tapped. Nothing reaches selectedValue until the
 * button click posts the pair at that index and closes the dialog. values and selectedValue are
 * set only by SingleChoiceDialogFactory, since the arguments carry only the title.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
import app.databinding.DependentsListBinding
import app.databinding.SingleTextBinding9
import com.fbas.fismobile.R

class SingleChoiceDialog : BaseDialogFragment() {

    /**
     * Must be set before onViewCreated; reading it while unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var values: List<Pair<String, String>>

    lateinit var selectedValue: MutableLiveData<Pair<String, String>>

    var binding: DependentsListBinding? = null

    /** The names callers use for selectedValue, the dialog's result. */
    val result: LiveData<Pair<String, String>> get() = selectedValue

    fun result(): LiveData<Pair<String, String>> = selectedValue

    fun build(): LiveData<Pair<String, String>> = selectedValue

    /** The index of the chosen value in values (-1 for a value not among them). */
    fun selection(): LiveData<Int> = selectedValue.map { values.indexOf(it) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DependentsListBinding.inflate(inflater, container, false)
        return binding?.root!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        arguments?.let {
            binding?.headerText?.text = it.getString("title")
            binding?.dependentsList?.layoutManager = LinearLayoutManager(context)
            // The starting row is matched on the key alone, so a preselected pair with a different
            // label still marks its row. With no match the index is -1 and no row starts black.
            val currentAdapter = SingleChoiceAdapter(
                values.indexOfFirst { value ->
                    value.first == selectedValue.value?.first
                }, values
            )
            binding?.dependentsList?.adapter = currentAdapter
            binding?.actionButton?.setOnClickListener {
                // With index -1, getOrNull returns null, so pressing the button without having
                // tapped a row closes the dialog without posting a value. postValue delivers the
                // value later on the main thread.
                values.getOrNull(currentAdapter.selectedIndex)?.let { selected ->
                    selectedValue.postValue(selected)
                }
                dismiss()
            }
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    class SingleChoiceAdapter constructor(
        var selectedIndex: Int, val values: List<Pair<String, String>>
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return SingleChoiceViewHolder(
                SingleTextBinding9.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            with((holder as SingleChoiceViewHolder).binding) {
                this.label.text = this@SingleChoiceAdapter.values[position].second
                val context = this.root.context
                this.label.run {
                    // The selected row is black and each other row is dark gray.
                    setTextColor(
                        ContextCompat.getColor(
                            context,
                            if (selectedIndex == position) {
                                R.color.black
                            } else {
                                R.color.dark_gray
                            }
                        )
                    )
                    setOnClickListener {
                        // The Integer receiver is the previous index, and setTextColor resolves to
                        // the label because Integer has no such method. Example: with
                        // selectedIndex 2, tapping row 5 sets selectedIndex to 5, turns row 5
                        // black at once, and rebinds row 2 so it turns gray.
                        Integer.valueOf(selectedIndex).apply {
                            selectedIndex = position
                            setTextColor(ContextCompat.getColor(context, R.color.black))
                            notifyItemChanged(this)
                        }
                    }
                }
            }
        }

        override fun getItemCount(): Int {
            return values.size
        }
    }

    class SingleChoiceViewHolder constructor(val binding: SingleTextBinding9) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Sets the list and the initial choice directly on the instance; only the title goes into the
     * arguments.
     */
    object SingleChoiceDialogFactory {
        fun create(
            title: String,
            values: List<Pair<String, String>>,
            selectedValue: Pair<String, String>
        ): SingleChoiceDialog {
            val dialogFragment = SingleChoiceDialog().apply {
                this.values = values
                this.selectedValue = MutableLiveData(selectedValue)
                arguments = bundleOf(
                    "title" to title
                )
            }
            return dialogFragment
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
