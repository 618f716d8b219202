/*
 * Abstract binding for a user alerts count layout: a UserAlertsCountView, a title, and left and
 * right icons. It has no variables and no inflate helper. BottomSheetBinding keeps one of these as
 * its sheetSummary.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.UserAlertsCountView;

public abstract class UserAlertsCountBinding extends ViewDataBinding {
    public final ImageView alertsIconLeft;
    public final ImageView alertsIconRight;
    public final TextView alertsTitle;
    public final UserAlertsCountView userAlertsCount;

    public UserAlertsCountBinding(Object _bindingComponent, View _root, UserAlertsCountView userAlertsCount, TextView alertsTitle, ImageView alertsIconLeft, ImageView alertsIconRight) {
        // No local observable-field slots are reserved.
        super(_bindingComponent, _root, 0);
        this.userAlertsCount = userAlertsCount;
        this.alertsTitle = alertsTitle;
        this.alertsIconLeft = alertsIconLeft;
        this.alertsIconRight = alertsIconRight;
    }
}
