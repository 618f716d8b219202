/*
 * Orders activity items by service start date, earliest first, falling back to the settlement date
 * and then to the largest possible Date. Items with neither date therefore sort after all dated
 * items, while an item with only a settlement date is placed among the others by that date.
 */
package app.accountactivity2;

import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem;

import java.util.Comparator;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceStartDateComparator<T> implements Comparator<T> {
    @Override
    public final int compare(Object account1, Object account2) {
        // Both arguments must be non-null AccountActivityItem instances, or the cast or the null
        // check fails.
        AccountActivityItem accountActivityItem = (AccountActivityItem) account1;
        Intrinsics.checkNotNullParameter(accountActivityItem, "<this>");
        Date serviceStartDate = accountActivityItem.getServiceStartDate();
        if (serviceStartDate == null) {
            serviceStartDate = accountActivityItem.getSettlementDate();
        }
        if (serviceStartDate == null) {
            serviceStartDate = new Date(Long.MAX_VALUE);
        }
        AccountActivityItem accountActivityItem2 = (AccountActivityItem) account2;
        Intrinsics.checkNotNullParameter(accountActivityItem2, "<this>");
        Date serviceStartDate2 = accountActivityItem2.getServiceStartDate();
        if (serviceStartDate2 == null) {
            serviceStartDate2 = accountActivityItem2.getSettlementDate();
        }
        if (serviceStartDate2 == null) {
            serviceStartDate2 = new Date(Long.MAX_VALUE);
        }
        return kotlin.comparisons.ComparisonsKt.compareValues(serviceStartDate, serviceStartDate2);
    }
}
