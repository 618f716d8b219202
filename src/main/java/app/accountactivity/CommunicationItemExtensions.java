/*
 * Derives display values from a communication item: its read state, taken from whether a read date
 * exists, and its insert date as text.
 */
package app.accountactivity;

import app.parallel.DateUtils;

import com.zenrador.fismobile.repository.model.communications.CommunicationItem;

import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class CommunicationItemExtensions {

    public static final boolean isRead(CommunicationItem item) {
        Intrinsics.checkNotNullParameter(item, "<this>");
        return item.getReadDte() != null;
    }

    public static final String formatInsertDate(CommunicationItem item) {
        Intrinsics.checkNotNullParameter(item, "<this>");
        Date date = item.getInsertDte();
        if (date != null) {
            // The result has a three-letter English month, a two-digit day and a four-digit year,
            // whatever the device locale is. An item with no insert date gives null.
            return org.threeten.bp.format.DateTimeFormatter.ofPattern("MMM dd, yyyy", Locale.US).format(DateUtils.toLocalDate(date));
        }
        return null;
    }
}
