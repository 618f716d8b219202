/*
 * Abstract binding base for the fragment_high_yield layout. It holds thirteen views (buttons, a
 * checkbox, containers, icons and text fields) plus an HsaDisclosureViewModel variable stored in a
 * protected field. Reads go through getPricingViewModel, and setPricingViewModel is left to a
 * concrete subclass. inflate delegates to inflateInternal with no DataBindingComponent, and the
 * super call reserves one local observable slot.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import disclosure.HsaDisclosureViewModel;

public abstract class PrescriptionSummaryBinding extends ViewDataBinding {
    public static final int layoutId;
    protected HsaDisclosureViewModel pricingViewModel;
    // Kotlin's `binding.pricingViewModel = value` goes through this getter to the setter (a rebind), not the field.
    public HsaDisclosureViewModel getPricingViewModel() { return pricingViewModel; }
    public final Button primaryButton;
    public final CheckBox checkBox;
    public final TextView title;
    public final LinearLayout drugContainer;
    public final LinearLayout pricingContainer;
    public final LinearLayout summaryContainer;
    public final Button cancelButton;
    public final ImageView icon;
    public final TextView text;
    public final Button summaryButton;
    public final ImageView statusIcon;
    public final TextView status;
    public final TextView totalCost;

    static {
        // inflate names R.layout.fragment_high_yield itself and does not read this value.
        layoutId = 0;
    }

    public PrescriptionSummaryBinding(final Object o, final View view, final Button primaryButton, final CheckBox checkBox,
            final TextView title, final LinearLayout drugContainer, final LinearLayout pricingContainer,
            final LinearLayout summaryContainer, final Button cancelButton, final ImageView icon, final TextView text,
            final Button summaryButton, final ImageView statusIcon, final TextView status, final TextView totalCost) {
        // 1 is the number of local observable slots a subclass may register.
        super(o, view, 1);
        this.primaryButton = primaryButton;
        this.checkBox = checkBox;
        this.title = title;
        this.drugContainer = drugContainer;
        this.pricingContainer = pricingContainer;
        this.summaryContainer = summaryContainer;
        this.cancelButton = cancelButton;
        this.icon = icon;
        this.text = text;
        this.summaryButton = summaryButton;
        this.statusIcon = statusIcon;
        this.status = status;
        this.totalCost = totalCost;
    }

    public abstract void setPricingViewModel(HsaDisclosureViewModel pricingViewModel);

    public static PrescriptionSummaryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The result is cast to PrescriptionSummaryBinding on return, so if the layout maps to a
        // binding of another type, a ClassCastException is thrown here.
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.fragment_high_yield, root, attachToRoot, null);
    }
}
