/*
 * Base tab listener that turns unselect and reselect events into no-ops, leaving subclasses to
 * implement only onTabSelected. Both methods are final.
 */
package app.common;

import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.Intrinsics;

public abstract class EmptyTabSelectedListener implements TabLayout.OnTabSelectedListener {
    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
