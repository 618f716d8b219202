/*
 * Handles a button index from the pay screen. 0 pops the fragment off the back stack, 1 asks the
 * fragment's RepaymentViewModel to request the pay form, and any other value is only logged as an
 * error. The argument must be a Number, and the result is always Unit, so it fits a Kotlin
 * one-argument function type.
 */
package app.accountactivity2;

import app.common.UiExtensionsKt;
import androidx.lifecycle.ViewModelKt;
import app.norvelio.coroutines.LoadPayFormDataContinuation;
import app.norvelio.coroutines.RepaymentViewModel;

import com.zenrador.fismobile.fragment.norvelio.NorveLioPayFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.logging.LoggingKt;

public final class PayButtonClickHandler extends Lambda implements Function1 {
    public final NorveLioPayFragment fragment;

    public PayButtonClickHandler(NorveLioPayFragment norveLioPayFragment) {
        super(1);
        this.fragment = norveLioPayFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any Number is narrowed with intValue, so a Double of 1.7 would count as button 1.
        int intValue = ((Number) obj).intValue();
        NorveLioPayFragment norveLioPayFragment = this.fragment;
        if (intValue != 0) {
            if (intValue != 1) {
                LoggingKt.logError(norveLioPayFragment, "Unknown button pressed " + intValue);
            } else {
                int defaultPosition = NorveLioPayFragment.DEFAULT_POSITION;
                RepaymentViewModel viewModel = norveLioPayFragment.getViewModel();
                viewModel.requestPayForm();
            }
        } else {
            UiExtensionsKt.popBackStack(norveLioPayFragment);
        }
        return Unit.INSTANCE;
    }
}
