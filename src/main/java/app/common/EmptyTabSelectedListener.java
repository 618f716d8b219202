package app.common;

import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.Intrinsics;

public class EmptyTabSelectedListener implements TabLayout.d_2 {
    @Override
    public final void a(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
    }

    @Override
    public final void b(TabLayout.Tab tab) {
    }
}
