/*
 * One editor-action listener serves two kinds of target, chosen by kind. With 0 it clicks the
 * search clear icon of a TransactionsFragment; with any other value it clicks the input field of a
 * SearchEditText. In both branches only the search action id triggers the click, and the event
 * counts as handled only when performClick returns true. Every other action returns false, so the
 * platform's default handling still runs.
 */
package transactions.ui;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import app.databinding.SearchInputBinding;

import com.zenrador.fismobile.fragment.transactions.TransactionsFragment;
import com.zenrador.fismobile.view.SearchEditText;

import kotlin.jvm.internal.Intrinsics;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    /**
     * Holds either a TransactionsFragment or a SearchEditText. Its type must match kind, or the
     * cast in onEditorAction throws ClassCastException.
     */
    public final Object target;
    public final int kind;

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        int kind = this.kind;
        boolean handled = false;
        Object target = this.target;
        // action id 3 is EditorInfo.IME_ACTION_SEARCH
        switch (kind) {
            case 0:
                {
                    TransactionsFragment fragment = (TransactionsFragment) target;
                    int defaultPosition = TransactionsFragment.DEFAULT_POSITION;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    if (actionId == 3) {
                        SearchInputBinding binding = fragment.binding;
                        if (binding != null) {
                            View clearIcon = binding.clearIcon;
                            // If the binding or the clear icon is null, the search key is reported
                            // as not handled.
                            if (clearIcon != null) {
                                handled = clearIcon.performClick();
                            }
                        }
                    }
                    return handled;
                }
            default:
                {
                    SearchEditText searchEditText = (SearchEditText) target;
                    int defaultFlags = SearchEditText.DEFAULT_FLAGS;
                    Intrinsics.checkNotNullParameter(searchEditText, "this$0");
                    return actionId == 3 ? searchEditText.getBinding().inputField.performClick() : handled;
                }
        }
    }

    public SearchEditorActionListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
