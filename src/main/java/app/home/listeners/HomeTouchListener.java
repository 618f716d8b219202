/*
 * On every touch, marks the FAB menu as expanded, clears the visibility-toggle flag and asks the
 * fragment to toggle the menu.
 */
package app.home.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.zenrador.fismobile.fragment.home.HomeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class HomeTouchListener implements View.OnTouchListener {

    public final HomeFragment fragment;

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        boolean fabExpanded = HomeFragment.fabExpanded;
        HomeFragment this$0 = fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        HomeFragment.fabExpanded = true;
        HomeFragment.fabVisibilityToggled = false;
        this$0.toggleFabMenu();
        // Returning false leaves the touch unconsumed, so the view and its parents still handle
        // it.
        return false;
    }

    public HomeTouchListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }
}
