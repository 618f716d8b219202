/*
 * Wraps the callback a receipt list runs on a tap, so the picker screen and its click dispatching
 * share one object.
 */
package receipts;

import com.zenrador.fismobile.repository.model.receipt.ReceiptItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Holds what a receipt picker does when the user taps one of the listed receipts: the tapped
 * receipt is handed to onReceiptClicked (ClickActionListener, action 6).
 */
public final class ReceiptPickerHandler {
    /**
     * Set once; it gets the tapped ReceiptItem and returns Unit.
     */
    public final Function1<ReceiptItem, Unit> onReceiptClicked;

    public ReceiptPickerHandler(Function1<ReceiptItem, Unit> onReceiptClicked) {
        this.onReceiptClicked = onReceiptClicked;
    }
}
