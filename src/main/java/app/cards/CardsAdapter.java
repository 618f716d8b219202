/*
 * Shows the list of cards in a RecyclerView. onCreateViewHolder inflates a row into a
 * CardItemViewHolder, and onBindViewHolder fills it from the CardItem at that position. The list
 * lives in viewModels, which starts empty and is replaced from outside (CardsObserver swaps it and
 * dispatches a diff). Binding chooses the visible action buttons from the card's status and the
 * access checker, picks backgrounds and accent colors per status, and shows the front or back face
 * according to the flipped flag.
 */
package app.cards;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.accountactivity.CardStatusMapper;
import app.common.UiExtensionsKt;
import app.databinding.ActionCardBinding;
import app.location.AccessRightChecker;
import app.parallel.FeatureFlag;

import cards.CardItem;
import cards.CardsViewModel;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.repository.model.cards.Card;
import com.zenrador.fismobile.repository.model.cards.CardDetails;
import com.zenrador.fismobile.repository.model.cards.CardStatus;

import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;


public final class CardsAdapter extends RecyclerView.Adapter {
    public final CardsViewModel viewModel;
    public final AccessRightChecker participant;
    /**
     * Replaced as a whole, never mutated; whoever replaces it must also notify the adapter, or
     * getItemCount and the rows on screen will disagree.
     */
    public List<CardItem> viewModels;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CardItemViewHolder holder = (CardItemViewHolder) viewHolder;
        CardItem cardItem = viewModels.get(position);
        Intrinsics.checkNotNullParameter(cardItem, "vm");
        ActionCardBinding binding = holder.binding;
        binding.setItem(cardItem);
        // Applies the new item to the views now instead of on the next frame, so the row is
        // complete before the visibility changes below.
        binding.executePendingBindings();
        Button[] buttons = new Button[4];
        int defaultColor = 0;
        Button cardItemIssueNew = binding.cardItemIssueNew;
        buttons[0] = cardItemIssueNew;
        Button cardItemActivate = buttons[1] = binding.cardItemActivate;
        Button cardItemViewPin = binding.cardItemViewPin;
        buttons[2] = cardItemViewPin;
        Button cardItemLostStolen = binding.cardItemLostStolen;
        buttons[3] = cardItemLostStolen;
        // Every action button in a fixed order; any of them not in the status's visible list is
        // set gone below.
        List allButtons = kotlin.collections.CollectionsKt.listOf(buttons);
        CardDetails cardDetail = cardItem.cardDetails;
        // A card with no details counts as not reissuable.
        boolean canReissue = cardDetail != null ? cardDetail.getCanReissue() : false;
        // Issuing a new card needs the access right and a reissuable card
        if (!(holder.participant.hasAccessRight(FeatureFlag.RequestNewCard) && canReissue)) {
            // Nulling the reference leaves LOST_STOLEN cards with no button to show, so no
            // issue-new button is shown and all four are hidden.
            cardItemIssueNew = null;
        }
        Card card = cardItem.card;
        CardStatus status = card.getStatus();
        List visibleButtons;
        // Example: an ACTIVE card shows view-PIN and lost/stolen, so issue-new and activate are
        // hidden; ALL shows no buttons. Any other status throws NoWhenBranchMatchedException.
        switch (status) {
            case ALL:
                visibleButtons = EmptyList.INSTANCE;
                break;
            case NEW:
                visibleButtons = ArraysKt.filterNotNull(new Button[]{cardItemActivate, cardItemViewPin, cardItemLostStolen});
                break;
            case ACTIVE:
                visibleButtons = ArraysKt.filterNotNull(new Button[]{cardItemViewPin, cardItemLostStolen});
                break;
            case TEMP_INACTIVE:
                visibleButtons = ArraysKt.filterNotNull(new Button[]{cardItemViewPin, cardItemLostStolen});
                break;
            case PERM_INACTIVE:
                visibleButtons = kotlin.collections.CollectionsKt.listOf(cardItemLostStolen);
                break;
            case LOST_STOLEN:
                visibleButtons = ArraysKt.filterNotNull(new Button[]{cardItemIssueNew});
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // The set difference hides every button the status does not list. It depends on allButtons
        // still holding the issue-new button after the local reference was nulled.
        Iterable hiddenButtons = (Iterable) CollectionsKt.minus((Iterable) allButtons, (Iterable) visibleButtons);
        for (Iterator iterator = hiddenButtons.iterator(); iterator.hasNext();) {
            View view = (View) iterator.next();
            UiExtensionsKt.setGone(view);
        }
        // Each visible button is shown explicitly, because a recycled row may have had it set gone
        // for its previous card.
        for (View view : (Iterable<View>) visibleButtons) {
            UiExtensionsKt.show(view);
        }
        CardStatus cardStatus = card.getStatus();
        Intrinsics.checkNotNullParameter(cardStatus, "<this>");
        // The status ordinal is looked up in the mapper's table to get a case number. Cases 1–3
        // use the active styling, 4–5 the inactive one and 6 the lost/stolen one, and any other
        // number throws.
        int[] switchMap = CardStatusMapper.WhenMappings.$SwitchMap$com$fis$fismobile$repository$model$cards$CardStatus;
        int background;
        switch (switchMap[cardStatus.ordinal()]) {
            case 1:
            case 2:
            case 3:
                background = R.drawable.card_bg_active;
                break;
            case 4:
            case 5:
                background = R.drawable.card_bg_inactive;
                break;
            case 6:
                background = R.drawable.card_bg_lost_stolen;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        binding.cartItemContainer.setBackgroundResource(background);
        int titleBackground;
        // Same case grouping as the card background, applied to the title strip.
        switch (switchMap[cardStatus.ordinal()]) {
            case 1:
            case 2:
            case 3:
                titleBackground = R.drawable.card_details_title_bg_active;
                break;
            case 4:
            case 5:
                titleBackground = R.drawable.card_details_title_bg_inactive;
                break;
            case 6:
                titleBackground = R.drawable.card_details_title_bg_lost_stolen;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        binding.cardDetailsTitleContainer.setBackgroundResource(titleBackground);
        View itemView = holder.itemView;
        Context context = itemView.getContext();
        int accentColor = CardStatusMapper.getAccentColor(cardStatus);
        Handler mainHandler = UiExtensionsKt.mainHandler;
        // With no context the title color falls back to 0, which as an ARGB color is fully
        // transparent.
        int textColor = context != null ? ResourcesCompat.getColor(context.getResources(), accentColor, context.getTheme()) : defaultColor;
        binding.cardTitleTextView.setTextColor(textColor);
        // The swap icon is tinted with the same accent color, resolved here through ContextCompat.
        ColorStateList valueOf = ColorStateList.valueOf(ContextCompat.getColor(itemView.getContext(), CardStatusMapper.getAccentColor(cardStatus)));
        binding.cardItemCurrentSwap.setImageTintList(valueOf);
        boolean flipped = cardItem.flipped;
        LinearLayout front = binding.cardItemFront;
        LinearLayout back = binding.cardItemBack;
        Pair<LinearLayout, LinearLayout> sides;
        if (flipped) {
            sides = new Pair<>(back, front);
        } else {
            sides = new Pair<>(front, back);
        }
        LinearLayout visible = sides.getFirst();
        View hidden = sides.getSecond();
        Intrinsics.checkNotNullExpressionValue(visible, "visible");
        UiExtensionsKt.show(visible);
        Intrinsics.checkNotNullExpressionValue(hidden, "hidden");
        // The hidden face is made INVISIBLE rather than gone, so it keeps its layout space and the
        // row does not change size when the card flips.
        hidden.setVisibility(View.INVISIBLE);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        int defaultId = ActionCardBinding.defaultId;
        // Passing false inflates without attaching; RecyclerView attaches the row itself, and a
        // view that already has a parent would throw when it is added again.
        ActionCardBinding inflate = (ActionCardBinding) DataBindingUtil.inflate(from, R.layout.view_card_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n            Lay\u2026, parent, false\n        )");
        // The holder receives the adapter's view model and access checker, which its click wiring
        // and onBindViewHolder both use.
        return new CardItemViewHolder(inflate, this.viewModel, participant);
    }

    public CardsAdapter(CardsViewModel cardsViewModel, AccessRightChecker participant) {
        Intrinsics.checkNotNullParameter(cardsViewModel, "cardsViewModel");
        Intrinsics.checkNotNullParameter(participant, "participant");
        this.viewModel = cardsViewModel;
        this.participant = participant;
        this.viewModels = EmptyList.INSTANCE;
    }

    @Override
    public final int getItemCount() {
        // Counts whatever list was last assigned to viewModels, so it is zero until the first
        // update arrives.
        return this.viewModels.size();
    }
}
