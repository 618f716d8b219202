/*
 * Forwards each span to every listener in its list, and the list gets one EncodedTransportFactory
 * only when ItemInfo reports itself enabled.
 */
package app.encoding;

import android.content.Context;

import java.util.ArrayList;

import tracing.Span;

public final class CompositeListener implements TransactionsBinding {
    public final ArrayList listeners = new ArrayList();

    public CompositeListener(Context context, ItemInfo itemInfo) {
        // When isEnabled is false the list stays empty, and process then does nothing.
        if (itemInfo.isEnabled()) {
            this.listeners.add(new EncodedTransportFactory(context, itemInfo));
        }
    }

    @Override
    public final void process(Span span) {
        // The list is raw, so an element that is not a TransactionsBinding fails here with
        // ClassCastException.
        for (TransactionsBinding listener : (ArrayList<TransactionsBinding>) this.listeners) {
            listener.process(span);
        }
    }
}
