/*
 * Orders accounts by getProductPartnerAcctStatus with compareValues, so a null status sorts before
 * any non-null status.
 */
package app.common;

import com.zenrador.fismobile.repository.model.account.Account;

import java.util.Comparator;


public final class ProductStatusComparator<T> implements Comparator {

  @Override
  public final int compare(Object obj, Object obj2) {
    return kotlin.comparisons.ComparisonsKt.compareValues(((Account) obj).getProductPartnerAcctStatus(), ((Account) obj2).getProductPartnerAcctStatus());
  }
}
