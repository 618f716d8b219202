/*
 * Handles two buttons on the fragment, chosen by action. Action 0 opens a dialog for picking the
 * search radius, and any other value opens the prescription savings card screen. Each path logs an
 * analytics event before it acts.
 */
package app.zenvilio.ui;

import android.view.View;

import app.analytics.AnalyticsEvents;
import app.analytics.EventReporter;
import app.common.UiExtensionsKt;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.fragment.zenvilio.ZenviLioFragment;

import java.util.List;

import ui.accountactivity.LiveDataObserver;

import app.dialog.DialogHelper;


public final class RadiusClickListener implements View.OnClickListener {
    public final int action;
    public final ZenviLioFragment fragment;

    public RadiusClickListener(ZenviLioFragment zenviLioFragment, int i) {
        this.action = i;
        this.fragment = zenviLioFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                // Choices come from the distance_list string array, and the current radius text is
                // passed to the dialog along with the list.
                String[] stringArray = this.fragment.getResources().getStringArray(R.array.distance_list);
                List list = kotlin.collections.ArraysKt.toList(stringArray);
                EventReporter.logEvent(UiExtensionsKt.getHostActivity(this.fragment).getAnalytics(), AnalyticsEvents.SEARCH_RADIUS_SELECTOR_OPENED);
                // The result is observed with the fragment's view lifecycle, so LiveData stops
                // delivering once that view is destroyed. LiveDataObserver with code 8 receives
                // each result.
                DialogHelper.showSelectionDialog(this.fragment, R.string.medicine_cabinet_radius, R.string.medicine_cabinet_radius_template, list,
                        (String) this.fragment.getZenviLioViewModel().radiusText.get())
                        .getResult().observe(this.fragment.getViewLifecycleOwner(), new LiveDataObserver(8, this.fragment));
                return;
            }
            default:
                EventReporter.logEvent(UiExtensionsKt.getHostActivity(this.fragment).getAnalytics(), AnalyticsEvents.PRESCRIPTION_SAVINGS_CARD_OPENED);
                UiExtensionsKt.navigateTo(this.fragment, R.id.renvavik_saving_card_fragment, null, 6);
                return;
        }
    }
}
