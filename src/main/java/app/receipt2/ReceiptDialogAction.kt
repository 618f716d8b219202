/*
 * Names the three choices of the receipt dialog, in declaration order.
 */
package app.receipt2

/** The entries of the receipt dialog. */
enum class ReceiptDialogAction {
    TAKE_PHOTO,
    CHOOSE_FILE,
    ADD_RECEIPT
}
