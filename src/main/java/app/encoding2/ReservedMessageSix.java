/*
 * Empty final class with no fields or methods; only its type can be used.
 */
package app.encoding2;

public final class ReservedMessageSix {}
