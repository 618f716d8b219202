/*
 * Holds fixed message prefixes. Each prefix comes in up to four forms: followed by a period and a
 * space, by a period, by a comma and a space, or by nothing.
 */
package app.accountactivity;

public final class EligibleItemTexts {

    /**
     * In each group the longer forms come before the shorter ones they begin with. The last group
     * has no bare form, so the array holds 27 entries.
     */
    public static final String[] messages = {
            "Eligible Item. ",
            "Eligible Item.",
            "Eligible Item, ",
            "Eligible Item",

            "Eligible OTC Drug. ",
            "Eligible OTC Drug.",
            "Eligible OTC Drug, ",
            "Eligible OTC Drug",

            "Dual Eligible. ",
            "Dual Eligible.",
            "Dual Eligible, ",
            "Dual Eligible",

            "Private Label Item. ",
            "Private Label Item.",
            "Private Label Item, ",
            "Private Label Item",

            "Item not found, not eligible. ",
            "Item not found, not eligible.",
            "Item not found, not eligible, ",
            "Item not found, not eligible",

            "Item found. ",
            "Item found.",
            "Item found, ",
            "Item found",

            "Item not found. ",
            "Item not found.",
            "Item not found, ",
    };
}
