package app.documents.adapter;

import app.encoding2.CollectionUtils;

import com.zenrador.fismobile.api.model.StatementsInfoData;

import java.util.Comparator;

/**
 * Orders statements by date with the newest first, because the arguments are passed to
 * compareDates in reverse.
 */
public final class StatementDateComparator<T> implements Comparator {

    @Override
    public final int compare(Object first, Object second) {
        return CollectionUtils.compareDates(((StatementsInfoData.StatementsInfo) second).getStatementDate(), ((StatementsInfoData.StatementsInfo) first).getStatementDate());
    }
}
