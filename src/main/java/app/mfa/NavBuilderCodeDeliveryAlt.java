/*
 * Stateless navigation options block, shared through INSTANCE, that pops back to the two-factor
 * code delivery selection destination.
 */
package app.mfa;

import com.fbas.fismobile.R;

import kotlin.Unit;

import androidx.navigation.NavOptions;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class NavBuilderCodeDeliveryAlt extends Lambda implements Function1 {
    public static final NavBuilderCodeDeliveryAlt INSTANCE = new NavBuilderCodeDeliveryAlt();

    public NavBuilderCodeDeliveryAlt() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        NavOptions.Builder builder = (NavOptions.Builder) obj;
        // The inclusive flag also removes that destination itself from the back stack.
        builder.setPopUpTo(R.id.two_factor_select_code_delivery_fragment, true);
        return Unit.INSTANCE;
    }
}
