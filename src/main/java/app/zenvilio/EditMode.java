/*
 * Distinguishes adding a new entry from modifying an existing one.
 */
package app.zenvilio;

public enum EditMode {
	ADD,
	MODIFY;
}
