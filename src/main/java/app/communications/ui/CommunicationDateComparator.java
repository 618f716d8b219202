package app.communications.ui;

import com.zenrador.fismobile.repository.model.communications.CommunicationItem;

import java.util.Comparator;


public final class CommunicationDateComparator<T> implements Comparator{
   @Override
   public final int compare(Object o_1, Object o_2) {
      return kotlin.comparisons.ComparisonsKt.compareValues((((CommunicationItem) o_2).getInsertDte()), (((CommunicationItem) o_1).getInsertDte()));
   }
}
