/*
 * Window insets listener for a ViewPager: it applies the incoming insets to the pager first and,
 * unless they are consumed, dispatches them to every child, then returns them with each side
 * lowered to the smallest value any child left. The Rect is allocated once and reused.
 */
package i2;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

public final class b_2 implements OnApplyWindowInsetsListener {
    public final Rect a;
    public final ViewPager b;

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        WindowInsetsCompat applied = ViewCompat.onApplyWindowInsets(view, windowInsets);
        // Consumed insets are returned unchanged and the children never see them.
        if (applied.isConsumed()) {
            return applied;
        }
        Rect rect = this.a;
        rect.left = applied.getSystemWindowInsetLeft();
        rect.top = applied.getSystemWindowInsetTop();
        rect.right = applied.getSystemWindowInsetRight();
        rect.bottom = applied.getSystemWindowInsetBottom();
        ViewGroup viewGroup = this.b;
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            // Each child gets the full pager insets, not what a sibling left; e.g. top 50 with
            // children returning 0 and 50 ends at 0.
            WindowInsetsCompat childInsets = ViewCompat.dispatchApplyWindowInsets(viewGroup.getChildAt(i), applied);
            rect.left = Math.min(childInsets.getSystemWindowInsetLeft(), rect.left);
            rect.top = Math.min(childInsets.getSystemWindowInsetTop(), rect.top);
            rect.right = Math.min(childInsets.getSystemWindowInsetRight(), rect.right);
            rect.bottom = Math.min(childInsets.getSystemWindowInsetBottom(), rect.bottom);
        }
        // With no children the pager's own insets come back as they were.
        return applied.replaceSystemWindowInsets(rect.left, rect.top, rect.right, rect.bottom);
    }
    public b_2(ViewPager viewPager) {
        this.b = viewPager;
        this.a = new Rect();
    }
}
