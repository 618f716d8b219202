/*
 * Sorts investments by market value from highest to lowest; swapping the arguments reverses
 * compareValues, so nulls, which it ranks lowest, come last.
 */
package app.beneficiaries;

import com.zenrador.fismobile.repository.model.account.Investment;

import java.util.Comparator;


public final class InvestmentMarketValueComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object t, Object t2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((Investment) t2).getMarketValue(), ((Investment) t).getMarketValue());
    }
}
