/*
 * Shows a horizontal list of pill-shaped items, some of which are marked as selected. The view
 * owns both the item list and the selection set. setItems and setSelection replace their contents
 * and refresh the inner PillMenuAdapter, which reads both collections directly when binding rows.
 * Taps on the title and on each pill are routed through click listeners that are created with this
 * view as an argument.
 */
package com.zenrador.fismobile.view.menu

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.click.MultiActionClickListener
import app.databinding.SingleTextBinding7
import app.databinding.ListSectionBinding3
import app.fragment.DispatchingClickListener
import com.fbas.fismobile.R
import androidx.core.content.ContextCompat
class PillMenuView : LinearLayout {

    /**
     * Filled only through setItems. getItems returns this same list, so later setItems calls
     * change what earlier callers hold.
     */
    private val items: ArrayList<HorizontalPillMenuItem>

    /**
     * A hash set of data-class items, so membership compares titleRes and tag. A different
     * instance with equal fields counts as selected.
     */
    private val selection: HashSet<HorizontalPillMenuItem>

    val binding: ListSectionBinding3

    companion object {
        const val DEFAULT_VALUE = 0
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0, 0) {

        items = arrayListOf()
        selection = hashSetOf()

        val inflater = LayoutInflater.from(context)

        // Inflated attached to this view. executePendingBindings applies pending binding work at
        // once instead of waiting for the next frame.
        binding = ListSectionBinding3.inflate(
            inflater,
            this,
            true
        )

        binding.executePendingBindings()

        binding.titleText.setOnClickListener(
            MultiActionClickListener(19, this)
        )

        binding.itemsList.apply {

            layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            )

            adapter = PillMenuAdapter()
        }
    }

    var onItemClicked: ((HorizontalPillMenuItem) -> Unit)? = null
    var onClearClicked: (() -> Unit)? = null

    fun getItems(): List<HorizontalPillMenuItem> {
        return items
    }

    /**
     * Sets subtitleText, while titleText only receives a click listener in this class.
     */
    fun setTitle(titleRes: Int) {

        binding.subtitleText.setText(titleRes)
    }

    fun setItems(newItems: List<HorizontalPillMenuItem>) {

        items.clear()
        items.addAll(newItems)

        // The cast relies on the adapter installed in the constructor. notifyDataSetChanged is
        // needed because the adapter keeps no copy of the items.
        val adapter = binding.itemsList
            .adapter as PillMenuAdapter

        adapter.notifyDataSetChanged()
    }

    fun setSelection(newSelection: List<HorizontalPillMenuItem>) {

        selection.clear()
        selection.addAll(newSelection)

        val adapter = binding.itemsList
            .adapter as PillMenuAdapter

        adapter.notifyDataSetChanged()
    }

    inner class PillMenuAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {

            val view = LayoutInflater
                .from(parent.context)

                .let { inflater ->

                    SingleTextBinding7
                        .inflate(inflater, parent, false)
                }

            return PillMenuViewHolder(view)
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(
            holder: RecyclerView.ViewHolder,
            position: Int
        ) {

            (holder as PillMenuViewHolder).let { viewHolder ->

                items[position].let { item ->

                    viewHolder.binding.also { binding ->

                        val context = binding.root.context

                        binding.titleView.apply {

                            // A row in the selection set is bound with the selected style.
                            val selected = item in selection
                            // Background and text color are set on every bind, selected or not, so
                            // a recycled row does not keep another item's style.
                            setBackgroundResource(if (selected) R.drawable.button_radio_outline_selected_bg else R.drawable.button_radio_outline_unselected_bg)
                            setTextColor(ContextCompat.getColor(context, if (selected) R.color.white else R.color.text_gray_2))

                            text = context.getString(item.titleRes)
                        }

                        binding.root.setOnClickListener(DispatchingClickListener(
                            24,
                            item,
                            this@PillMenuView
                        ))
                    }
                }
            }
        }
    }

    /**
     * The data class derives equality from both fields, and the selection set depends on that.
     */
    data class HorizontalPillMenuItem(
        val titleRes: Int,
        val tag: Any?
    )

    class PillMenuViewHolder(
        val binding: SingleTextBinding7
    ) : RecyclerView.ViewHolder(binding.root)
}
