/*
 * Whether a filter group combines its selected items with AND or OR; FilterGroupItem defaults to
 * OR.
 */
package filterdialog;

public enum FilterType {
    AND,
    OR
}
