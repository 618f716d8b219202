/*
 * Deferred update that sets the adapter's search text when run; an empty string makes the search
 * step in computeItems accept every transaction.
 */
package transactions.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class SetSearchTextLambda extends Lambda implements Function0 {
    public final TransactionAdapter adapter;
    public final String text;

    @Override
    public final Object invoke() {
        this.adapter.searchText = this.text;
        return Unit.INSTANCE;
    }

    public SetSearchTextLambda(TransactionAdapter adapter, String text) {
        super(0);
        this.adapter = adapter;
        this.text = text;
    }
}
