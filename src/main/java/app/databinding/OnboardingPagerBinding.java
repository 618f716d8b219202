/*
 * Base binding for the onboarding pager screen: it holds the ViewPager, its TabLayout, the back,
 * skip and next buttons, an image and the title and subtitle texts, with no bound variable or
 * observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class OnboardingPagerBinding extends ViewDataBinding {

    /**
     * Always 0; nothing in this class reads it.
     */
    public static final int NONE;
    public final Button backButton;
    public final ImageView imageView;
    public final Button nextButton;
    public final ViewPager pager;
    public final Button skipButton;
    public final TabLayout tabLayout;
    public final TextView subtitleText;
    public final TextView titleText;

    static {
        NONE = 0;
    }

    /**
     * The arguments are stored in a different order from the field declarations, so callers must
     * pass the views in this parameter order; 0 means no observable local fields.
     */
    public OnboardingPagerBinding(Object obj, View view, ViewPager viewPager, Button backButton, TextView titleText, TextView subtitleText, TabLayout tabLayout, Button skipButton, ImageView imageView, Button nextButton) {
        super(obj, view, 0);
        this.pager = viewPager;
        this.backButton = backButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.tabLayout = tabLayout;
        this.skipButton = skipButton;
        this.imageView = imageView;
        this.nextButton = nextButton;
    }

}
