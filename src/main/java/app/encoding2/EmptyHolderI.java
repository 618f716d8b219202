/*
 * An empty final class with no fields, methods or constructors declared.
 */
package app.encoding2;

public final class EmptyHolderI {
}
