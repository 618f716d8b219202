package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.view.AnimatedLoadingIndicator;
import com.zenrador.fismobile.view.account.TitledSectionView;
import com.github.mikephil.charting.charts.PieChart;

/**
 * Abstract binding for the account investments layout that hands eleven views to callers, among
 * them an MPAndroidChart pie chart, a RecyclerView, a loading indicator and two buttons. inflate
 * builds it with no binding component.
 */
public abstract class PieChartBinding extends ViewDataBinding {

    public static final int UNSET_VALUE = 0;
    public final LinearLayout buttonsContainer;
    public final PieChart chart;
    public final FrameLayout chartFrame;
    public final LinearLayout footer;
    public final AnimatedLoadingIndicator loadingIndicator;
    public final NestedScrollView scrollView;
    public final TitledSectionView section;
    public final RecyclerView recycler;
    public final TextView emptyText;
    public final Button primaryButton;
    public final Button secondaryButton;

    /**
     * Arguments arrive as scroll view, buttons container, primary and secondary buttons, chart,
     * chart frame, loading indicator, recycler, section, empty text and footer. This order differs
     * from the field declarations. Swapping two same-typed arguments, such as the two Buttons or
     * the two LinearLayouts, would still compile but bind the wrong view.
     */
    public PieChartBinding(Object component, View view, NestedScrollView scrollView, LinearLayout buttonsContainer, Button primaryButton, Button secondaryButton, PieChart chart, FrameLayout chartFrame, AnimatedLoadingIndicator loadingIndicator, RecyclerView recycler, TitledSectionView section, TextView emptyText, LinearLayout footer) {
        super(component, view, 0);
        this.scrollView = scrollView;
        this.buttonsContainer = buttonsContainer;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.chart = chart;
        this.chartFrame = chartFrame;
        this.loadingIndicator = loadingIndicator;
        this.recycler = recycler;
        this.section = section;
        this.emptyText = emptyText;
        this.footer = footer;
    }

    public static PieChartBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.fragment_account_investments, root, attachToRoot, null);
    }
}
