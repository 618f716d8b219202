package app.accountactivity;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.repository.model.contributions.PendingContributionYearEnumeration;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class ContributionYearMapper {

    /**
     * Gets a string resource based on the type of contribution
     * data displayed on pending contributions
     *
     * @param enumeration pending contribution year enumeration
     * @return string resource id
     */
    public static final int getYearLabel(PendingContributionYearEnumeration enumeration) {
        Intrinsics.checkNotNullParameter(enumeration, "<this>");
        // Only the current and previous year are mapped. Any other constant throws.
        switch (enumeration) {
            case CURRENT_YEAR:
                return R.string.current_year;

            case PREVIOUS_YEAR:
                return R.string.prior_year;

            default:
                throw new NoWhenBranchMatchedException();

        }
    }
}
