/*
 * A shared, stateless NavOptions builder callback. Each call receives a NavOptions.Builder and
 * sets it to pop the back stack down to the home fragment, keeping home itself because inclusive
 * is false.
 */
package app.bottommenu;

import androidx.navigation.NavOptions;

import com.fbas.fismobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HomeNavigationOptions extends Lambda implements Function1 {
    public static final HomeNavigationOptions INSTANCE = new HomeNavigationOptions();

    public HomeNavigationOptions() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        NavOptions.Builder builder = (NavOptions.Builder) obj;
        Intrinsics.checkNotNullParameter(builder, "builder");
        builder.setPopUpTo(R.id.home_fragment, false);
        return Unit.INSTANCE;
    }
}
