/*
 * Value object for one plan choice in the expense plan spinner: a required display name, an
 * optional key and optional available dates. Equality and hashing cover all three fields, so two
 * items built from the same values compare equal and hash alike.
 */
package expense;

import kotlin.jvm.internal.Intrinsics;

public final class EligibleExpensesPlanItem {
    public final String displayName;
    /**
     * A null key marks the choice that ExpenseFilterAction treats as "every account", showing all
     * expenses instead of one account's.
     */
    public final Long key;
    public final String availableDates;

    public EligibleExpensesPlanItem(
            final String displayName, Long key, String availableDates) {
        // Fails at construction if displayName is null, which lets hashCode and toString use it
        // without a null check.
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        this.displayName = displayName;
        this.key = key;
        this.availableDates = availableDates;
    }

    /**
     * @see Object#toString()
     */
    @Override
    public final String toString() {
        return "EligibleExpensesPlansAdapterItem(displayName=" + this.displayName + ", key=" + this.key + ", availableDates=" + this.availableDates + ')';
    }

    /**
     * @see Object#hashCode()
     */
    @Override
    public final int hashCode() {
        // Null fields count as 0, so with key and dates both null the result is
        // displayName.hashCode() * 31 * 31, that is times 961.
        int result = this.displayName.hashCode();
        final Long key = this.key;
        result = result * 31 + (key == null ? 0 : key.hashCode());
        final String availableDates = this.availableDates;
        result = result * 31 + (availableDates == null ? 0 : availableDates.hashCode());
        return result;
    }

    /**
     * @see Object#equals(Object)
     */
    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EligibleExpensesPlanItem)) {
            return false;
        }
        EligibleExpensesPlanItem eligibleExpensesPlansAdapterItem = (EligibleExpensesPlanItem) other;
        // Intrinsics.areEqual is null-safe, so two items whose keys are both null still match on
        // that field.
        return Intrinsics.areEqual(this.displayName, eligibleExpensesPlansAdapterItem.displayName) && Intrinsics.areEqual(this.key, eligibleExpensesPlansAdapterItem.key) &&
                Intrinsics.areEqual(this.availableDates, eligibleExpensesPlansAdapterItem.availableDates);
    }
}
