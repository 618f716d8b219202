/*
 * Final class with no declared members; it cannot be subclassed.
 */
package app.encoding2;

public final class ValueHolderN {}
