/*
 * Click handler for a card row's view-PIN button. It logs the CARD_VIEW_PIN analytics event
 * through the settings view model of the activity found from the row's container view, then
 * returns the card item bound to the row.
 */
package app.cards;

import androidx.cardview.widget.CardView;

import app.analytics.AnalyticsEvents;
import app.analytics.EventReporter;
import app.common.UiExtensionsKt;
import app.databinding.ActionCardBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewPinHandler extends Lambda implements Function0 {
    public final ActionCardBinding binding;

    public ViewPinHandler(ActionCardBinding actionCardBinding) {
        super(0);
        this.binding = actionCardBinding;
    }

    @Override
    public final Object invoke() {
        ActionCardBinding actionCard = binding;
        CardView cartItemContainer = actionCard.cartItemContainer;
        Intrinsics.checkNotNullExpressionValue(cartItemContainer, "cartItemContainer");
        EventReporter.trackDefaultParameters(UiExtensionsKt.requireBaseActivityFromView(cartItemContainer).getSettingsViewModel(),
                AnalyticsEvents.CARD_VIEW_PIN);
        // The item is read from the binding at click time, so a recycled row returns the card it
        // currently shows, not the one it showed when this handler was created.
        return actionCard.item;
    }
}
