/*
 * Lists two message kinds, a shop dialog and an error message.
 */
package app.common;

public enum MessageKind {
    SHOP_DIALOG,
    ERROR_MESSAGE
}
