/*
 * Base binding for one future recurring payment row, with payee text, date text, icon and divider;
 * subclasses implement setPayment, which supplies the bound FutureRecurringPayment.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.repository.model.payment.FutureRecurringPayment;

public abstract class FutureRecurringPaymentBinding extends ViewDataBinding {

    public FutureRecurringPayment mPayment;
    public final View divider;
    public final ImageView iconImage;
    public final TextView dateText;
    public final TextView payeeText;

    public abstract void setPayment(FutureRecurringPayment payment);

    public FutureRecurringPaymentBinding(Object obj, View view, TextView nameText, TextView dateText, ImageView imageView, View view2) {
        super(obj, view, 0);
        // The nameText parameter is stored as payeeText; with 0 observable local fields, the
        // payment is bound only through setPayment.
        this.payeeText = nameText;
        this.dateText = dateText;
        this.iconImage = imageView;
        this.divider = view2;
    }
}
