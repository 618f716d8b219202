package app.common;

import java.util.Comparator;

import app.encoding2.CollectionUtils;
import com.zenrador.fismobile.repository.model.account.Account;

public final class AccountPriorityComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return CollectionUtils.compareValues(((Account) first).getPriority(), ((Account) second).getPriority());
    }
}
