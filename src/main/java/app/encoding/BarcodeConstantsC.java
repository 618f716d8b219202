/*
 * Declares an empty final class; it has no fields or methods.
 */
package app.encoding;

public final class BarcodeConstantsC {}
