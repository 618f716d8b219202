/*
 * Maps each EligibleExpenseStatus ordinal to a small case number that a switch can branch on. The
 * table is built once, when the class initializes.
 */
package app.accountactivity;

import com.zenrador.fismobile.repository.model.expense.EligibleExpenseStatus;

/**
 * The switch table of the eligible expense row (app.expense2.EligibleExpenseView): cases 1 and 2
 * are the statuses that need an LMN or an Rx, 3 eligible, 4 ineligible; potentially eligible
 * stays 0, which matches no case.
 */
public final class EligibleExpenseStatusMapping {
    /**
     * Indexed by status.ordinal(); the values are case labels, not statuses.
     */
    public static final int[] $SwitchMap$com$fis$fismobile$repository$model$expense$EligibleExpenseStatus;

    static {
        // Sized from values(), so every ordinal has a slot, and any status that is not assigned
        // below keeps Java's default of 0.
        int[] mapping = new int[EligibleExpenseStatus.values().length];
        mapping[EligibleExpenseStatus.ELIGIBLE_WITH_LMN.ordinal()] = 1;
        mapping[EligibleExpenseStatus.ELIGIBLE_WITH_RX.ordinal()] = 2;
        mapping[EligibleExpenseStatus.ELIGIBLE.ordinal()] = 3;
        mapping[EligibleExpenseStatus.INELIGIBLE.ordinal()] = 4;
        $SwitchMap$com$fis$fismobile$repository$model$expense$EligibleExpenseStatus = mapping;
    }

    /**
     * The constructor is private, so only the static table is ever used.
     */
    private EligibleExpenseStatusMapping() {
    }
}
