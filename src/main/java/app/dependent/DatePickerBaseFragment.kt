package app.dependent

import app.common.requireBaseActivityFromFragment
import app.fragment.DateSelectableFragment
import app.parallel.toLocalDate
import app.profile.DependentEditorViewModel
import ci.g_2
import ci.r_2
import com.zenrador.fismobile.view.calendar.DatePickerView
import kotlinx.coroutines.s0_2

/**
 * Date picker for a dependent's birth date, writing the chosen day back into the shared form
 * state.
 */
abstract class DatePickerBaseFragment : DateSelectableFragment() {
    abstract fun getDatePickerViewModel(): DependentEditorViewModel
    override fun bindDatePicker(binding: DatePickerView) {
        // Selectable range covers a span back from the current value of g_2.Q() up to it, so
        // future dates are excluded.
        binding.activeDateRange = g_2.Q().a0(-100L)..g_2.Q()
        binding.selectedDate = getDatePickerViewModel().formState.birthDate.let {
            // With no stored birth date, the picker opens on the same g_2.Q() value.
            if (it != null) it.toLocalDate() else g_2.Q()
        }

        // A selection both stores the date and leaves the picker.
        binding.onDateSelection = {
            getDatePickerViewModel().formState.birthDate =
                s0_2.o(it.D(r_2.o()).v())
            requireBaseActivityFromFragment().onBackPressed()
        }

    }

    override fun prepareSubtitle() = Unit
    override fun prepareTitle() = Unit

}
