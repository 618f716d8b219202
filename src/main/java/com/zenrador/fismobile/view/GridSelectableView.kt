/*
 * Shows a list of SelectableValue items as a RecyclerView of cells whose layout and behaviour
 * depend on each item's ItemType. Setting the items, the span count or the listener calls rebuild,
 * which keeps or creates the layout manager, creates a fresh GridAdapter over the current items
 * and puts the spacing decoration back. The adapter uses each ItemType ordinal as its view type,
 * inflates the matching data-binding layout, and on bind fills in the text, size, icons and
 * dimming, and attaches click or focus listeners that receive the adapter. The SelectableValue
 * objects themselves hold the checked and selected state: setChecked and setSelected change them
 * in place and then make the adapter rebind every row.
 */
package com.zenrador.fismobile.view

import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.fragment.DispatchingClickListener as HolderClickListener
import app.databinding.AbstractTextBinding
import app.databinding.CurrencyInputBinding
import app.databinding.EqualWidthCheckedBinding
import app.databinding.EqualWidthTextBinding
import app.databinding.IconTextBinding
import app.databinding.PairTextBinding
import app.click.ClickDispatcher
import app.listeners2.DispatchingClickListener
import app.listeners2.SelectionClickListener
import app.receipt2.GridClickListener
import app.receipt2.GridFocusListener
import com.fbas.fismobile.R
import com.zenrador.fismobile.fragment.care.QuanoTixFragment
import java.util.Locale

/**
 * A RecyclerView that sets up its own layout manager, adapter and decorations from three
 * properties, so callers only assign items, span count and listener.
 */
class GridSelectableView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {

    companion object {
        /**
         * Start index of the loop in rebuild that removes the existing item decorations.
         */
        const val INITIAL_INDEX = 0
    }

    /**
     * Setting this rebuilds the view, so the new GridAdapter is built with the new listener, which
     * it keeps as clickListener.
     */
    var onSelectItemListener: OnClickListener? = null
        set(value) {
            field = value
            rebuild()
        }

    /**
     * Each assignment rebuilds with a new adapter rather than notifying the old one, so scroll and
     * bound views are reset. Setting the items, span count and listener one after another rebuilds
     * three times.
     */
    var elements: List<SelectableValue> = emptyList()
        set(value) {
            field = value
            rebuild()
        }

    /**
     * The default comes from an integer resource when the view is created. Assigning it rebuilds,
     * and rebuild passes it to both the GridLayoutManager and the SpacingItemDecoration.
     */
    var spanCount: Int = resources.getInteger(R.integer.grid_selectable_view_default_items_count)
        set(value) {
            field = value
            rebuild()
        }

    /**
     * Safe to call repeatedly: it reuses a layout manager set from outside or in XML, and only
     * creates a GridLayoutManager when none exists.
     */
    fun rebuild() {
        // An existing layout manager is kept. A GridLayoutManager gets the current span count, so
        // it matches the spacing decoration.
        layoutManager = layoutManager
                ?: GridLayoutManager(context, spanCount)
        (layoutManager as? GridLayoutManager)?.spanCount = spanCount
        // A new adapter is made on every rebuild. It captures the current elements list and
        // listener, so later changes to either need another rebuild.
        adapter = GridAdapter(context, elements, onSelectItemListener)
        val margin = resources.getDimension(R.dimen.grid_selectable_view_default_margin).toInt()
        // Drop the decorations added by a previous rebuild
        for (i in INITIAL_INDEX until itemDecorationCount) {
            removeItemDecorationAt(i)
        }
        // GridLayoutManager is a subclass of LinearLayoutManager, so it must be tested first. Any
        // other layout manager gets no decoration.
        when (layoutManager) {
            is GridLayoutManager -> addItemDecoration(SpacingItemDecoration(margin, spanCount))
            is LinearLayoutManager -> addItemDecoration(object : RecyclerView.ItemDecoration() {
                // Every item gets the same offsets whatever its position: layout_padding above and
                // below, double_margin on the left and right.
                override fun getItemOffsets(outRect: Rect, itemPosition: Int, parent: RecyclerView) {
                    val res: Resources = resources
                    val padding = res.getDimensionPixelSize(R.dimen.layout_padding)
                    val movePadding = res.getDimensionPixelSize(R.dimen.double_margin)
                    outRect.top = padding
                    outRect.left = movePadding
                    outRect.right = movePadding
                    outRect.bottom = padding
                }
            })
        }
    }

