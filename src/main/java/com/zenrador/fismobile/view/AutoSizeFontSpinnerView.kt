package com.zenrador.fismobile.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.databinding.SpinnerTextBinding
import app.receipt2.SpinnerSelectionListener
import app.receipt2.StringListAdapter
import app.click.MultiActionClickListener

class AutoSizeFontSpinnerView(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {

  /**
   * The layout is attached to this frame during inflation.
   */
  @JvmField val binding = SpinnerTextBinding.inflate(LayoutInflater.from(context), this, true)
  private val listeners = mutableListOf<(Int) -> Unit>()

  init {
    layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    setOnClickListener(MultiActionClickListener(10, this))
    binding.spinner.addSelectionListener(SpinnerSelectionListener(this))
  }

  /**
   * The existing adapter is reused. New items show the first entry and select position 0, so an
   * empty list leaves the value text empty.
   */
  fun setItems(items: List<String>) {
    if (binding.spinner.adapter == null) {
      binding.spinner.adapter = StringListAdapter(context)
    }
    (binding.spinner.adapter as StringListAdapter).apply {
      this.items = items
      notifyDataSetChanged()
    }
    binding.valueView.text = items.firstOrNull()
    binding.spinner.setSelection(0)
  }

  /**
   * This is null when nothing is selected or the selected item is not a String.
   */
  val selectedItem: String?
    get() = binding.spinner.selectedItem as? String
}
