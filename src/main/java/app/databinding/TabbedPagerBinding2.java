/*
 * Holds a frame, a ViewPager with its TabLayout and a nested HsaFsaBubblesIconBinding for
 * subclasses to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabbedPagerBinding2 extends ViewDataBinding {
	public final FrameLayout frameLayout;
	public final ViewPager viewPager;
	public final TabLayout tabLayout;
	/**
	 * A nested binding, not a view; subclasses reach its views through it.
	 */
	public final HsaFsaBubblesIconBinding pagerController;

	public TabbedPagerBinding2(Object component, View root, FrameLayout frameLayout, ViewPager viewPager, TabLayout tabLayout, HsaFsaBubblesIconBinding pagerController) {
		// 1 reserves one observed-field slot instead of MODE_DEFAULT's 0.
		super(component, root, 1);
		this.frameLayout = frameLayout;
		this.viewPager = viewPager;
		this.tabLayout = tabLayout;
		this.pagerController = pagerController;
	}

	public static final int MODE_DEFAULT = 0;
}
