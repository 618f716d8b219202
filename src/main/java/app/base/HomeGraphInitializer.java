/*
 * Kotlin lambda singleton that configures a NavOptions builder; it is passed to navigation calls
 * that open the profile graph.
 */
package app.base;

import com.fbas.fismobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import androidx.navigation.NavOptions;

/**
 * Navigation options that pop the back stack up to the home screen.
 */
public final class HomeGraphInitializer extends Lambda implements Function1 {
    public static final HomeGraphInitializer INSTANCE = new HomeGraphInitializer();

    public HomeGraphInitializer() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        NavOptions.Builder builder = (NavOptions.Builder)p1;
        // Passing false keeps the home destination itself on the stack, so only entries above it
        // are popped.
        builder.setPopUpTo(R.id.home_fragment, false);
        return Unit.INSTANCE;
    }
}
