/*
 * Contract for any type that can report an int count of itself.
 */
package app.encoding2;

public interface Countable {
  int count();
}
