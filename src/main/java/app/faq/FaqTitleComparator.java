/*
 * Orders collapsible FAQ items alphabetically by their info name, lowercased with the US locale so
 * case is ignored; for example "Billing" and "billing" compare as equal and return 0.
 */
package app.faq;

import com.zenrador.fismobile.fragment.faq.FaqFragment;

import java.util.Comparator;
import java.util.Locale;


public final class FaqTitleComparator<T> implements Comparator {
    @Override
    public final int compare(Object o, Object t) {
        String lowerCase = ((FaqFragment.CollapsibleFaqItem) o).getFaqItem().getInfoName().toLowerCase(Locale.US);
        String lowerCase2 = ((FaqFragment.CollapsibleFaqItem) t).getFaqItem().getInfoName().toLowerCase(Locale.US);
        return kotlin.comparisons.ComparisonsKt.compareValues(lowerCase, lowerCase2);
    }
}
