package app.beneficiaries;

import com.zenrador.fismobile.repository.model.account.OldViewBeneficiaries;

import java.util.Comparator;


/**
 * Orders beneficiaries by type code ascending; nulls are ordered by ComparisonsKt.compareValues.
 */
public final class BeneficiaryTypeComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object t, Object t2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((OldViewBeneficiaries) t).getBeneficiaryTypeCde(),
                ((OldViewBeneficiaries) t2).getBeneficiaryTypeCde());
    }
}
