/*
 * Enumerates three attachment sources: taking a photo, choosing a file, or adding a receipt.
 */
package app.receipt2;

public enum AttachmentSource {
    TAKE_PHOTO,
    CHOOSE_FILE,
    ADD_RECEIPT
}
