package app.calendar.listeners;

import com.zenrador.fismobile.view.calendar.DatePickerView;

import ci.LocalDate;

import od.Unit;

import yd.Function1;

import zd.Intrinsics;
import zd.Lambda;

/**
 * Forwards a chosen date to the date picker's own selection callback.
 */
public final class DatePickerDateHandler
        extends Lambda
        implements Function1 {
    public final DatePickerView datePickerView;

    public DatePickerDateHandler(DatePickerView datePickerView) {
        super(1);
        this.datePickerView = datePickerView;
    }

    @Override
    public final Object invoke(Object value) {
        LocalDate date = (LocalDate) value;
        Intrinsics.f(date, "date");
        datePickerView.getOnDateSelection().invoke(date);
        return Unit.INSTANCE;
    }
}
