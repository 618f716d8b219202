/*
 * Receives the date picked for a beneficiary's birth date. It writes the date into the fragment's
 * shared Calendar, stores the result on the form state, notifies bindings and shows the
 * long-formatted date in the subtitle view.
 */
package app.beneficiaries;

import android.widget.TextView;

import app.account.viewmodel.ViewBeneficiariesViewModel;
import app.databinding.EditProfileBinding2;
import app.parallel.DateUtils;

import com.zenrador.fismobile.fragment.account.AddBeneficiaryFragment;

import java.util.Calendar;
import java.util.Date;

public final class BirthDateSetListener implements android.app.DatePickerDialog.OnDateSetListener {

    public final AddBeneficiaryFragment fragment;

    public BirthDateSetListener(AddBeneficiaryFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onDateSet(android.widget.DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        int noId = AddBeneficiaryFragment.NO_ID;
        Calendar calendar = fragment.calendar;
        // Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH. DatePicker months are
        // zero-based like Calendar's, so monthOfYear is passed unchanged.
        calendar.set(1, year);
        calendar.set(2, monthOfYear);
        calendar.set(5, dayOfMonth);
        ViewBeneficiariesViewModel.BeneficiaryFormState form = fragment.getFormViewModel().form;
        // The fragment's Calendar keeps its earlier time of day, so only year, month and day
        // change between picks.
        form.birthDate = calendar.getTime();
        form.notifyPropertyChanged(18);
        Date birthDate = fragment.getFormViewModel().form.birthDate;
        if (birthDate != null) {
            DateUtils.formatLongDate(birthDate);
        }

        EditProfileBinding2 binding = fragment.binding;
        // binding is null when the fragment has no view; the subtitle update is then skipped while
        // the form still keeps the date.
        TextView subtitleView = binding != null ? binding.subtitleText : null;
        if (subtitleView != null) {
            Date birthDate2 = fragment.getFormViewModel().form.birthDate;
            // Shows an empty string when no date is stored, otherwise the long-format date.
            subtitleView.setText(birthDate2 == null ? "" : DateUtils.formatLongDate(birthDate2));
        }
    }

}
