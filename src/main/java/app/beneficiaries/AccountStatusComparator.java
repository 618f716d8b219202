/*
 * Orders accounts by their product partner account status using Kotlin compareValues, which places
 * a null status first; arguments that are not Account fail the cast.
 */
package app.beneficiaries;

import com.zenrador.fismobile.repository.model.account.Account;

import java.util.Comparator;


public final class AccountStatusComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((Account) first).getProductPartnerAcctStatus(), ((Account) second).getProductPartnerAcctStatus());
    }
}
