/*
 * Routes a click to one of two actions on the main activity, chosen by the index fixed at
 * construction, so one listener class can serve two views.
 */
package app.base;

import android.view.View;

import com.zenrador.fismobile.activity.ActivityMain;

public final class ActivityClickListener implements View.OnClickListener {
    public final int index;
    public final ActivityMain activity;

    public ActivityClickListener(ActivityMain activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    /**
     * Index 0 toggles the drawer, and any other value, not only 1, opens the sign-out dialog.
     */
    @Override public final void onClick(View it) {
        switch (this.index) {
            case 0:
                activity.toggleDrawer();
                break;

            default:
                activity.showSignOutDialog();
                break;
        }
    }
}
