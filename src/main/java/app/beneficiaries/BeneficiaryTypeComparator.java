package app.beneficiaries;

import com.zenrador.fismobile.repository.model.account.OldViewBeneficiaries;

import java.util.Comparator;

import app.encoding2.CollectionUtils;

/**
 * Orders beneficiaries by type code ascending; nulls are ordered by CollectionUtils.compareValues.
 */
public final class BeneficiaryTypeComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object t, Object t2) {
        return CollectionUtils.compareValues(((OldViewBeneficiaries) t).getBeneficiaryTypeCde(),
                ((OldViewBeneficiaries) t2).getBeneficiaryTypeCde());
    }
}
