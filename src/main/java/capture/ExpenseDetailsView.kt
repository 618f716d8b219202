/*
 * Custom LinearLayout that inflates the summary section layout into itself while it is
 * constructed, and exposes the generated binding so callers set a row's data through binding.
 */
package capture

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.databinding.AbstractExpenseDetailsBinding
import com.fbas.fismobile.R

/**
 * One expense-details row of the activity summary: the summary section layout, bound to the
 * details and the row's number through [binding].
 */
class ExpenseDetailsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * attachToRoot is true, so the inflated layout becomes this view's child, and the binding is
     * ready once the constructor returns.
     */
    val binding: AbstractExpenseDetailsBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_summary_section, this, true)
}
