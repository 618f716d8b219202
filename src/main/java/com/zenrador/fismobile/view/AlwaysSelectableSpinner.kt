/*
 * Spinner that reports every setSelection call to its listeners, even one repeating the current
 * position, because it invokes them directly before passing the call on to the superclass.
 */
package com.zenrador.fismobile.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSpinner

class AlwaysSelectableSpinner(context: Context, attrs: AttributeSet?) : AppCompatSpinner(context, attrs, 0) {

  /**
   * Listeners run in the order they were added, and a listener added twice fires twice.
   */
  private val selectionListeners = mutableListOf<(Int) -> Unit>()

  fun addSelectionListener(listener: (Int) -> Unit) {
    selectionListeners.add(listener)
  }

  /** The one item-selected listener (the sign-up question binding's), told after the selection listeners. */
  private var itemSelectedListener: ((Int) -> Unit)? = null

  fun setOnItemSelectedListener(listener: (Int) -> Unit) {
    itemSelectedListener = listener
  }

  /**
   * The listeners run before super.setSelection, so while they run the spinner still reports the
   * previous position as selected.
   */
  override fun setSelection(position: Int) {
    selectionListeners.forEach { it.invoke(position) }
    itemSelectedListener?.invoke(position)
    super.setSelection(position)
  }

  override fun setSelection(position: Int, animate: Boolean) {
    selectionListeners.forEach { it.invoke(position) }
    itemSelectedListener?.invoke(position)
    super.setSelection(position, animate)
  }
}
