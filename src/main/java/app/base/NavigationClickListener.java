/*
 * Click handler for two navigation buttons on the main activity, chosen by index: 0 leads toward
 * the home screen and any other value toward the profile screen. Each branch first asks the
 * activity to try navigating and falls back differently when that reports false.
 */
package app.base;

import android.view.View;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.activity.ActivityMain;

public final class NavigationClickListener implements View.OnClickListener {
    public final int index;
    public final ActivityMain activity;

    public NavigationClickListener(ActivityMain activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override public final void onClick(View it) {
        switch (this.index) {
            case 0:
                // When tryNavigate reports false the handler navigates up; when it reports true,
                // the back stack is popped down to home, keeping home itself.
                if (!activity.tryNavigate(R.id.home_fragment)) {
                    activity.getNavController().navigateUp();
                    break;
                }

                activity.getNavController().popBackStack(R.id.home_fragment, false);
                break;

            default:
                if (!activity.tryNavigate(R.id.profile2_fragment)) {
                    // The profile graph opens with the back stack cut back to the home screen, so
                    // home sits directly below it.
                    activity.navigateIfNotCurrent(
                            R.id.profile2_graph, null, true, HomeGraphInitializer.INSTANCE);
                    break;
                }

                activity.getNavController().popBackStack(R.id.profile2_fragment, false);
                break;
        }
    }
}
