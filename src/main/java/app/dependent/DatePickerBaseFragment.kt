package app.dependent

import app.common.requireBaseActivityFromFragment
import app.fragment.DateSelectableFragment
import app.parallel.toLocalDate
import app.profile.DependentEditorViewModel
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import com.zenrador.fismobile.view.calendar.DatePickerView
import org.threeten.bp.DateTimeUtils

/**
 * Date picker for a dependent's birth date, writing the chosen day back into the shared form
 * state.
 */
abstract class DatePickerBaseFragment : DateSelectableFragment() {
    abstract fun getDatePickerViewModel(): DependentEditorViewModel
    override fun bindDatePicker(binding: DatePickerView) {
        // Selectable range covers a span back from the current value of LocalDate.now() up to it, so
        // future dates are excluded.
        binding.activeDateRange = LocalDate.now().plusYears(-100L)..LocalDate.now()
        binding.selectedDate = getDatePickerViewModel().formState.birthDate.let {
            // With no stored birth date, the picker opens on the same LocalDate.now() value.
            if (it != null) it.toLocalDate() else LocalDate.now()
        }

        // A selection both stores the date and leaves the picker.
        binding.onDateSelection = {
            getDatePickerViewModel().formState.birthDate =
                DateTimeUtils.toDate(it.atStartOfDay(ZoneId.systemDefault()).toInstant())
            requireBaseActivityFromFragment().onBackPressed()
        }

    }

    override fun prepareSubtitle() = Unit
    override fun prepareTitle() = Unit

}
