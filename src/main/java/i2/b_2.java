package i2;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import f1.e3_2;
import f1.k0_2;
import f1.x0_2;

public final class b_2 implements k0_2 {
    public final Rect a;
    public final ViewPager b;

    @Override
    public final e3_2 a(View view, e3_2 windowInsets) {
        // If the insets are consumed after this view applies them, nothing is left to hand to the
        // children, so they go back unchanged.
        e3_2 applied = x0_2.k(view, windowInsets);
        if (applied.a.k()) {
            return applied;
        }
        Rect rect = this.a;
        rect.left = applied.b();
        rect.top = applied.d();
        rect.right = applied.c();
        rect.bottom = applied.a();
        ViewGroup viewGroup = this.b;
        int childCount = viewGroup.getChildCount();
        // Each child gets the same insets, and each side keeps the smallest value any child leaves
        // unconsumed. With left insets of 24, 0 and 24, the result is 0.
        for (int i = 0; i < childCount; i++) {
            e3_2 childInsets = x0_2.b(viewGroup.getChildAt(i), applied);
            rect.left = Math.min(childInsets.b(), rect.left);
            rect.top = Math.min(childInsets.d(), rect.top);
            rect.right = Math.min(childInsets.c(), rect.right);
            rect.bottom = Math.min(childInsets.a(), rect.bottom);
        }
        // Only the inset that every child left untouched is reported as still unconsumed.
        return applied.f(rect.left, rect.top, rect.right, rect.bottom);
    }
    public b_2(ViewPager viewPager) {
        this.b = viewPager;
        this.a = new Rect();
    }
}
