/*
 * Handles window insets for a DrawerLayout: it stores the insets, draws a status bar background
 * only when there is a top inset, and turns on drawing when that background or a view background
 * is present.
 */
package app.insets;

import android.view.View;
import android.view.WindowInsets;

import androidx.drawerlayout.widget.DrawerLayout;

public final class InsetsListener implements View.OnApplyWindowInsetsListener {

    @Override // android.view.View.OnApplyWindowInsetsListener
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        DrawerLayout drawerLayout = (DrawerLayout) view;
        int systemWindowInsetTop = windowInsets.getSystemWindowInsetTop();
        boolean willNotDraw = true;
        boolean hasTopInset = systemWindowInsetTop > 0;
        // The insets are stored on the layout before requestLayout so the next layout pass can use
        // them.
        drawerLayout.mLastInsets = windowInsets;
        drawerLayout.mDrawStatusBarBackground = hasTopInset;
        // With a top inset of 0 and no background, willNotDraw stays true and the layout skips its
        // own drawing.
        if (hasTopInset || drawerLayout.getBackground() != null) {
            willNotDraw = false;
        }
        drawerLayout.setWillNotDraw(willNotDraw);
        drawerLayout.requestLayout();
        // The system window insets are consumed, so views further down the hierarchy do not get
        // them.
        return windowInsets.consumeSystemWindowInsets();
    }
}
