/*
 * Binds a date filter item to a row with a label, a text showing the chosen date, an arrow
 * container and an inline DatePickerView. bind shows the item's Date value formatted with
 * DateFormats.shortDateParser, puts the picker on that date or on today, and limits the picker to
 * the item's min and max dates. It then hands picker selections to a DateSelectionHandler, which
 * writes the new Date into the item and updates this holder's views. Clicks on the arrow go to a
 * ClickDispatcher that receives this holder.
 */
package filterdialog;

import android.view.View;
import android.widget.TextView;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.view.calendar.DatePickerView;
import com.zenrador.fismobile.view.common.ArrowedContainerView;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;

import java.util.Date;

import app.click.ClickDispatcher;
import app.parallel.DateFormats;
import app.parallel.DateUtils;

public final class DateFilterHolder extends FilterItemHolder<DateFilterItem<?>> {
    public static final int viewType = 0;
    public final ArrowedContainerView arrowView;
    public final TextView dateText;
    public final DatePickerView pickerView;
    public final HorizontalLabeledContainerView labelView;

    public DateFilterHolder(View view) {
        super(view);
        this.labelView = (HorizontalLabeledContainerView) view.findViewById(R.id.filter_dialog_item_date_text_container);
        this.arrowView = (ArrowedContainerView) view.findViewById(R.id.filter_dialog_item_date_text_arrow);
        this.dateText = (TextView) view.findViewById(R.id.filter_dialog_item_date_text);
        this.pickerView = (DatePickerView) view.findViewById(R.id.filter_dialog_item_date_picker);
    }

    @Override
    public final void bind(DateFilterItem<?> dateFilterItem, boolean hasNext) {
        Date currentDate;
        this.labelView.setLabel(dateFilterItem.title);
        Object obj = dateFilterItem.value;
        if (obj instanceof Date) {
            currentDate = (Date) obj;
        } else {
            currentDate = null;
        }
        // With no value the text is cleared.
        if (currentDate != null) {
            org.threeten.bp.format.DateTimeFormatter dateFormatter = DateFormats.shortDateParser;
            // The Date is turned into a LocalDate first because the threeten formatter works on
            // threeten date types, not on java.util.Date.
            this.dateText.setText(DateFormats.shortDateParser.format(DateUtils.toLocalDate2(currentDate)));
        } else {
            this.dateText.setText("");
        }
        this.arrowView.setOnClickListener(new ClickDispatcher(22, this));
        Object obj2 = dateFilterItem.value;
        Date date = null;
        if (obj2 instanceof Date) {
            date = (Date) obj2;
        }
        // Without a value the picker opens on the date from org.threeten.bp.LocalDate.now().
        org.threeten.bp.LocalDate selectedDate = date != null ? DateUtils.toLocalDate2(date) : org.threeten.bp.LocalDate.now();
        DatePickerView datePickerView = this.pickerView;
        datePickerView.setSelectedDate(selectedDate);
        // Example: a minDate on the first of a month with no maxDate gives a picker range from
        // that day up to today.
        org.threeten.bp.LocalDate minDate = dateFilterItem.minDate;
        // A missing bound falls back to org.threeten.bp.LocalDate.now(); with both bounds missing the range is that
        // single date.
        if (minDate == null) {
            minDate = org.threeten.bp.LocalDate.now();
        }
        org.threeten.bp.LocalDate maxDate = dateFilterItem.maxDate;
        if (maxDate == null) {
            maxDate = org.threeten.bp.LocalDate.now();
        }
        datePickerView.setActiveDateRange(kotlin.ranges.RangesKt.rangeTo(minDate, maxDate));
        // A new handler is set on every bind, so selections update the item now shown, not one
        // bound earlier to this recycled row.
        datePickerView.setOnDateSelection(new DateSelectionHandler(dateFilterItem, this));
    }
}
