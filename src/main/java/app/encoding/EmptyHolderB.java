/*
 * Defines an empty final class that holds no state or behavior.
 */
package app.encoding;

public final class EmptyHolderB {}
