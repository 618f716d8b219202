package eightbitlab.com.blurview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for BlurView (eightbitlab, not on Maven Central): the frame behind the side menu.
 * It draws its children without blurring; only whether the blur is on is kept.
 */
public class BlurView extends FrameLayout {
    private boolean blurEnabled = true;

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlurView setBlurEnabled(boolean enabled) {
        blurEnabled = enabled;
        invalidate();
        return this;
    }

    public boolean isBlurEnabled() {
        return blurEnabled;
    }
}
