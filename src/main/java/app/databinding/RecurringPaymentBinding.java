/*
 * Fills one future or recurring bill payment row: amount, status text and icon, frequency, start
 * date, account label, and the colour of a divider. setPayment stores the payment, sets dirty bit
 * 1 and requests a rebind, while invalidateAll sets bit 2. executeBindings recomputes and rewrites
 * every view whenever either bit is set. The start date and the account label each control their
 * own TextView's visibility, so a row without them collapses those lines.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.accountactivity.BillPayMapper;
import app.parallel.DateFormats;
import app.binding.ViewBindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.fbas.fismobile.R;
import com.zenrador.fismobile.repository.model.payment.FrequencyType;
import com.zenrador.fismobile.repository.model.payment.FutureRecurringPayment;
import com.zenrador.fismobile.repository.model.payment.ViewBillPayItemStatus;
import androidx.core.content.ContextCompat;
import app.common.FormatUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;

public final class RecurringPaymentBinding extends FutureRecurringPaymentBinding {
    // The status text (slot 3, the base class's dateText; this class's own dateText is slot 6).
    private final TextView statusText;

    /**
     * imageView4 is located by id into slot 8 of the nine-slot mapBindings array and is otherwise
     * not bound.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    public final TextView accountText;

    public final TextView dateText;

    public final TextView frequencyText;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.imageView4, 8);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        FutureRecurringPayment futureRecurringPayment = this.mPayment;
        GradientDrawable gradientDrawable = null;
        // The date line starts as VISIBLE and switches to GONE only when the start date is null.
        int i = View.VISIBLE;
        long j2 = j & 3;
        String str;
        Double txnAmt;
        ViewBillPayItemStatus status;
        FrequencyType frequency;
        String formattedDate;
        int i2;
        if (j2 != 0) {
            // A bind requires a non-null payment; Intrinsics throws if mPayment is null while
            // either dirty bit is set.
            Intrinsics.checkNotNullParameter(futureRecurringPayment, "<this>");
            String acctTypeDesc = futureRecurringPayment.getAcctTypeDesc();
            // The account label uses acctTypeDesc unless it is null or blank, and otherwise
            // getScc(); nullIfBlank is then applied to the chosen text. Example: an acctTypeDesc
            // of only spaces selects the scc value instead.
            str = FormatUtils.nullIfBlank(acctTypeDesc == null || StringsKt.isBlank(acctTypeDesc) ? futureRecurringPayment.getScc() : futureRecurringPayment.getAcctTypeDesc());
            LocalDateTime startDate = futureRecurringPayment.getStartDate();
            txnAmt = futureRecurringPayment.getTxnAmt();
            status = futureRecurringPayment.getViewBillPayItemStatus();
            frequency = futureRecurringPayment.getFrequencyType();
            // A null label hides the account line, while a non-null one
            // keeps it shown.
            boolean z = str == null;
            DateTimeFormatter dateFormatter = DateFormats.shortDateParser;
            // A null start date leaves formattedDate null and, further down, hides dateText.
            formattedDate = startDate != null ? DateFormats.shortDateParser.format(startDate) : null;
            boolean z2 = startDate == null;
            if (j2 != 0) {
                j |= z ? 8L : 4L;
            }
            if ((j & 3) != 0) {
                j |= z2 ? 32L : 16L;
            }
            i2 = z ? View.GONE : View.VISIBLE;
            if (z2) {
                i = View.GONE;
            }
        } else {
            frequency = null;
            str = null;
            formattedDate = null;
            txnAmt = null;
            status = null;
            i2 = 0;
        }
        if ((j & 3) != 0) {
            // The formatted transaction amount is written into payeeText.
            this.payeeText.setText(app.parallel.DateFormats.formatCurrency(txnAmt));
            ViewBindingAdapters.setStatusText(this.statusText, status);
            ViewBindingAdapters.setFrequencyType(this.frequencyText, frequency);
            TextViewBindingAdapter.setText(this.dateText, formattedDate);
            this.dateText.setVisibility(i);
            TextViewBindingAdapter.setText(this.accountText, str);
            this.accountText.setVisibility(i2);
            ViewBindingAdapters.setStatusIcon(this.iconImage, status);
            View view = this.divider;
            Intrinsics.checkNotNullParameter(view, "view");
            Drawable background = view.getBackground();
            // Only a GradientDrawable background is recoloured; any other background type is left
            // unchanged.
            if (background instanceof GradientDrawable) {
                gradientDrawable = (GradientDrawable) background;
            }
            if (gradientDrawable != null) {
                // A null status paints the divider transparent; otherwise BillPayMapper picks the
                // colour resource for that status.
                gradientDrawable.setColor(ContextCompat.getColor(view.getContext(), status != null ? BillPayMapper.getStatusColor(status) : R.color.transparent));
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // app.databinding.FutureRecurringPaymentBinding
    public final void setPayment(FutureRecurringPayment futureRecurringPayment) {
        // The payment is stored before bit 1 is marked, so the next executeBindings reads the new
        // value.
        this.mPayment = futureRecurringPayment;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces all flags with bit 2, which passes the j & 3 test and rebinds every view.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    public RecurringPaymentBinding(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, null, sViewsWithIds));
    }

    // Receives the views found by mapBindings so they can be handed to the superclass constructor
    private RecurringPaymentBinding(View view, DataBindingComponent dataBindingComponent, Object[] s) {
        // Slots 4, 3, 2 and 1 go to the superclass. Slots 5 to 7 fill frequencyText, this class's
        // dateText and accountText. Slot 0 is the root LinearLayout.
        super(dataBindingComponent, view, (TextView) s[4], (TextView) s[3], (ImageView) s[2], (View) s[1]);
        // super.dateText is required here because this class declares its own dateText field,
        // which hides the inherited one; the two fields hold different views.
        this.statusText = super.dateText;
        this.dirtyFlags = -1L;
        this.payeeText.setTag(null);
        this.statusText.setTag(null);
        ((LinearLayout) s[0]).setTag(null);
        TextView textView = (TextView) s[5];
        this.frequencyText = textView;
        textView.setTag(null);
        TextView textView2 = (TextView) s[6];
        this.dateText = textView2;
        textView2.setTag(null);
        TextView textView3 = (TextView) s[7];
        this.accountText = textView3;
        textView3.setTag(null);
        this.iconImage.setTag(null);
        this.divider.setTag(null);
        // Storing this binding on the root under R.id.dataBinding lets it be looked up from the
        // view.
        view.setTag(R.id.dataBinding, this);
        // Schedules the first full bind, which reads mPayment as it stands when that pass runs.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
