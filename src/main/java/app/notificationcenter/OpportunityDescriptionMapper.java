/*
 * One-argument Kotlin function that turns a MaxOutAccountInfo into a localized label, read through
 * the view model's Application so the text comes from the app's resources.
 */
package app.notificationcenter;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.repository.model.opportunity.MaxOutAccountInfo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OpportunityDescriptionMapper extends Lambda implements Function1 {
    public final NotificationCenterViewModel viewModel;

    public OpportunityDescriptionMapper(NotificationCenterViewModel notificationCenterViewModel) {
        super(1);
        this.viewModel = notificationCenterViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a MaxOutAccountInfo; anything else throws ClassCastException here.
        MaxOutAccountInfo maxOutAccountInfo = (MaxOutAccountInfo) obj;
        // Picks current_years when isCurrentYear() is true, otherwise prior_years.
        String string = this.viewModel.getApplication().getString(maxOutAccountInfo.isCurrentYear() ? R.string.current_years : R.string.prior_years);
        return string;
    }
}
