/*
 * Singleton NavOptions builder step with the same effect as its two sibling lambdas. It pops up to
 * and including the two-factor code delivery destination, so a navigation using it leaves that
 * destination off the back stack.
 */
package app.listeners2;

import com.fbas.fismobile.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.navigation.NavOptions;

import kotlin.Unit;

public final class PopToSelectCodeDeliveryWithSaveLambda extends Lambda<Unit> implements Function1<NavOptions.Builder, Unit> {

    public static final PopToSelectCodeDeliveryWithSaveLambda INSTANCE =
            new PopToSelectCodeDeliveryWithSaveLambda();

    public PopToSelectCodeDeliveryWithSaveLambda() {
        super(1);
    }

    @Override
    public Unit invoke(NavOptions.Builder navOptionsBuilder) {
        Intrinsics.checkNotNullParameter(navOptionsBuilder, "builder");
        // The true flag makes the pop inclusive, so the destination itself is removed as well as
        // the ones above it.
        navOptionsBuilder.setPopUpTo(R.id.two_factor_select_code_delivery_fragment, true);
        return Unit.INSTANCE;
    }
}
