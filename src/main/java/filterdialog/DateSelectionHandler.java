/*
 * Called by DatePickerView with the chosen LocalDate. It stores that day as a Date in the filter
 * item, shows the formatted date in the holder's text, hides the picker and shows the label
 * container. It extends the Kotlin Lambda base with arity one so it can be passed where a
 * one-argument Kotlin function is expected.
 */
package filterdialog;

import com.zenrador.fismobile.view.calendar.DatePickerView;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;

import java.util.Date;

import org.threeten.bp.DateTimeUtils;

import app.common.UiExtensionsKt;
import app.parallel.DateFormats;

public final class DateSelectionHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final DateFilterItem<?> item;
    public final DateFilterHolder holder;

    public DateSelectionHandler(DateFilterItem<?> dateFilterItem, DateFilterHolder dateFilterHolder) {
        super(1);
        this.item = dateFilterItem;
        this.holder = dateFilterHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        org.threeten.bp.LocalDate localDate = (org.threeten.bp.LocalDate) obj;
        // The local date is taken at the start of the day in the zone from org.threeten.bp.ZoneId.systemDefault() and
        // converted to a Date.
        Date date = DateTimeUtils.toDate(localDate.atStartOfDay(org.threeten.bp.ZoneId.systemDefault()).toInstant());
        // The value is stored as java.util.Date, the type DateFilterHolder and DateFilterItem test
        // for when they read it back.
        this.item.value = date;
        DateFilterHolder dateFilterHolder = this.holder;
        dateFilterHolder.dateText.setText(DateFormats.shortDateParser.format(localDate));
        DatePickerView datePickerView = dateFilterHolder.pickerView;
        UiExtensionsKt.setGone(datePickerView);
        HorizontalLabeledContainerView horizontalLabeledContainerView = dateFilterHolder.labelView;
        UiExtensionsKt.show(horizontalLabeledContainerView);
        // A Kotlin function returning Unit must return Unit.INSTANCE.
        return kotlin.Unit.INSTANCE;
    }
}
