/*
 * Orders StatementsInfo items newest first by comparing the second argument's date with the
 * first's; under compareValues, items without a date sort last.
 */
package app.documents.adapter;


import com.zenrador.fismobile.api.model.StatementsInfoData;

import java.util.Comparator;

public final class StatementDateComparator<T> implements Comparator {

    @Override
    public final int compare(Object first, Object second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((StatementsInfoData.StatementsInfo) second).getStatementDate(), ((StatementsInfoData.StatementsInfo) first).getStatementDate());
    }
}
