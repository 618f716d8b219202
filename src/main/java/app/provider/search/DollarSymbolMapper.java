/*
 * A one-argument function, shared through its instance, that unboxes its argument as a Number and
 * returns "$" whatever the value.
 */
package app.provider.search;

public final class DollarSymbolMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final DollarSymbolMapper instance = new DollarSymbolMapper();

    public DollarSymbolMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        return "$";
    }
}
