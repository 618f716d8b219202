/*
 * Orders ReceiptInfo objects by upload date, oldest first; compareValues places a null upload date
 * before any non-null one.
 */
package transactions.ui;

import kotlin.comparisons.ComparisonsKt;

import com.zenrador.fismobile.repository.model.transaction.ReceiptInfo;

import java.util.Comparator;

public final class ReceiptUploadDateComparator<T> implements Comparator<T> {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((ReceiptInfo) obj).getUploadDate(), ((ReceiptInfo) obj2).getUploadDate());
    }
}
