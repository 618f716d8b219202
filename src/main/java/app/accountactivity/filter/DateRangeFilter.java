/*
 * Tests an activity item's service start date against one end of a date range, comparing whole
 * calendar days as LocalDate values. The item's date is read through a details helper. The first
 * switch turns the selected Date into a bound, and the second switch compares against it by the
 * same type.
 */
package app.accountactivity.filter;

import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem;

import java.util.Date;

import app.accountactivity.AccountActivityDetailsKt;
import app.parallel.DateUtils;
import org.threeten.bp.LocalDate;
import filterdialog.ValueMatcher;
import kotlin.jvm.internal.Intrinsics;

public final class DateRangeFilter implements ValueMatcher {

    public final AmountBoundType type;

    public DateRangeFilter(AmountBoundType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
    }

    @Override // filterdialog.ValueMatcher
    public final boolean test(Object obj, Object obj2) {
        AccountActivityItem item = (AccountActivityItem) obj;
        Date date = (Date) obj2;
        Intrinsics.checkNotNullParameter(item, "item");
        // The bound is set in the first switch and read in the second, so both switches must cover
        // the same enum constants.
        LocalDate bound = null;
        switch (type) {
            case FROM:
                bound = DateUtils.toLocalDate2(date);
                break;
            case TO:
                // the upper bound is exclusive, one day after the selected date
                bound = DateUtils.toLocalDate2(date).plusDays(1L);
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        switch (type) {
            case FROM:
                // FROM is inclusive: with 5 March selected, an item starting on 5 March passes.
                if (DateUtils.toLocalDate2(AccountActivityDetailsKt.getServiceStartDateOrEpoch(item)).compareTo(bound) >= 0) {
                    return true;
                }
                break;
            case TO:
                // With 10 March selected as TO, the bound is 11 March, and the strict less-than
                // admits items starting on 10 March but not on 11 March.
                if (DateUtils.toLocalDate2(AccountActivityDetailsKt.getServiceStartDateOrEpoch(item)).compareTo(bound) < 0) {
                    return true;
                }
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        return false;
    }
}
