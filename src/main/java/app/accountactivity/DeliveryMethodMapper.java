/*
 * Maps each listed notification delivery method type to the string resource id of its channel
 * label.
 */
package app.accountactivity;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.repository.model.notification.DeliveryMethodType;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class DeliveryMethodMapper {

    public static final int getChannelLabel(DeliveryMethodType type) {
        Intrinsics.checkNotNullParameter(type, "<this>");
        switch (type) {
            case MOBILE:
                return R.string.communication_channel_mobile;

            case EMAIL:
                return R.string.communication_channel_email;

            case BOTH:
                return R.string.communication_channel_both;

            case NONE:
                return R.string.communication_channel_none;

            // Reached for any constant not listed above. It throws instead of returning a fallback
            // label, so a new delivery type needs its own case here.
            default:
                throw new NoWhenBranchMatchedException();

        }
    }
}
