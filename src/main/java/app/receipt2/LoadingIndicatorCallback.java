package app.receipt2;

import android.graphics.drawable.Drawable;

import androidx.activity.DispatchingRunnable;

import com.zenrador.fismobile.view.AnimatedLoadingIndicator;

import kotlin.jvm.internal.Intrinsics;

import app.ui.AccountItemActionBindingBase;

/**
 * Watches the indicator's drawable and reacts when it changes.
 */
public final class LoadingIndicatorCallback extends AccountItemActionBindingBase {
    public final AnimatedLoadingIndicator indicator;

    public LoadingIndicatorCallback(AnimatedLoadingIndicator animatedLoadingIndicator) {
        this.indicator = animatedLoadingIndicator;
    }

    @Override
    public final void onDrawableChanged(Drawable drawable) {
        Intrinsics.checkNotNullParameter(drawable, "drawable");
        AnimatedLoadingIndicator animatedLoadingIndicator = this.indicator;
        if (animatedLoadingIndicator.animating) {
            // Restarts the indicator's animation on the next frame, and only while it is
            // animating. Posting it defers the work out of the drawable callback.
            animatedLoadingIndicator.post(new DispatchingRunnable(11, animatedLoadingIndicator));
        }
    }
}
