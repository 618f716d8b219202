/*
 * Holds an optional label, count and activity item. The no-argument constructor passes mask 7, so
 * all three start at their defaults of null, 0 and null.
 */
package app.accountactivity2;

import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem;

public final class AccountActivityParams {
    public final String label;
    public final int count;
    public final AccountActivityItem item;

    public AccountActivityParams() {
        this((String) null, 0, (AccountActivityItem) null, 7);
    }

    // Each set bit of defaultsMask replaces the matching argument with its default value.
    public AccountActivityParams(String str, int count, AccountActivityItem accountActivityItem, int defaultsMask) {
        int defaultCount;
        AccountActivityItem defaultItem = null;
        // Bit 1 resets the label to null, bit 2 the count to 0 and bit 4 the item to null. For
        // example, mask 5 keeps the given count but drops the label and item.
        if ((defaultsMask & 1) != 0) {
            defaultCount = 0;
            str = null;
        } else {
            defaultCount = 0;
        }
        if ((defaultsMask & 2) != 0) {
            count = defaultCount;
        }
        if ((defaultsMask & 4) != 0) {
            accountActivityItem = defaultItem;
        }
        this.label = str;
        this.count = count;
        this.item = accountActivityItem;
    }
}
