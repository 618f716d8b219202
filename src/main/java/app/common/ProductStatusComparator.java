package app.common;

import com.zenrador.fismobile.repository.model.account.Account;

import java.util.Comparator;

import app.encoding2.z4_2;

public final class ProductStatusComparator<T> implements Comparator {

  @Override
  public final int compare(Object obj, Object obj2) {
    // Orders accounts by partner account status; both arguments must be Account.
    return z4_2.d(((Account) obj).getProductPartnerAcctStatus(), ((Account) obj2).getProductPartnerAcctStatus());
  }
}
