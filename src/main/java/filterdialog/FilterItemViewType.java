/*
 * Reordering these constants changes the view type each row kind gets.
 */
package filterdialog;

/**
 * The row kinds of the filter dialog; FilterItemAdapter uses the ordinal as the view type.
 */
public enum FilterItemViewType {
    SELECT,
    CURRENCY,
    TEXT,
    DATE
}
