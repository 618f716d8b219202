/*
 * Declares a binding base for a progress summary row with nine views: seven texts, a content
 * layout and an OutlineProgressBar. The constructor stores each view twice, once under a general
 * name and once under the account row's id name. Because all the fields are final, both fields of
 * a pair point to the same object. The base registers no observable fields and declares no inflate
 * method.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.OutlineProgressBar;

public abstract class ProgressSummaryBinding extends ViewDataBinding {
    public ProgressSummaryBinding(final Object bindingComponent, final View view, final TextView titleText, final LinearLayout contentLayout,
                                  final TextView subtitleText, final TextView amountText, final OutlineProgressBar progressBar, final TextView percentText,
                                  final TextView dateText, final TextView statusText, final TextView footerText) {
        super(bindingComponent, view, 0);
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.progressBar = progressBar;
        this.percentText = percentText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.footerText = footerText;
        // Pairs as assigned here: titleText is accountItemName, contentLayout is accountLayout,
        // subtitleText is accountPlanDates, amountText is accountProductPartnerStatus, progressBar
        // is balanceProgress, percentText is currentBalance, dateText is endInfoRow0, statusText
        // is infoRowExtra and footerText is startInfoRow0.
        this.accountItemName = titleText;
        this.accountLayout = contentLayout;
        this.accountPlanDates = subtitleText;
        this.accountProductPartnerStatus = amountText;
        this.balanceProgress = progressBar;
        this.currentBalance = percentText;
        this.endInfoRow0 = dateText;
        this.infoRowExtra = statusText;
        this.startInfoRow0 = footerText;
    }

    public final TextView titleText;

    public final LinearLayout contentLayout;

    public final TextView subtitleText;

    public final TextView amountText;

    public final OutlineProgressBar progressBar;

    public final TextView percentText;

    public final TextView dateText;

    public final TextView statusText;

    public final TextView footerText;

    /** The same views under the names of the account row layout's ids (account_list_simple_item). */
    public final TextView accountItemName;
    public final LinearLayout accountLayout;
    public final TextView accountPlanDates;
    public final TextView accountProductPartnerStatus;
    public final OutlineProgressBar balanceProgress;
    public final TextView currentBalance;
    public final TextView endInfoRow0;
    public final TextView infoRowExtra;
    public final TextView startInfoRow0;

    public static final int variableCount = 0;
}
