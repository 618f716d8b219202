/*
 * A dialog fragment that shows a list of filter groups and reports the user's choices. It keeps
 * the groups and a done callback from its constructor. onCreateView builds a TransactionsAdapter
 * view from the groups; when that view reports done, the list it passes goes to the callback and
 * the dialog is dismissed. show guards against adding the fragment twice, and onDestroyView drops
 * the view reference.
 */
package filterdialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import java.util.List;

import app.dialog.BaseDialogFragment;

public final class FilterDialogFragment extends BaseDialogFragment {
    public TransactionsAdapter contentView;
    public List<FilterGroupItem> items;
    public final kotlin.jvm.functions.Function1<List<FilterGroupItem>, kotlin.Unit> onDone;

    public final void show(FragmentManager fragmentManager) {
        // executePendingTransactions runs the show transaction at once, so a second call made
        // right after sees isAdded() as true and does nothing.
        if (!isAdded()) {
            show(fragmentManager, "FilterDialog");
            fragmentManager.executePendingTransactions();
        }
    }

    public FilterDialogFragment(List<FilterGroupItem> list, kotlin.jvm.functions.Function1<? super List<FilterGroupItem>, kotlin.Unit> function1) {
        this.items = list;
        // The cast only narrows the wildcard function type so onDone can be invoked with the list.
        this.onDone = (kotlin.jvm.functions.Function1<List<FilterGroupItem>, kotlin.Unit>) (kotlin.jvm.functions.Function1) function1;
    }

    /** The one the fragment manager makes again on a restore: its filters and callback were not kept, so done only closes it. */
    public FilterDialogFragment() {
        this(kotlin.collections.EmptyList.INSTANCE, list -> kotlin.Unit.INSTANCE);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Context requireContext = requireContext();
        TransactionsAdapter transactionsAdapter = new TransactionsAdapter(requireContext);
        transactionsAdapter.setItems(this.items);
        this.contentView = transactionsAdapter;
        // Passes the chosen filters on and closes the dialog.
        final class DoneCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            @Override
            public final Object invoke(Object o) {
                List list = (List) o;
                FilterDialogFragment fragment = FilterDialogFragment.this;
                fragment.onDone.invoke(list);
                fragment.dismiss();
                return kotlin.Unit.INSTANCE;
            }

            DoneCallback() {
                super(1);
            }
        }
        // The callback runs the user's onDone before dismiss, so the chosen list is delivered
        // while the fragment is still attached.
        transactionsAdapter.setOnDoneListener(new DoneCallback());
        return transactionsAdapter;
    }

    @Override
    public final void onDestroyView() {
        // Clearing the reference lets the destroyed view be collected while the fragment instance
        // lives on.
        this.contentView = null;
        super.onDestroyView();
    }
}
