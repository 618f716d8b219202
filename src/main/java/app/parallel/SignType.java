/*
 * Selects how SignedCurrencyFormat marks negative amounts.
 */
package app.parallel;

public enum SignType {
    SIGNED,
    SIGNED_PARENTHESES;

    SignType() {
    }
}
