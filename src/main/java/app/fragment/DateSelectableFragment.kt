/*
 * Builds a screen made of a title layout and a date picker, with subclasses supplying the
 * behaviour. onCreateView inflates the binding and keeps it, and onDestroyView releases it.
 * onViewCreated then fills in the title and subtitle from fixed string resources and hands the
 * picker to the subclass through bindDatePicker. The view-lifecycle overrides are final, so
 * subclasses can hook in only through the three abstract methods.
 */
package app.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.TitledDatePickerBinding
import com.fbas.fismobile.R
import com.zenrador.fismobile.view.calendar.DatePickerView

abstract class DateSelectableFragment : Fragment() {
    abstract fun bindDatePicker(datePickerView: DatePickerView)
    abstract fun prepareSubtitle()
    abstract fun prepareTitle()

    /**
     * Non-null only from onCreateView until onDestroyView, so subclasses must check it before
     * reading views outside that span.
     */
    var binding: TitledDatePickerBinding? = null

    final override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View {
        return TitledDatePickerBinding.inflate(layoutInflater, viewGroup, false).also {
            this.binding = it
        }.root
    }

    final override fun onDestroyView() {
        // Dropping the binding before the view is torn down keeps the fragment from holding the
        // old view tree while it sits on the back stack.
        this.binding = null
        super.onDestroyView()
    }

    final override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        val titledDatePickerBinding = this.binding
        if (titledDatePickerBinding != null) {
            val titledLinearLayout = titledDatePickerBinding.titleLayout
            if (titledLinearLayout != null) {
                // Each hook runs just before its fixed string is applied to the title layout.
                prepareTitle()
                titledLinearLayout.setTitle(getString(R.string.add_dependents_date_of_birth))
                prepareSubtitle()
                titledLinearLayout.setSubtitle(getString(R.string.add_dependents_date_of_birth_message))
            }
        }
        val titledDatePickerBinding2 = this.binding
        if (titledDatePickerBinding2 != null) {
            val datePickerView = titledDatePickerBinding2.datePicker
            if (datePickerView != null) {
                // The subclass receives the picker only when both the binding and its picker view
                // are present.
                bindDatePicker(datePickerView)
            }
        }
    }
}
