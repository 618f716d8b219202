/*
 * Orders cards by their status value using Kotlin's compareValues, which sorts a null value before
 * any non-null one; passing anything that is not a Card throws ClassCastException.
 */
package app.cards;

import com.zenrador.fismobile.repository.model.cards.Card;

import java.util.Comparator;


public final class CardStatusComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((Card) obj).getStatus().getValue(), ((Card) obj2).getStatus().getValue());
    }
}
