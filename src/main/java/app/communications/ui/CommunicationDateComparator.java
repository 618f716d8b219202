package app.communications.ui;

import com.zenrador.fismobile.repository.model.communications.CommunicationItem;

import java.util.Comparator;

import app.encoding2.CollectionUtils;

public final class CommunicationDateComparator<T> implements Comparator{
   @Override
   public final int compare(Object o_1, Object o_2) {
      return CollectionUtils.compareValues((((CommunicationItem) o_2).getInsertDte()), (((CommunicationItem) o_1).getInsertDte()));
   }
}
