/*
 * Shows a list of filter values in a dialog and reports the row the user taps.
 * FilterItemsDialogFactory or newInstance sets the fields directly and also writes the same data
 * into the arguments bundle. onViewCreated reads that bundle back only when itemViewType was never
 * set. FilterItemsAdapter shares the dialog's dialogValues list and selectedValue LiveData, and
 * draws each value as styled text or as a repeated icon or label row, depending on ItemViewType.
 * On a tap it calls the dialog's onItemSelectedListener and then dismissWithDelay; the listener,
 * set in init, copies the tapped value into both selectedItem and selectedValue.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DividerItemDecoration
import app.common.UiExtensionsKt.setTextAppearanceCompat
import app.common.setTextAppearanceCompat
import androidx.core.content.ContextCompat
import app.databinding.RecyclerListBinding4
import app.receipt2.RepeatedIconRow
import com.fbas.fismobile.R
import java.io.Serializable

/**
 * Implementation of a BaseDialogFragment specifically designed to handle a filter list
 */
class FilterItemsDialog : BaseDialogFragment() {

    /**
     * Chooses both the row view the adapter builds and how each value is drawn. It must be set by
     * the factory or restored from the "itemViewType" argument before onViewCreated builds the
     * adapter.
     */
    lateinit var itemViewType: ItemViewType

    /**
     * Row data, one row per entry. The same list instance is handed to the adapter, so its
     * contents are refilled in place with clear and addAll rather than the list being replaced.
     */
    val dialogValues: ArrayList<String> = arrayListOf()

    /**
     * The current selection; an empty, blank or null value means nothing is selected, and then
     * every TextItemType row is drawn bold.
     */
    val selectedValue: MutableLiveData<String> = MutableLiveData("")

    /** The chosen value ([selectedValue]) as the find care results screen observes it. */
    val selectedItems: MutableLiveData<String> get() = selectedValue

    /**
     * Held only between onCreateView and onDestroyView, so the dialog does not keep a destroyed
     * view hierarchy.
     */
    var binding: RecyclerListBinding4? = null

    /**
     * The row the user chose, for the screen that opened the dialog to observe ("-1" when it was
     * closed with no choice).
     */
    val selectedItem: MutableLiveData<String> = MutableLiveData()

