package app.communications.ui;

import com.zenrador.fismobile.repository.model.opportunity.Opportunity;

import java.util.Comparator;


public final class OpportunityDateComparator<T> implements Comparator{
   @Override
   public final int compare(Object a, Object b) {
      return kotlin.comparisons.ComparisonsKt.compareValues((((Opportunity) b).getCreateDate()), (((Opportunity) a).getCreateDate()));
   }
}
