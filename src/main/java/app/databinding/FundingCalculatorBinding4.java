/*
 * Holds typed references to a title text, a FundingCalculatorManual view, left and right layouts
 * and a footer text, with a FundingCalcViewModel variable. Unlike most bindings here, it has no
 * inflate method.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.funding.FundingCalcViewModel;

import com.zenrador.fismobile.view.chart.FundingCalculatorManual;

public abstract class FundingCalculatorBinding4 extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;

    public final TextView titleText;

    public final FundingCalculatorManual calculator;

    public final LinearLayout leftLayout;

    public final LinearLayout rightLayout;

    public final TextView footerText;

    /**
     * Public, so it can be set without setViewModel; a direct write skips whatever the concrete
     * setter does.
     */
    public FundingCalcViewModel viewModel;

    public FundingCalculatorBinding4(Object bindingComponent, View root, TextView titleText,
            FundingCalculatorManual calculator, LinearLayout leftLayout, LinearLayout rightLayout,
            TextView footerText) {
        // One local observable field slot is reserved.
        super(bindingComponent, root, 1);
        this.titleText = titleText;
        this.calculator = calculator;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.footerText = footerText;
    }

    public abstract void setViewModel(FundingCalcViewModel viewModel);
}
