/*
 * Callback taking a language index: it first makes the status bar transparent and lays the window
 * out edge to edge, then sets the app language through the base activity. Index 0 gives "en", 1
 * gives "es" and 2 gives "fr"; any other index changes only the window. It returns Unit as a
 * Kotlin function value.
 */
package app.login;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.view.Window;

import app.base.BaseBindingActivity;
import app.common.UiExtensionsKt;
import androidx.core.view.WindowCompat;
import android.view.Window;
import com.zenrador.fismobile.fragment.login.LandingFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LanguageSwitchAction extends Lambda implements Function1 {
    public final LandingFragment fragment;

    public LanguageSwitchAction(LandingFragment landingFragment) {
        // Passes the function's arity, one argument, to Lambda.
        super(1);
        this.fragment = landingFragment;
    }

    @Override
    public final Object invoke(Object num) {
        // The argument must be a Number, or the cast throws ClassCastException; a Long such as 1L
        // gives intValue 1.
        int intValue = ((Number) num).intValue();
        LandingFragment landingFragment = this.fragment;
        // requireActivity throws if the fragment is not attached to an activity.
        Window window = landingFragment.requireActivity().getWindow();
        Handler handler = UiExtensionsKt.mainHandler;
        if (window != null) {
            // A color of 0 is fully transparent, so the content drawn behind the status bar shows
            // through.
            window.setStatusBarColor(0);
            if (Build.VERSION.SDK_INT >= 30) {
                // Passing false lets the content extend under the system bars.
                WindowCompat.setDecorFitsSystemWindows(window, false);
            } else {
                WindowCompat.setDecorFitsSystemWindows(window, false);
            }
        }
        // Index 1 fails the first test, passes the nested one and reaches the "es" branch.
        if (intValue != 0) {
            if (intValue != 1) {
                if (intValue == 2) {
                    // The language change goes through the base activity and needs the fragment's
                    // context as well.
                    BaseBindingActivity activity = UiExtensionsKt.requireBaseActivityFromFragment(landingFragment);
                    Context context = landingFragment.requireContext();
                    activity.setAppLanguage(context, "fr");
                }
            } else {
                BaseBindingActivity activity = UiExtensionsKt.requireBaseActivityFromFragment(landingFragment);
                Context context = landingFragment.requireContext();
                activity.setAppLanguage(context, "es");
            }
        } else {
            BaseBindingActivity activity = UiExtensionsKt.requireBaseActivityFromFragment(landingFragment);
            Context context = landingFragment.requireContext();
            activity.setAppLanguage(context, "en");
        }
        // Unit.INSTANCE is the function's result.
        return Unit.INSTANCE;
    }
}
