/*
 * Holds one card row's data binding and wires its clicks once, in the constructor, so binding
 * another card later changes only data, not listeners. The row container gets a
 * DispatchingClickListener. Each of the four action buttons is tied to one of the view model's
 * events and to a handler that logs an analytics event and returns the row's current card item.
 */
package app.cards;

import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import app.common.UiExtensionsKt;
import app.databinding.ActionCardBinding;
import app.fragment.DispatchingClickListener;
import app.location.AccessRightChecker;

import cards.CardsViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class CardItemViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_VALUE;
    public final ActionCardBinding binding;
    public final CardsViewModel viewModel;
    /**
     * Read by CardsAdapter during binding to decide whether the issue-new button may be shown at
     * all.
     */
    public final AccessRightChecker participant;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Fails at once on a null view model or access checker; the binding itself is not checked
     * here.
     */
    public CardItemViewHolder(ActionCardBinding binding, CardsViewModel cardsViewModel, AccessRightChecker participant) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(cardsViewModel, "cardsViewModel");
        Intrinsics.checkNotNullParameter(participant, "participant");
        this.binding = binding;
        this.viewModel = cardsViewModel;
        this.participant = participant;
        DispatchingClickListener it = new DispatchingClickListener(5, binding, this);
        binding.cartItemContainer.setOnClickListener(it);
        Button button2 = binding.cardItemIssueNew;
        Intrinsics.checkNotNullExpressionValue(button2, "cardItemIssueNew");
        // The handlers hold the binding rather than a card, which lets one holder serve many cards
        // as it is recycled.
        UiExtensionsKt.setLiveClickListener(button2, cardsViewModel.lostStolenEvent,
                new IssueNewHandler(binding));
        Button button3 = binding.cardItemActivate;
        Intrinsics.checkNotNullExpressionValue(button3, "cardItemActivate");
        UiExtensionsKt.setLiveClickListener(button3, cardsViewModel.activatedEvent,
                new ActivateHandler(binding));
        Button button4 = binding.cardItemViewPin;
        Intrinsics.checkNotNullExpressionValue(button4, "cardItemViewPin");
        UiExtensionsKt.setLiveClickListener(button4, cardsViewModel.issuedEvent,
                new ViewPinHandler(binding));
        Button button5 = binding.cardItemLostStolen;
        Intrinsics.checkNotNullExpressionValue(button5, "cardItemLostStolen");
        UiExtensionsKt.setLiveClickListener(button5, cardsViewModel.reissueEvent,
                new LostStolenHandler(binding));
    }

}
