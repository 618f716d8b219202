/*
 * Logs a failed request on the cards screen. The received ApiException, the fragment's host
 * activity and a "Request error: " prefix go to ErrorMessages.appendError, and the result is
 * logged against the fragment; Unit is always returned.
 */
package app.cards;

import app.logging.LoggingKt;

import app.base.BaseBindingActivity;
import app.common.UiExtensionsKt;
import app.fragment.ErrorMessages;

import com.zenrador.fismobile.api.exception.ApiException;
import com.zenrador.fismobile.fragment.cards.CardsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ApiErrorHandler extends Lambda implements Function1 {
    public final CardsFragment fragment;

    public ApiErrorHandler(CardsFragment cardsFragment) {
        super(1);
        this.fragment = cardsFragment;
    }

    @Override
    public final Object invoke(Object apiException) {
        // The cast throws ClassCastException if this handler receives anything other than an
        // ApiException.
        ApiException exception = (ApiException) apiException;
        CardsFragment fragment = this.fragment;
        BaseBindingActivity activity = UiExtensionsKt.requireBaseActivityFromFragment(fragment);
        int defaultFlag = BaseBindingActivity.DEFAULT_FLAG_VALUE;
        LoggingKt.logError(fragment, ErrorMessages.appendError(activity, exception, null, "Request error: ", exception));
        return Unit.INSTANCE;
    }
}
