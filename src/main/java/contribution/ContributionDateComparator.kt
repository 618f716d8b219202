/*
 * Orders contributions newest first; swapping the arguments to compareValues reverses it and puts
 * null dates last.
 */
package contribution

import com.zenrador.fismobile.repository.model.contribution.Contribution

class ContributionDateComparator : Comparator<Contribution> {
    override fun compare(o1: Contribution, o2: Contribution): Int {
        return compareValues(o2.contributionDate, o1.contributionDate)
    }
}
