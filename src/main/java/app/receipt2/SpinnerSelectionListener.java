/*
 * Called with a selected position. It looks up the matching string in the spinner's adapter, shows
 * it in the spinner's value view, and passes it to each registered listener.
 */
package app.receipt2;

import android.widget.SpinnerAdapter;

import com.zenrador.fismobile.view.AutoSizeFontSpinnerView;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SpinnerSelectionListener extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final AutoSizeFontSpinnerView spinner;

    public SpinnerSelectionListener(AutoSizeFontSpinnerView autoSizeFontSpinnerView) {
        super(1);
        this.spinner = autoSizeFontSpinnerView;
    }

    @Override
    public final Unit invoke(Integer obj) {
        int intValue = ((Number) obj).intValue();
        AutoSizeFontSpinnerView autoSizeFontSpinnerView = this.spinner;
        SpinnerAdapter adapter = autoSizeFontSpinnerView.binding.spinner.getAdapter();
        StringListAdapter stringListAdapter = null;
        // Any adapter other than StringListAdapter yields a null item, so the value view is
        // cleared and the listeners receive null.
        if (adapter instanceof StringListAdapter) {
            stringListAdapter = (StringListAdapter) adapter;
        }
        // A position outside the adapter's items makes List.get throw before anything is shown.
        Object item = stringListAdapter != null ? stringListAdapter.getItem(intValue) : null;
        String str = null;
        if (item instanceof String) {
            str = (String) item;
        }
        // The text is set before listeners run, so they see the view already updated.
        autoSizeFontSpinnerView.binding.valueView.setText(str);
        Iterator it = autoSizeFontSpinnerView.listeners.iterator();
        // Every listener in the spinner's collection is called in iteration order with the same
        // string.
        while (it.hasNext()) {
            ((Function1) it.next()).invoke(str);
        }
        return Unit.INSTANCE;
    }
}
