/*
 * Marks whether a range bound is the lower (FROM) or upper (TO) end.
 */
package app.accountactivity.filter;

public enum AmountBoundType {
    FROM,
    TO
}
