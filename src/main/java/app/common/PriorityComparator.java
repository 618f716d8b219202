/*
 * Orders accounts by priority in ascending order; compareValues puts a null priority before any
 * non-null one.
 */
package app.common;

import com.zenrador.fismobile.repository.model.account.Account;

import java.util.Comparator;


public final class PriorityComparator<T> implements Comparator {

  @Override
  public final int compare(Object obj, Object obj1) {
    return kotlin.comparisons.ComparisonsKt.compareValues(((Account) obj).getPriority(), ((Account) obj1).getPriority());
  }
}
