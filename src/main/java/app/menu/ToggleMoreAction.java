/*
 * No-argument callback that flips the adapter's collapsed flag and swaps every untagged item for a
 * fresh toggle entry whose title matches the new state. The adapter's list is replaced by a new
 * one rather than changed in place.
 */
package app.menu;

import com.fbas.fismobile.R;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ToggleMoreAction extends Lambda implements Function0 {
    public final HorizontalMenuAdapter menu;

    public ToggleMoreAction(HorizontalMenuAdapter horizontalMenuAdapter) {
        super(0);
        this.menu = horizontalMenuAdapter;
    }

    @Override
    public final Object invoke() {
        HorizontalMenuAdapter horizontalMenuAdapter = this.menu;
        boolean z = !horizontalMenuAdapter.collapsed;
        horizontalMenuAdapter.collapsed = z;
        // After the flip, collapsed true shows all items, so the label offers "see less"; false
        // offers "see more".
        int i = z ? R.string.menu_see_less : R.string.menu_see_more;
        HorizontalMenuItem toggleItem = new HorizontalMenuItem(i, R.drawable.ic_icon_see_more, null);
        Iterable<HorizontalMenuItem> iterable = horizontalMenuAdapter.items;
        // Sized to the current item count, or 10 if items is not a Collection.
        ArrayList<HorizontalMenuItem> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator<HorizontalMenuItem> it = iterable.iterator();
        while (it.hasNext()) {
            HorizontalMenuItem item = it.next();
            // the untagged entry is the "see more / see less" toggle
            if (item.tag == null) {
                item = toggleItem;
            }
            list.add(item);
        }
        horizontalMenuAdapter.items = list;
        return Unit.INSTANCE;
    }
}
