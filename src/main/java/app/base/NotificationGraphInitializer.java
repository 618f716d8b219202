/*
 * Kotlin lambda singleton passed to the navigation call that opens the notification center graph;
 * it sets the builder's pop-up target before the options are built.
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
public final class NotificationGraphInitializer extends Lambda implements Function1 {
    public static final NotificationGraphInitializer INSTANCE = new NotificationGraphInitializer();

    public NotificationGraphInitializer() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        NavOptions.Builder builder = (NavOptions.Builder)p1;
        // With inclusive set to false, home stays on the stack and the notification center ends up
        // directly above it.
        builder.setPopUpTo(R.id.home_fragment, false);
        return Unit.INSTANCE;
    }
}
