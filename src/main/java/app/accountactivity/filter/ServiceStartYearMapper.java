/*
 * Maps an activity item to the year of its service start date, or to null when the item has none.
 * The same Calendar passed to the constructor is reused for every call.
 */
package app.accountactivity.filter;

import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem;

import java.util.Calendar;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ServiceStartYearMapper extends Lambda<Integer> implements Function1<Object, Integer> {

    public final Calendar calendar;

    public ServiceStartYearMapper(Calendar calendar) {
        super(1);
        this.calendar = calendar;
    }

    @Override // yd.Function1
    public final Integer invoke(Object obj) {
        AccountActivityItem it = (AccountActivityItem) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        if (it.getServiceStartDate() == null) {
            return null;
        }
        Date serviceStartDate = it.getServiceStartDate();
        Calendar calendar = this.calendar;
        // setTime overwrites the held calendar's state, so each call's result depends only on the
        // date set just before it.
        calendar.setTime(serviceStartDate);
        // Field 1 is Calendar.YEAR, read in that calendar's own time zone.
        return Integer.valueOf(calendar.get(1));
    }
}
