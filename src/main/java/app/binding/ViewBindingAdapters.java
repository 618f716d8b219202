/*
 * Static binding adapters for the bill pay rows turn a payment's frequency into a text label, and
 * its status into a text and an icon. Each method writes straight to the view it is given. A null
 * input clears that view's text or image.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.repository.model.payment.FrequencyType;
import com.zenrador.fismobile.repository.model.payment.ViewBillPayItemStatus;

/**
 * Binding adapters of the bill pay rows: the payment's frequency, and its status as text and icon.
 */
public final class ViewBindingAdapters {
    private ViewBindingAdapters() {
    }

    /**
     * ALL, NONE and a null frequency show no text.
     */
    public static void setFrequencyType(TextView view, FrequencyType frequency) {
        // 0 stands for no string resource. It stays 0 for ALL, NONE and any frequency the switch
        // doesn't name, so the text is set to null below.
        int label = 0;
        if (frequency != null) {
            switch (frequency) {
                case YEARLY: label = R.string.bill_pay_payment_occurrence_yearly; break;
                case QUARTERLY: label = R.string.bill_pay_payment_occurrence_quarterly; break;
                case BIMONTHLY: label = R.string.bill_pay_payment_occurrence_bimonthly; break;
                case MONTHLY: label = R.string.bill_pay_payment_occurrence_monthly; break;
                case SEMIMONTHLY: label = R.string.bill_pay_payment_occurrence_semimonthly; break;
                case BIWEEKLY: label = R.string.bill_pay_payment_occurrence_biweekly; break;
                case WEEKLY: label = R.string.bill_pay_payment_occurrence_weekly; break;
                case DAILY: label = R.string.bill_pay_payment_occurrence_daily; break;
                case ONCE: label = R.string.bill_pay_payment_occurrence_once; break;
                default: break;
            }
        }
        view.setText(label != 0 ? view.getContext().getString(label) : null);
    }

    public static void setStatusText(TextView view, ViewBillPayItemStatus status) {
        // Only FAILED shows the failed text; every other non-null status shows the scheduled text.
        view.setText(status == null ? null : view.getContext().getString(status == ViewBillPayItemStatus.FAILED ? R.string.bill_pay_status_failed : R.string.bill_pay_status_scheduled));
    }

    public static void setStatusIcon(ImageView view, ViewBillPayItemStatus status) {
        // Resource id 0 clears the image when the status is null. As with the text, any status but
        // FAILED takes the scheduled-payments icon.
        view.setImageResource(status == null ? 0 : status == ViewBillPayItemStatus.FAILED ? R.drawable.ic_warning : R.drawable.ic_scheduled_payments);
    }
}
