/*
 * Supplies DiffUtil with list sizes and per-position identity and content checks for three kinds
 * of list, chosen by callbackType. Both lists are fixed at construction; DiffUtil asks for the two
 * sizes, then calls areItemsTheSame on candidate pairs and areContentsTheSame only on pairs it has
 * judged to be the same item. Elements are cast to the type picked by callbackType, so a list
 * holding another type fails with ClassCastException during the diff. Type 0 and the default share
 * one rule: equal non-null labels or queries match outright, otherwise rows are matched by claim,
 * expense and transaction keys for identity and by full equality for contents.
 */
package ui.accountactivity;

import androidx.recyclerview.widget.DiffUtil;

import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem;
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityTransactionDetails;

import app.accountactivity2.AccountActivityParams;
import cards.CardItem;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ActivityItemsDiffCallback extends DiffUtil.Callback
{
    // selects the list model: 0 = AccountActivityFilter, 1 = CardItem, otherwise AccountActivityParams
    public final int callbackType;
    /**
     * Held by reference as passed, so changing either list while a diff runs changes the positions
     * and results DiffUtil sees.
     */
    public final List oldList;
    public final List newList;
    
    /** Compares lists of {@link AccountActivityParams} (the account activity rows and their headers). */
    public ActivityItemsDiffCallback(final List oldList, final List newList) {
        // Type 2 matches neither case 0 nor case 1, so every comparison goes to the default
        // branch.
        this(oldList, newList, 2);
    }

    public ActivityItemsDiffCallback(final List oldList, final List newList, final int callbackType) {
        this.callbackType = callbackType;
        // All three branches perform the same null checks and assignments, so the constructor
        // behaves identically for any callbackType; only the comparison methods differ by type.
        if (callbackType != 1) {
            if (callbackType != 2) {
                Intrinsics.checkNotNullParameter((Object)oldList, "old");
                Intrinsics.checkNotNullParameter((Object)newList, "new");
                this.oldList = oldList;
                this.newList = newList;
                return;
            }
            Intrinsics.checkNotNullParameter((Object)oldList, "old");
            Intrinsics.checkNotNullParameter((Object)newList, "new");
            this.oldList = oldList;
            this.newList = newList;
            return;
        }
        Intrinsics.checkNotNullParameter((Object)oldList, "old");
        Intrinsics.checkNotNullParameter((Object)newList, "new");
        this.oldList = oldList;
        this.newList = newList;
    }
    
    @Override
    public boolean areContentsTheSame(final int n, final int n2) {
        // Any callbackType other than 0 or 1, not just 2, lands in the default branch.
        switch (this.callbackType) {
            default: {
                final AccountActivityParams accountActivityParams = (AccountActivityParams)this.oldList.get(n);
                final AccountActivityParams accountActivityParams2 = (AccountActivityParams)this.newList.get(n2);
                final String label = accountActivityParams.label;
                // Two rows with equal non-null labels count as unchanged without looking at their
                // items; when either label is null the decision falls to the item comparison.
                if (label != null && accountActivityParams2.label != null && Intrinsics.areEqual((Object)label, (Object)accountActivityParams2.label)) {
                    return true;
                }
                final AccountActivityItem item = accountActivityParams.item;
                // Rows with both labels null and equal items return true, but if either item is
                // null the result is false, so two rows with null label and null item always
                // report changed.
                return item != null && accountActivityParams2.item != null && Intrinsics.areEqual((Object)item, (Object)accountActivityParams2.item);
            }
            case 1: {
                // Uses CardItem equality as a whole, while areItemsTheSame matches cards on proxy
                // number only.
                return Intrinsics.areEqual((Object)(CardItem)this.oldList.get(n), (Object)(CardItem)this.newList.get(n2));
            }
            case 0: {
                final AccountActivityFilter accountActivityFilter = (AccountActivityFilter)this.oldList.get(n);
                final AccountActivityFilter accountActivityFilter2 = (AccountActivityFilter)this.newList.get(n2);
                final String query = accountActivityFilter.query;
                // Same rule as the default branch, using query in place of label and activityItem
                // in place of item.
                if (query != null && accountActivityFilter2.query != null && Intrinsics.areEqual((Object)query, (Object)accountActivityFilter2.query)) {
                    return true;
                }
                final AccountActivityItem activityItem = accountActivityFilter.activityItem;
                return activityItem != null && accountActivityFilter2.activityItem != null && Intrinsics.areEqual((Object)activityItem, (Object)accountActivityFilter2.activityItem);
            }
        }
    }
    
    @Override
    public boolean areItemsTheSame(final int n, final int n2) {
        switch (this.callbackType) {
            default: {
                final AccountActivityParams accountActivityParams = (AccountActivityParams)this.oldList.get(n);
                final AccountActivityParams accountActivityParams2 = (AccountActivityParams)this.newList.get(n2);
                final AccountActivityItem item = accountActivityParams.item;
                final AccountActivityItem item2 = accountActivityParams2.item;
                final String label = accountActivityParams.label;
                // A matching non-null label is enough to identify a row, regardless of its item.
                if (label != null && accountActivityParams2.label != null && Intrinsics.areEqual((Object)label, (Object)accountActivityParams2.label)) {
                    return true;
                }
                // Identity needs both items present with claim keys equal and expense keys equal
                // under ==; only then are transaction keys compared.
                if (item != null && item2 != null && item.getClaimKey() == item2.getClaimKey() && item.getExpenseKey() == item2.getExpenseKey()) {
                    final AccountActivityTransactionDetails transactionDetails = item.getTransactionDetails();
                    String transactionKey = null;
                    // A missing transaction details object gives a null key, and areEqual treats
                    // two nulls as equal. Example: claim key 5 and expense key 7 on both items,
                    // neither with details, yields areEqual(null, null) = true, so the rows are
                    // the same item.
                    final String s = (transactionDetails != null) ? transactionDetails.getTransactionKey() : null;
                    final AccountActivityTransactionDetails transactionDetails2 = item2.getTransactionDetails();
                    if (transactionDetails2 != null) {
                        transactionKey = transactionDetails2.getTransactionKey();
                    }
                    return Intrinsics.areEqual((Object)s, (Object)transactionKey);
                }
                return false;
            }
            case 1: {
                final CardItem cardItem = (CardItem)this.oldList.get(n);
                final CardItem cardItem2 = (CardItem)this.newList.get(n2);
                // Cards are identified by proxy number alone; any other change on a card with the
                // same proxy number is reported by areContentsTheSame as a content change.
                return Intrinsics.areEqual((Object)cardItem.card.getProxyNumber(), (Object)cardItem2.card.getProxyNumber());
            }
            case 0: {
                final AccountActivityFilter accountActivityFilter = (AccountActivityFilter)this.oldList.get(n);
                final AccountActivityFilter accountActivityFilter2 = (AccountActivityFilter)this.newList.get(n2);
                final AccountActivityItem activityItem = accountActivityFilter.activityItem;
                final AccountActivityItem activityItem2 = accountActivityFilter2.activityItem;
                final String query = accountActivityFilter.query;
                if (query != null && accountActivityFilter2.query != null && Intrinsics.areEqual((Object)query, (Object)accountActivityFilter2.query)) {
                    return true;
                }
                // Same identity rule as the default branch, applied to activityItem.
                if (activityItem != null && activityItem2 != null && activityItem.getClaimKey() == activityItem2.getClaimKey() && activityItem.getExpenseKey() == activityItem2.getExpenseKey()) {
                    final AccountActivityTransactionDetails transactionDetails3 = activityItem.getTransactionDetails();
                    String transactionKey2 = null;
                    final String s2 = (transactionDetails3 != null) ? transactionDetails3.getTransactionKey() : null;
                    final AccountActivityTransactionDetails transactionDetails4 = activityItem2.getTransactionDetails();
                    if (transactionDetails4 != null) {
                        transactionKey2 = transactionDetails4.getTransactionKey();
                    }
                    // When keys differ or an item is null, control falls through to the false
                    // return below.
                    if (Intrinsics.areEqual((Object)s2, (Object)transactionKey2)) {
                        return true;
                    }
                }
                return false;
            }
        }
    }
    
    @Override
    public int getNewListSize() {
        // Every branch returns the new list's size; the type does not affect it.
        switch (this.callbackType) {
            default: {
                return this.newList.size();
            }
            case 1: {
                return this.newList.size();
            }
            case 0: {
                return this.newList.size();
            }
        }
    }
    
    @Override
    public int getOldListSize() {
        // Every branch returns the old list's size, regardless of callbackType.
        switch (this.callbackType) {
            default: {
                return this.oldList.size();
            }
            case 1: {
                return this.oldList.size();
            }
            case 0: {
                return this.oldList.size();
            }
        }
    }
}
