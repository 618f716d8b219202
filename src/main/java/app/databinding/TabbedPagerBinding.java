/*
 * Abstract binding that exposes a title, an icon, an arrow, a tab container with a TabLayout, and
 * a custom ViewPager. It has no inflate helper and watches no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.WrapContentHeightViewPager;
import com.google.android.material.tabs.TabLayout;

public abstract class TabbedPagerBinding extends ViewDataBinding {

    public final ImageView arrow;
    public final ImageView icon;
    public final WrapContentHeightViewPager pager;
    public final FrameLayout tabContainer;
    public final TabLayout tabs;
    public final TextView title;

    /**
     * The argument order is arrow, icon, tab container, title, tabs, pager; the two ImageViews
     * come first and share a type, so their order alone decides which becomes the arrow.
     */
    public TabbedPagerBinding(Object component, View view, ImageView imageView, ImageView imageView2, FrameLayout frameLayout, TextView textView, TabLayout tabLayout, WrapContentHeightViewPager wrapContentHeightViewPager) {
        super(component, view, 0);
        this.arrow = imageView;
        this.icon = imageView2;
        this.tabContainer = frameLayout;
        this.title = textView;
        this.tabs = tabLayout;
        this.pager = wrapContentHeightViewPager;
    }
}