    init {
        // Runs for every instance, including one re-created without the factory, so a row tap
        // updates both selectedItem and selectedValue.
        onItemSelectedListener = { value ->
            selectedItem.value = value
            selectedValue.value = value
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = RecyclerListBinding4.inflate(inflater, container, false)
        return binding?.root!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A factory-built instance already has its fields set. Otherwise the state exists only in
        // the arguments, as when the framework re-creates the fragment, and it is restored from
        // them here. A missing selectedValue argument leaves the selection null, which the adapter
        // treats like blank.
        if (!this::itemViewType.isInitialized) {
            arguments?.let { args ->
                itemViewType = args.getSerializable("itemViewType") as ItemViewType
                dialogValues.clear()
                args.getStringArrayList("values")?.let { dialogValues.addAll(it) }
                selectedValue.value = args.getString("selectedValue")
            }
        }
        // The title argument is shown in the footer text view; when there is no title, the view is
        // left empty.
        binding?.footerText?.text = arguments?.getString("title")
        binding?.itemsList?.layoutManager = LinearLayoutManager(context)
        val filterListAdapter = FilterItemsAdapter(
            currentDialog = this,
            this.itemViewType,
            dialogValues,
            selectedValue
        )
        binding?.itemsList?.adapter = filterListAdapter
        // Tapping the title text closes the dialog at once, while tapping the subtitle text goes
        // through dismissWithDelay, as a row tap does.
        binding?.titleText?.setOnClickListener {
            dismiss()
        }
        binding?.subtitleText?.setOnClickListener {
            this.dismissWithDelay()
        }
        // Divider between rows; when the custom drawable cannot be loaded, DividerItemDecoration
        // keeps its own default drawable.
        val decoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        val divider = ContextCompat.getDrawable(requireContext(), R.drawable.general_dialog_divider)
        if (divider != null) {
            decoration.setDrawable(divider)
        }
        binding?.itemsList?.addItemDecoration(decoration)
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * Reads the dialog's shared list and selection without copying them, so a change to
     * dialogValues only shows after a notify call.
     */
    class FilterItemsAdapter constructor(
        val currentDialog: BaseDialogFragment,
        val itemViewType: ItemViewType,
        val dialogValues: ArrayList<String>,
        val selectedValue: MutableLiveData<String>
    ) : RecyclerView.Adapter<FilterItemViewHolder>() {

        /* Create the filter dialog row and return it*/
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterItemViewHolder {
            // Every type gets the same padding. TextItemType rows are bare TextViews, while both
            // repeat types share a RepeatedIconRow, which onBindViewHolder casts back to.
            val view = when (itemViewType) {
                is ItemViewType.TextItemType -> {
                    TextView(parent.context).apply {
                        setPadding(
                            parent.resources.getDimensionPixelSize(R.dimen.triple_margin),
                            parent.resources.getDimensionPixelSize(R.dimen.margin),
                            parent.resources.getDimensionPixelSize(R.dimen.double_margin),
                            parent.resources.getDimensionPixelSize(R.dimen.margin)
                        )
                        setTextAppearanceCompat(
                            parent.context, R.style.TextDefault_Bold
                        )
                    }
                }
                is ItemViewType.RepeatDrawable, is ItemViewType.RepeatText -> {
                    RepeatedIconRow(parent.context).apply {
                        setPadding(
                            parent.resources.getDimensionPixelSize(R.dimen.triple_margin),
                            parent.resources.getDimensionPixelSize(R.dimen.margin),
                            parent.resources.getDimensionPixelSize(R.dimen.double_margin),
                            parent.resources.getDimensionPixelSize(R.dimen.margin)
                        )
                    }
                }
            }
            return FilterItemViewHolder(view)
        }

        /* For each view in the holder created above bind it to the data after inflating */
        override fun onBindViewHolder(holder: FilterItemViewHolder, position: Int) {
            val value = dialogValues[position]
            // The value is captured at each bind, so a recycled holder reports the value of its
            // latest position.
            holder.itemView.setOnClickListener {
                currentDialog.onItemSelectedListener?.invoke(value)
                currentDialog.dismissWithDelay()
            }
            when (itemViewType) {
                is ItemViewType.TextItemType -> {
                    (holder.itemView as TextView).run {
                        val selectedValue = this@FilterItemsAdapter.selectedValue.value
                        // Both branches set the text by formatting the type's string template with
                        // the value. With no selection every row is bold; otherwise only the row
                        // equal to the selection is. Example: selection "10" with values "5", "10"
                        // and "25" gives a bold "10" and a regular "5" and "25".
                        if (selectedValue.isNullOrBlank()) {
                            text = context.getString(
                                itemViewType.stringTemplate, value
                            )
                            setTextAppearanceCompat(context, R.style.TextDefault_Bold)
                        } else {
                            text = context.getString(
                                itemViewType.stringTemplate, value
                            )

                            if (value == selectedValue) {
                                setTextAppearanceCompat(
                                    context, R.style.TextDefault_Bold
                                )
                            } else {
                                setTextAppearanceCompat(
                                    context, R.style.TextDefault
                                )
                            }
                        }
                    }
                }
                is ItemViewType.RepeatDrawable -> {
                    (holder.itemView as RepeatedIconRow).run {
                        // The value is parsed as the icon count, so values must be integer
                        // strings: "3" passes 3 to addIcons, while "3.5" throws
                        // NumberFormatException. If the drawable cannot be loaded, nothing is
                        // added.
                        ContextCompat.getDrawable(context, itemViewType.drawableLabel)?.let {
                            addIcons(
                                it, value.toInt()
                            )
                        }
                    }
                }
                is ItemViewType.RepeatText -> {
                    (holder.itemView as RepeatedIconRow).run {
                        // Follows the same integer rule as RepeatDrawable, passing the label
                        // string and the count to addLabels instead of an icon.
                        addLabels(context.getString(itemViewType.textLabel), value.toInt())
                    }
                }
            }
        }

        override fun getItemCount(): Int {
            return dialogValues.size
        }
    }

    /**
     * Builds a ready dialog whose fields are set for immediate use and mirrored into the
     * arguments, so the state can be restored after re-creation.
     */
    object FilterItemsDialogFactory {
        /*
        * Factory method to generate one of these dialogs given the correct data to display.
        * */
        fun create(
            title: String,
            itemViewType: ItemViewType,
            values: List<String>,
            selectedValue: String
        ): FilterItemsDialog {
            val dialogFragment = FilterItemsDialog().apply {
                this.itemViewType = itemViewType
                dialogValues.clear()
                dialogValues.addAll(values)
                this.selectedValue.value = selectedValue
                // These keys must match the ones read in onViewCreated. values is copied into an
                // ArrayList, the type getStringArrayList reads back, and itemViewType goes in as a
                // Serializable.
                arguments = bundleOf(
                    "title" to title,
                    "itemViewType" to itemViewType,
                    "values" to ArrayList(values),
                    "selectedValue" to selectedValue
                )
            }
            return dialogFragment
        }
    }

    /*
    * ViewHolder wraps the created row passed in (be it a text or icon row)
    * */
    class FilterItemViewHolder constructor(view: View) : RecyclerView.ViewHolder(view)

    companion object {
        const val DEFAULT_INDEX = 0

        /** [FilterItemsDialogFactory.create], with no selection for a null [selectedValue]. */
        fun newInstance(title: String, itemViewType: ItemViewType, values: List<String>, selectedValue: String?): FilterItemsDialog =
            FilterItemsDialogFactory.create(title, itemViewType, values, selectedValue ?: "")
    }

    /**
     * Serializable so it can travel in the arguments bundle. Each subtype carries one resource id
     * with a default, and the adapter's when expressions cover all three subtypes.
     */
    sealed class ItemViewType : Serializable {

        data class TextItemType(
            @StringRes val stringTemplate: Int = R.string.medicine_cabinet_radius_template
        ) : ItemViewType()

        data class RepeatDrawable(
            @DrawableRes val drawableLabel: Int = R.drawable.star
        ) : ItemViewType()

        data class RepeatText(
            @StringRes val textLabel: Int = R.string.find_care_filter_dollar_symbol
        ) : ItemViewType()
    }
}
