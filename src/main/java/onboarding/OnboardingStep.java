/*
 * Lists the onboarding steps in order, each tied to the navigation destination resource its page
 * opens. A step is parcelled as its constant name and restored by looking that name up, so the
 * constant names, not the resource ids, must match on both ends.
 */
package onboarding;

import android.os.Parcel;
import android.os.Parcelable;

import com.fbas.fismobile.R;

import kotlin.jvm.internal.Intrinsics;

public enum OnboardingStep implements Parcelable {
    SwitchToDirectDeposit(R.id.onboarding_reimbursement_graph),
    AddMobilePhone(R.id.opportunity_add_mobile_phone_graph),
    AddEmailAddress(R.id.opportunity_add_email_address_graph),
    AlmostDone(R.id.almost_done_dialog_fragment),
    SignUpForAlerts(R.id.message_settings_graph),
    AttachInsuranceCarrier(R.id.insurance_carrier_graph),
    SetUpMedicalCabinet(R.id.medicine_cabinet_prompt),
    AddCondition(R.id.conditions_selector_fragment),
    EnableLocationTracking(R.id.find_location_fragment);

    public static final Creator<OnboardingStep> CREATOR = new OnboardingStepCreator();

    /**
     * Resource id of the page or graph for this step, read through getDestinationRes.
     */
    private final int destinationRes;

    OnboardingStep(int destinationRes) {
        this.destinationRes = destinationRes;
    }

    public final int getDestinationRes() {
        return this.destinationRes;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Writing the name keeps the parcel independent of declaration order.
        out.writeString(name());
    }

    public static final class OnboardingStepCreator implements Creator<OnboardingStep> {
        @Override
        public final OnboardingStep createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // valueOf throws IllegalArgumentException for a name with no matching constant, and
            // NullPointerException if the string read is null.
            return OnboardingStep.valueOf(parcel.readString());
        }

        @Override
        public final OnboardingStep[] newArray(int size) {
            return new OnboardingStep[size];
        }
    }
}
