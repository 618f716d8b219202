/*
 * Lists two plain direction constants, RIGHT and DOWN, with no fields or behavior.
 */
package app.ui;

public enum Direction {
    RIGHT,
    DOWN;
}
