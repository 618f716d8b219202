package filterdialog;

/**
 * Maps a filter item to its display string; used when joining selected items into a title.
 */
public final class ItemLabelMapper extends zd.i_2 implements yd.l_2 {
    public static final ItemLabelMapper INSTANCE = new ItemLabelMapper();

    public ItemLabelMapper() {
        super(1);
    }

    @Override
    public final Object l(Object o) {
        FilterItem filterItem = (FilterItem) o;
        return filterItem.toDisplayString();
    }
}
