/*
 * A shared one-argument Kotlin function that maps a FilterItem to its toDisplayString;
 * FilterGroupView uses it to build a collapsed group's title.
 */
package filterdialog;

public final class ItemLabelMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ItemLabelMapper INSTANCE = new ItemLabelMapper();

    public ItemLabelMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        FilterItem filterItem = (FilterItem) o;
        return filterItem.toDisplayString();
    }
}
