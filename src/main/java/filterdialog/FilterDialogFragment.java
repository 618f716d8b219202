package filterdialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.e0_2;

import java.util.List;

import app.dialog.BaseDialogFragment;

/**
 * Dialog that edits a list of filter groups and hands the result to onDone.
 */
public final class FilterDialogFragment extends BaseDialogFragment {
    public TransactionsAdapter contentView;
    public List<FilterGroupItem> items;
    public final yd.l_2<List<FilterGroupItem>, od.p_2> onDone;

    public final void show(e0_2 fragmentManager) {
        // Guard against showing the dialog twice; the fragment manager is then flushed so it is
        // added before this returns.
        if (!isAdded()) {
            attachTo(fragmentManager, "FilterDialog");
            fragmentManager.z(true);
            fragmentManager.G();
        }
    }

    public FilterDialogFragment(List<FilterGroupItem> list, yd.l_2<? super List<FilterGroupItem>, od.p_2> function1) {
        this.items = list;
        // The unchecked cast is sound because the callback only consumes the list.
        this.onDone = (yd.l_2<List<FilterGroupItem>, od.p_2>) (yd.l_2) function1;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Context requireContext = requireContext();
        TransactionsAdapter transactionsAdapter = new TransactionsAdapter(requireContext);
        transactionsAdapter.setItems(this.items);
        this.contentView = transactionsAdapter;
        // Passes the chosen filters on and closes the dialog.
        final class DoneCallback extends zd.i_2 implements yd.l_2 {
            @Override
            public final Object l(Object o) {
                List list = (List) o;
                FilterDialogFragment fragment = FilterDialogFragment.this;
                // onDone runs before dismissal, so it still sees the dialog attached.
                fragment.onDone.l(list);
                fragment.dismissDialog(false, false);
                return od.p_2.a;
            }

            DoneCallback() {
                super(1);
            }
        }
        transactionsAdapter.setOnDoneListener(new DoneCallback());
        return transactionsAdapter;
    }

    @Override
    public final void onDestroyView() {
        // Dropped so the destroyed view is not held beyond the view lifecycle.
        this.contentView = null;
        super.onDestroyView();
    }
}
