/*
 * Shared, stateless NavOptions builder step that pops the back stack up to and including the
 * two-factor code delivery destination, so that screen is not left behind after the navigation.
 */
package app.listeners2;

import com.fbas.fismobile.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.navigation.NavOptions;

import kotlin.Unit;

public final class PopToSelectCodeDeliveryLambda extends Lambda<Unit> implements Function1<NavOptions.Builder, Unit> {
    public static final PopToSelectCodeDeliveryLambda INSTANCE = new PopToSelectCodeDeliveryLambda();

    public PopToSelectCodeDeliveryLambda() {
        super(1);
    }

    @Override
    public Unit invoke(NavOptions.Builder builder) {
        // A null builder fails here at once instead of later inside setPopUpTo.
        Intrinsics.checkNotNullParameter(builder, "builder");
        builder.setPopUpTo(R.id.two_factor_select_code_delivery_fragment, true);
        return Unit.INSTANCE;
    }
}
