/*
 * Priority levels an Event must carry; declaration order sets each constant's ordinal and
 * compareTo order.
 */
package event;

public enum Priority {
    DEFAULT,    // 0
    VERY_LOW,   // 1
    HIGHEST // 2
}
