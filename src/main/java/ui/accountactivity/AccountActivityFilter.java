/*
 * Holds a search query, a count and an activity item as immutable fields, and lets callers pass a
 * bit mask that swaps chosen arguments for their defaults.
 */
package ui.accountactivity;

import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem;

public final class AccountActivityFilter {
    public final AccountActivityItem activityItem;
    public final int count;
    public final String query;

    public AccountActivityFilter() {
        // Mask 7 sets bits 1, 2 and 4, so the given arguments are all ignored and the filter gets
        // a null query, a zero count and a null item.
        this((String) null, 0, (AccountActivityItem) null, 7);
    }

    // each set bit in defaultsMask replaces the matching argument with its default
    public AccountActivityFilter(String query, int count, AccountActivityItem activityItem, int defaultsMask) {
        // Bit 1 covers query, bit 2 covers count and bit 4 covers activityItem; for example, mask
        // 2 keeps the query and item but forces count to 0.
        query = (defaultsMask & 1) != 0 ? null : query;
        count = (defaultsMask & 2) != 0 ? 0 : count;
        activityItem = (defaultsMask & 4) != 0 ? null : activityItem;
        this.query = query;
        this.count = count;
        this.activityItem = activityItem;
    }
}
