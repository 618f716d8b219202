/*
 * Loops the loading animation: when the drawable's animation ends, it is restarted as long as the
 * indicator still has animation enabled.
 */
package app.receipt2;

import android.graphics.drawable.Drawable;

import android.graphics.drawable.Animatable;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.zenrador.fismobile.view.AnimatedLoadingIndicator;

import kotlin.jvm.internal.Intrinsics;


public final class LoadingIndicatorCallback extends Animatable2Compat.AnimationCallback {
    public final AnimatedLoadingIndicator indicator;

    public LoadingIndicatorCallback(AnimatedLoadingIndicator animatedLoadingIndicator) {
        this.indicator = animatedLoadingIndicator;
    }

    @Override
    public final void onAnimationEnd(Drawable drawable) {
        Intrinsics.checkNotNullParameter(drawable, "drawable");
        AnimatedLoadingIndicator animatedLoadingIndicator = this.indicator;
        // Checked at every end, so disabling animation stops the loop after the current cycle.
        if (animatedLoadingIndicator.getAnimationEnabled()) {
            // The restart is posted to the indicator's queue rather than run inside the callback.
            // The drawable must be an Animatable, or the cast throws when the post runs.
            animatedLoadingIndicator.post(() -> ((Animatable) drawable).start());
        }
    }
}
