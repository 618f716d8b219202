/*
 * Orders investments by market value from largest to smallest, because compareValues receives b's
 * value before a's.
 */
package app.account

import com.zenrador.fismobile.repository.model.account.Investment
import java.util.Comparator

class MarketValueComparator<T> : Comparator<Investment> {
    public override fun compare(a: Investment, b: Investment): Int {
       return compareValues(b.marketValue, a.marketValue)
    }
}
