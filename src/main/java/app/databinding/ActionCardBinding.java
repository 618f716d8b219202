/*
 * Holds the views of one action card as public fields, for a binding whose concrete subclass
 * supplies setItem. Each view is stored twice, under a layout-neutral name such as primaryButton
 * or leftContainer and under a card-list name such as cardItemActivate or cardItemFront. Both
 * field sets point at the same objects, so a change made through either name shows through the
 * other. getCardItemCover and getCardItemDetails return two of those same containers.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import cards.CardItem;

public abstract class ActionCardBinding extends ViewDataBinding {
    public static final int defaultId = 0;
    public final ImageView icon;
    public final Button primaryButton;
    public final LinearLayout leftContainer;
    public final LinearLayout rightContainer;
    public final LinearLayout bottomContainer;
    public final Button secondaryButton;
    public final Button tertiaryButton;
    public final TextView titleView;
    public final Button actionButton;
    public final CardView card;
    /**
     * Unlike the view fields it is not final, so the card held here can change after construction.
     */
    public CardItem item;

    /** The same views under the names the card list uses (view_card_item, app.cards). */
    public final CardView cartItemContainer;
    public final Button cardItemActivate;
    public final Button cardItemViewPin;
    public final Button cardItemLostStolen;
    public final Button cardItemIssueNew;
    public final LinearLayout cardItemFront;
    public final LinearLayout cardItemBack;
    public final LinearLayout cardDetailsTitleContainer;
    public final TextView cardTitleTextView;
    public final ImageView cardItemCurrentSwap;

    public ActionCardBinding(Object bindingComponent, View root, ImageView icon,
                                Button primaryButton, LinearLayout leftContainer, LinearLayout rightContainer,
                                LinearLayout bottomContainer, Button secondaryButton, Button tertiaryButton,
                                TextView titleView, Button actionButton, CardView card) {
        // Passes 0 as the count of observed local fields, so the base class watches no observable
        // fields for this binding.
        super(bindingComponent, root, 0);
        this.icon = icon;
        this.primaryButton = primaryButton;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.bottomContainer = bottomContainer;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.titleView = titleView;
        this.actionButton = actionButton;
        this.card = card;
        // Each alias copies one constructor argument, for example cardItemViewPin is actionButton
        // and cardItemIssueNew is secondaryButton. Reordering the parameters therefore remaps both
        // names at once, and nothing flags it, because the three Buttons share a type.
        this.cartItemContainer = card;
        this.cardItemActivate = primaryButton;
        this.cardItemViewPin = actionButton;
        this.cardItemLostStolen = tertiaryButton;
        this.cardItemIssueNew = secondaryButton;
        this.cardItemFront = leftContainer;
        this.cardItemBack = rightContainer;
        this.cardDetailsTitleContainer = bottomContainer;
        this.cardTitleTextView = titleView;
        this.cardItemCurrentSwap = icon;
    }

    /**
     * The card's front (card_item_cover).
     */
    public final LinearLayout getCardItemCover() {
        // Returns the same object as cardItemFront.
        return leftContainer;
    }

    /**
     * The card's back with its details (card_item_details).
     */
    public final LinearLayout getCardItemDetails() {
        // Returns the same object as cardItemBack.
        return rightContainer;
    }

    /**
     * Abstract, so the concrete binding decides how the card is stored and rebound.
     */
    public abstract void setItem(CardItem item);
}