    /**
     * Spreads 1.5 × spacing of horizontal space evenly over a grid row. Example with spacing 10
     * and spanCount 3: column 0 gets left 15 and right 5, column 1 gets 10 and 10, column 2 gets 5
     * and 15. Each inner gap is 5+10 or 10+5 = 15 and each outer edge is 15.
     */
    class SpacingItemDecoration(val spacing: Int, val spanCount: Int) : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            // The column comes from the adapter position. This only matches the real layout while
            // every item spans one column.
            val column = position % spanCount
            val spacingDouble = spacing.toDouble()
            val spanCountDouble = spanCount.toDouble()
            // Both sides are truncated by toInt, so with spacings that do not divide evenly, the
            // gaps can differ by a pixel.
            outRect.left = (spacingDouble * 1.5 - (column * 1.5 * spacingDouble / spanCountDouble)).toInt()
            outRect.right = (((column + 1) * 1.5 * spacingDouble) / spanCountDouble).toInt()
            // Only the first row gets a top offset. Every row gets a bottom offset of 2 × spacing,
            // so rows are 2 × spacing apart, and the grid has 2 × spacing at its top and bottom
            // edges.
            when (position < spanCount) {
                true -> outRect.top = spacing * 2
                false -> {}
            }
            outRect.bottom = spacing * 2
        }
    }

    /**
     * Single-choice check: marks the given item and clears isChecked on every other element. The
     * item does not have to be in elements. The adapter is then told to rebind all rows, so each
     * checkbox shows its new state.
     */
    fun setChecked(selectedItem: SelectableValue) {
        selectedItem.isChecked  = true
        elements.forEach {
            // This uses data-class equality over all constructor fields, isChecked included. So an
            // element whose fields match selectedItem's, after it was just marked, is left
            // unchanged.
            if (it != selectedItem) {
                it.isChecked = false
            }
        }
        // The whole data set is rebound because any number of rows may have changed state.
        adapter?.notifyDataSetChanged()
    }

    /**
     * Same single-choice pattern as setChecked but for isSelected, which the bind code shows as
     * the tertiary background on text and icon-text cells.
     */
    fun setSelected(selectedItem: SelectableValue) {
        selectedItem.isSelected = true
        elements.forEach {
            if (it != selectedItem) {
                it.isSelected = false
            }
        }
        adapter?.notifyDataSetChanged()
    }

    /** Replaces the items shown (the elements property, as a call). */
    @JvmName("replaceElements")
    fun setElements(items: List<SelectableValue>) {
        // The JVM name replaceElements is needed because the elements property's setter already
        // compiles to setElements(List).
        elements = items
    }

    fun setOnItemSelectedListener(listener: (SelectableValue) -> Unit) {
        // Wraps the lambda in a ClickDispatcher, which is used as the view's OnClickListener. The
        // assignment triggers a rebuild like any direct set.
        onSelectItemListener = ClickDispatcher(16, listener)
    }

    /**
     * Holds the item list it was created with; rebuild replaces the whole adapter instead of
     * changing this list.
     */
    class GridAdapter(val context: Context, val elements: List<SelectableValue>, @JvmField val clickListener: OnClickListener?) : RecyclerView.Adapter<GridItemHolder>() {

        override fun getItemCount(): Int = elements.size

        /**
         * The enum ordinal is the view type, and onCreateViewHolder turns it back with
         * ItemType.fromIndex.
         */
        override fun getItemViewType(position: Int): Int = elements[position].type.ordinal

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GridItemHolder {
            val inflater = LayoutInflater.from(context)
            // An ordinal with no matching ItemType falls back to TEXT_VIEW.
            val type = ItemType.fromIndex(viewType)
            // The when is exhaustive over ItemType, so adding a type requires a branch here.
            val binding: ViewDataBinding = when (type) {
                ItemType.TEXT_VIEW -> {
                    EqualWidthTextBinding.inflate(
                            inflater,
                            parent,
                            false
                    )
                }

                ItemType.TEXT_ICONED_VIEW -> IconTextBinding.inflate(
                        inflater,
                        parent,
                        false,
                        )
                ItemType.CHECKED_TEXT_VIEW -> {
                    EqualWidthCheckedBinding.inflate(
                            inflater,
                            parent,
                            false,
                            )
                }

                // Both checked types inflate the same layout, so onBindViewHolder, which
                // dispatches on the binding class, treats them alike.
                ItemType.CHECKED_TEXT_SINGLE_SELECTION_VIEW -> {
                    EqualWidthCheckedBinding.inflate(
                            inflater,
                            parent,
                            false,
                            )
                }

                ItemType.CURRENCY_EDIT_VIEW -> CurrencyInputBinding.inflate(
                        inflater,
                        parent,
                        false,
                        )
                // Email and mobile share one layout; onBindViewHolder picks their icon from the
                // holder's type.
                ItemType.EMAIL_TEXT_VIEW -> AbstractTextBinding.inflate(
                        inflater,
                        parent,
                        false,
                        )

                ItemType.MOBILE_TEXT_VIEW -> AbstractTextBinding.inflate(
                        inflater,
                        parent,
                        false,
                        )

                ItemType.HEADER_DETAILS_VIEW -> PairTextBinding.inflate(
                        inflater,
                        parent,
                        false,
                        )
            }
            // Every cell except the header-details row is made 0.8 times as tall as it is wide,
            // e.g. a cell laid out 200 px wide becomes 160 px tall.
            if(type != ItemType.HEADER_DETAILS_VIEW) {
                // Posted because the root's width is still 0 until it has been laid out.
                binding.root.post {
                    binding.root.layoutParams = binding.root.layoutParams.apply { height = (binding.root.width * 0.8).toInt() }
                }
            }
            return GridItemHolder(binding, type)
        }

        /**
         * Dispatches on the binding's class, not the item's type, and sets every piece of view
         * state each time, because holders are recycled between items.
         */
        override fun onBindViewHolder(holder: GridItemHolder, position: Int) {
            val value = elements[position]
            holder.apply {
                // The bound item is stored on the root view's tag.
                binding.root.tag = value
                // A local copy lets the is-checks below smart-cast the binding.
                val binding = binding
                when {
                    binding is IconTextBinding -> {
                        // For this type, additionalInfo must be a QuanoTixFragment.CareType. Any
                        // other value throws ClassCastException.
                        val category = value.additionalInfo as QuanoTixFragment.CareCategory
                        with(binding) {
                            val context = context
                            // Inside this apply block, the unqualified background and alpha below
                            // belong to subtitleText, so only that view is tinted and dimmed,
                            // while the click listener goes on root.
                            subtitleText.apply {
                                text = value.textViewValue
                                // textSize is a dimension resource id. getDimension turns it into
                                // pixels, so the size is set in COMPLEX_UNIT_PX.
                                setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(value.textSize))

                                // With no subtitle resource, the subtitle view is hidden and the
                                // main text reserves two lines; with one, the subtitle is shown
                                // from its string resource and the main text needs one.
                                if (category.subtitle == null) {
                                    selectableSubtitle.visibility = View.GONE
                                    subtitleText.minLines = 2
                                } else {
                                    selectableSubtitle.visibility = View.VISIBLE
                                    selectableSubtitle.text = context.getString(category.subtitle)
                                    subtitleText.minLines = 1
                                }
                                icon.setImageResource(category.drawable)

                                // Disabled items are dimmed and lose any click listener.
                                when {
                                    !value.isEnabled -> {
                                        background = ContextCompat.getDrawable(context, R.color.white)
                                        alpha = 0.5f
                                        root.setOnClickListener(null)
                                    }

                                    else -> {
                                        background = if (value.isSelected) {
                                            ContextCompat.getDrawable(context, R.color.tertiary)
                                        } else {
                                            ContextCompat.getDrawable(context, R.color.white)
                                        }
                                        alpha = 1f
                                        // The listener gets the adapter rather than the item.
                                        root.setOnClickListener(GridClickListener(this@GridAdapter, 0))
                                    }
                                }
                            }
                        }
                    }
                    binding is EqualWidthTextBinding -> with(binding) {
                        val context = context
                        equalWidthTextView.text = value.textViewValue
                        equalWidthTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(value.textSize))
                        when {
                            !value.isEnabled -> {
                                equalWidthTextView.background = ContextCompat.getDrawable(context, R.color.white)
                                equalWidthTextView.alpha = 0.5f
                                root.setOnClickListener(null)
                            }
                            else -> {
                                equalWidthTextView.background = if (value.isSelected) {
                                    ContextCompat.getDrawable(context, R.color.tertiary)
                                } else {
                                    ContextCompat.getDrawable(context, R.color.white)
                                }
                                equalWidthTextView.alpha = 1f
                                root.setOnClickListener(ClickDispatcher(17, this@GridAdapter))
                            }
                        }
                    }
                    // There is no enabled check here, so checked cells always get a click
                    // listener, even when isEnabled is false.
                    binding is EqualWidthCheckedBinding -> with(binding) {
                        val text = value.textViewValue
                        categoryView.text = text
                        categoryView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(value.textSize))
                        categoryView.isChecked = value.isChecked
                        // The listener gets the holder, the bound item and the adapter.
                        categoryView.setOnClickListener(SelectionClickListener(1, holder, value, this@GridAdapter))
                    }
                    binding is CurrencyInputBinding -> {
                        with(binding) {
                            val context = context
                            editSelectableValue.apply {
                                // Locale.US makes the uppercase hint independent of the device
                                // language.
                                hint = value.textViewValue.uppercase(Locale.US)
                                setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(value.textSize))
                                // For currency cells, a non-null additionalInfo must be a Double
                                // or the cast throws ClassCastException. When it is null, no value
                                // is set, so whatever the recycled field last held stays in it.
                                value.additionalInfo?.let {
                                    setValue((value.additionalInfo as Double))
                                }
                                // A focus listener is used here rather than a click listener on
                                // the field, so the adapter learns about the cell through focus
                                // changes.
                                onFocusChangeListener = GridFocusListener(this@GridAdapter, holder)
                            }
                            root.setOnClickListener(HolderClickListener(18, holder, this@GridAdapter))
                        }
                    }
                    binding is AbstractTextBinding -> {
                        with(binding) {
                            val context = context
                            textView.apply {
                                text = value.textViewValue
                                setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(value.textSize))
                                // The else branch cannot be reached from onCreateViewHolder, which
                                // makes this binding only for the email and mobile types.
                                val idResource = when (holder.type) {
                                    ItemType.EMAIL_TEXT_VIEW -> R.drawable.icon_mail_closed_small
                                    ItemType.MOBILE_TEXT_VIEW -> R.drawable.icon_sms_closed_phone
                                    else -> throw IllegalArgumentException("Unknown type ${holder.type}")
                                }

                                val drawable = ContextCompat.getDrawable(context, idResource)
                                // The second argument of setCompoundDrawablesWithIntrinsicBounds
                                // is the top slot, so the icon sits above the text.
                                setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null)
                                when {
                                    !value.isEnabled -> {
                                        alpha = 0.5f
                                        root.setOnClickListener(null)
                                    }
                                    else -> {
                                        alpha = 1f
                                        root.setOnClickListener(DispatchingClickListener(19, this@GridAdapter))
                                    }
                                }
                            }
                        }
                    }
                    binding is PairTextBinding -> {
                        with(binding) {
                            val context = context
                            secondText.apply {
                                text = value.textViewValue
                                setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(value.textSize))
                            }

                            // The label comes from additionalInfo only if it implements
                            // TextProvider; any other value, or null, hides firstText.
                            val text = (value.additionalInfo as? TextProvider)?.text()
                            if (text != null) {
                                firstText.text = text
                            } else {
                                firstText.visibility = View.GONE
                            }
                            // Header rows are always clickable, since they have no enabled check.
                            root.setOnClickListener(GridClickListener(this@GridAdapter, 1))
                        }
                    }
                }
            }
        }
    }

    /**
     * Lets a header-details item supply the text for its first label through additionalInfo.
     */
    interface TextProvider {
        fun text(): String
    }


    /**
     * One grid cell. additionalInfo holds type-specific data: a QuanoTixFragment.CareCategory for
     * icon-text cells, a Double for currency cells, a TextProvider for header rows. isChecked and
     * isSelected are mutable and part of equals and hashCode, so an item's equality changes when
     * setChecked or setSelected marks it.
     */
    data class SelectableValue(val textViewValue: String,
                               val additionalInfo: Any?,
                               val type: ItemType = ItemType.TEXT_VIEW,
                               var isChecked: Boolean = false,
                               var isSelected: Boolean = false,
                               val isEnabled: Boolean = true,
                               val textSize: Int = R.dimen.text_size_smaller) {
        /** The value the item stands for (additionalInfo), under the names the screens use. */
        val key: Any? get() = additionalInfo
        val value: Any? get() = additionalInfo
    }

    /**
     * Keeps the type alongside the binding, so bind code can tell apart types that share one
     * layout.
     */
    class GridItemHolder(@JvmField val binding: ViewDataBinding, val type: ItemType) : RecyclerView.ViewHolder(binding.root)

    /** The names the screens that fill the grid use for its item and item type. */
    typealias GridItem = SelectableValue
    typealias SelectableItem = SelectableValue
    typealias ViewType = ItemType

    /**
     * The order of the constants matters only within a run, since ordinals are used as
     * RecyclerView view types and decoded with fromIndex.
     */
    enum class ItemType {
        TEXT_VIEW, TEXT_ICONED_VIEW, CHECKED_TEXT_VIEW, CHECKED_TEXT_SINGLE_SELECTION_VIEW, CURRENCY_EDIT_VIEW,
        EMAIL_TEXT_VIEW, MOBILE_TEXT_VIEW, HEADER_DETAILS_VIEW;

        companion object {
            /**
             * A linear search over the constants. Negative or too-large ordinals give TEXT_VIEW
             * instead of throwing.
             */
            fun fromIndex(ordinal: Int): ItemType =
                    values().firstOrNull { it.ordinal == ordinal } ?: TEXT_VIEW
        }
    }

}
