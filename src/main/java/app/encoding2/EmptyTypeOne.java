/*
 * Declares a final class with no fields, methods or explicit constructors.
 */
package app.encoding2;

public final class EmptyTypeOne {
}
