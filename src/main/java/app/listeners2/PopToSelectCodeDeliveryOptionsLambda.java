/*
 * Singleton builder step for NavOptions that sets popUpTo to the two-factor code delivery
 * destination with inclusive true. Navigating with these options removes that destination and
 * everything above it from the back stack.
 */
package app.listeners2;

import com.fbas.fismobile.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.navigation.NavOptions;

import kotlin.Unit;

public final class PopToSelectCodeDeliveryOptionsLambda extends Lambda<Unit> implements Function1<NavOptions.Builder, Unit> {

    /**
     * Holds no fields, so one shared object serves every navigation that uses it.
     */
    public static final PopToSelectCodeDeliveryOptionsLambda INSTANCE =
            new PopToSelectCodeDeliveryOptionsLambda();

    public PopToSelectCodeDeliveryOptionsLambda() {
        super(1);
    }

    @Override
    public Unit invoke(NavOptions.Builder navOptionsBuilder) {
        Intrinsics.checkNotNullParameter(navOptionsBuilder, "builder");
        navOptionsBuilder.setPopUpTo(R.id.two_factor_select_code_delivery_fragment, true);
        return Unit.INSTANCE;
    }
}
