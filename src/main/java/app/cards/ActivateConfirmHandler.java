/*
 * Handles the answer from the card-activation dialog. Given the index of the pressed button, it
 * either does nothing or starts activating the card it was built with. Activation runs as an
 * ActivateCardContinuation, launched through the view model's operationRunner in the view model's
 * coroutine scope.
 */
package app.cards;

import androidx.lifecycle.ViewModelKt;

import cards.ActivateCardContinuation;
import cards.CardItem;
import cards.CardsViewModel;

import com.zenrador.fismobile.fragment.cards.CardsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;

public final class ActivateConfirmHandler extends Lambda implements Function1 {
    public final CardsFragment fragment;
    public final CardItem card;

    public ActivateConfirmHandler(CardsFragment cardsFragment, CardItem cardItem) {
        super(1);
        this.fragment = cardsFragment;
        this.card = cardItem;
    }

    @Override
    public final Object invoke(Object which) {
        // Any button other than the first one confirms the activation
        if (((Number) which).intValue() != 0) {
            int defaultArg = CardsFragment.DEFAULT_ARG;
            CardsViewModel cardsViewModel = fragment.getCardsViewModel();
            CardItem card = this.card;
            Intrinsics.checkNotNullExpressionValue(card, "vm");
            // viewModelScope ties the activation to the view model's lifetime rather than the
            // fragment's, so leaving the screen does not by itself cancel it.
            CoroutineScope scope = ViewModelKt.getViewModelScope(cardsViewModel);
            ActivateCardContinuation continuation = new ActivateCardContinuation(cardsViewModel, card, null);
            cardsViewModel.operationRunner.launch(scope, continuation);
        }
        return Unit.INSTANCE;
    }
}
