/*
 * Observes two kinds of updates for the cards fragment, chosen by which. A value of 0 means a new
 * list of card items; any other value means a card to offer for activation. A new list is swapped
 * into the CardsAdapter and applied as a DiffUtil diff, and then either the list or the
 * empty-state text is shown. A card item opens a two-button dialog whose answer goes to
 * ActivateConfirmHandler.
 */
package app.cards;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.common.UiExtensionsKt;
import app.databinding.TitledRecyclerBinding;
import app.dialog.DialogHelper;

import cards.CardItem;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.fragment.cards.CardsFragment;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import ui.accountactivity.ActivityItemsDiffCallback;

public final class CardsObserver implements Observer {
    /**
     * Selects the branch in onChanged and is fixed at construction, so each instance handles only
     * one kind of update.
     */
    public final int which;
    public final CardsFragment fragment;

    @Override
    public final void onChanged(Object newValue) {
        int which = this.which;
        CardsFragment fragment = this.fragment;
        switch (which) {
            case 0:
                {
                    List list = (List) newValue;
                    int defaultArg = CardsFragment.DEFAULT_ARG;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    TitledRecyclerBinding binding = fragment.binding;
                    RecyclerView recyclerView;
                    RecyclerView.Adapter adapter;
                    // If the fragment has no binding or the list has no CardsAdapter, the update
                    // is dropped without error.
                    if (binding != null && (recyclerView = binding.cardsList) != null) {
                        adapter = recyclerView.getAdapter();
                    } else {
                        adapter = null;
                    }
                    if (adapter instanceof CardsAdapter) {
                        CardsAdapter cardsAdapter = (CardsAdapter) adapter;
                        Intrinsics.checkNotNullExpressionValue(list, "viewModels");
                        List<CardItem> oldViewModels = cardsAdapter.viewModels;
                        // The new list is assigned before updates are dispatched, so rows rebound
                        // by the adapter read from it; the old list is kept only to compute the
                        // diff.
                        cardsAdapter.viewModels = list;
                        // calculateDiff runs synchronously on the calling thread, so its cost
                        // grows with the sizes of both lists.
                        DiffUtil.calculateDiff(new ActivityItemsDiffCallback(oldViewModels, list, 1)).dispatchUpdatesTo(cardsAdapter);
                        boolean empty = list.isEmpty();
                        TitledRecyclerBinding listBinding = fragment.binding;
                        // The binding is read again and asserted non-null; it was already checked
                        // at the start of this branch.
                        Intrinsics.checkNotNull(listBinding);
                        RecyclerView cardsList = listBinding.cardsList;
                        Intrinsics.checkNotNullExpressionValue(cardsList, "binding!!.cardsList");
                        TitledRecyclerBinding textBinding = fragment.binding;
                        Intrinsics.checkNotNull(textBinding);
                        TextView cardsEmptyText = textBinding.cardsEmptyText;
                        Intrinsics.checkNotNullExpressionValue(cardsEmptyText, "binding!!.cardsEmptyText");
                        // Show the placeholder text instead of the list when there are no cards
                        Pair<View, View> views;
                        if (empty) {
                            views = new Pair<>(cardsEmptyText, cardsList);
                        } else {
                            views = new Pair<>(cardsList, cardsEmptyText);
                        }
                        View shown = views.getFirst();
                        View gone = views.getSecond();
                        UiExtensionsKt.show(shown);
                        UiExtensionsKt.setGone(gone);
                    }
                    return;
                }
            default:
                {
                    CardItem cardItem = (CardItem) newValue;
                    int defaultArg = CardsFragment.DEFAULT_ARG;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // The buttons are listed "later" first, then "activate";
                    // ActivateConfirmHandler acts on any index other than 0.
                    DialogHelper.showDialog(fragment, R.string.card_activate_card, null, new int[]{R.string.later, R.string.activate}, false,
                            new ActivateConfirmHandler(fragment, cardItem), 24);
                    return;
                }
        }
    }

    public CardsObserver(CardsFragment cardsFragment, int which) {
        this.which = which;
        this.fragment = cardsFragment;
    }
}
