/*
 * Holds direct references to the views of the fragment_account_details layout, so callers can
 * reach each one without a lookup by id. The class only stores views. Because it is abstract, a
 * concrete subclass supplies every view through the constructor. The static inflate method creates
 * the layout and its binding in one call. No data variables are declared, so nothing here observes
 * values or schedules rebinds.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.view.OutlineProgressBar;
import com.zenrador.fismobile.view.account.TimelineView;
import com.zenrador.fismobile.view.account.TitledSectionView;

public abstract class AccountSummaryBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final TextView balanceText;

    public final Button button;

    public final LinearLayout contentLayout;

    public final CardView detailsLayout;

    public final LinearLayout footerLayout;

    public final TextView footerText;

    public final TextView headerText;

    public final ImageView iconImage;

    public final TextView infoText;

    public final OutlineProgressBar progressBar;

    public final LinearLayout progressLayout;

    public final TextView pulseDescText;

    public final RecyclerView pulseItemsList;

    public final TextView pulseText;

    public final NestedScrollView scrollView;

    public final TitledSectionView section1View;

    public final TitledSectionView section2View;

    public final TitledSectionView section3View;

    public final TitledSectionView section4View;

    public final TitledSectionView section5View;

    public final TitledSectionView section6View;

    public final TitledSectionView section7View;

    public final LinearLayout summaryLayout;

    public final TimelineView timelineView;

    public final TextView totalText;

    public final TextView transactionsText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Parameters arrive in a different order from the field declarations, so each view is matched
     * by its position in the argument list: the first TextView becomes headerText, the second
     * footerText, the third balanceText, and so on as assigned below. Swapping two arguments of
     * the same type still compiles but attaches a view to the wrong field.
     */
    public AccountSummaryBinding(Object obj, View view, TextView textView, LinearLayout linearLayout, TitledSectionView titledSectionView, NestedScrollView nestedScrollView, TitledSectionView titledSectionView2, TitledSectionView titledSectionView3, TextView textView2, LinearLayout linearLayout2, CardView cardView, TextView textView3, TextView textView4, TextView textView5, TextView textView6, RecyclerView recyclerView, TextView textView7, TextView textView8, OutlineProgressBar outlineProgressBar, LinearLayout linearLayout3, Button button, LinearLayout linearLayout4, TitledSectionView titledSectionView4, ImageView imageView, TitledSectionView titledSectionView5, TitledSectionView titledSectionView6, TimelineView timelineView, TitledSectionView titledSectionView7) {
        // The third argument, 0, tells ViewDataBinding that this binding tracks no observable
        // local fields.
        super(obj, view, 0);
        this.headerText = textView;
        this.contentLayout = linearLayout;
        this.section1View = titledSectionView;
        this.scrollView = nestedScrollView;
        this.section2View = titledSectionView2;
        this.section3View = titledSectionView3;
        this.footerText = textView2;
        this.summaryLayout = linearLayout2;
        this.detailsLayout = cardView;
        this.balanceText = textView3;
        this.totalText = textView4;
        this.pulseText = textView5;
        this.pulseDescText = textView6;
        this.pulseItemsList = recyclerView;
        this.infoText = textView7;
        this.transactionsText = textView8;
        this.progressBar = outlineProgressBar;
        this.progressLayout = linearLayout3;
        this.button = button;
        this.footerLayout = linearLayout4;
        this.section4View = titledSectionView4;
        this.iconImage = imageView;
        this.section5View = titledSectionView5;
        this.section6View = titledSectionView6;
        this.timelineView = timelineView;
        this.section7View = titledSectionView7;
    }

    /**
     * Delegates to inflateInternal with no DataBindingComponent. As with LayoutInflater,
     * attachToRoot decides whether the new view tree is added to root; when it is false, root only
     * supplies layout parameters.
     */
    public static AccountSummaryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.fragment_account_details, root, attachToRoot, null);
    }
}
