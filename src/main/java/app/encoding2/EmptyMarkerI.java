/*
 * Declares a final class with no fields, constructors or methods.
 */
package app.encoding2;

public final class EmptyMarkerI {
}
