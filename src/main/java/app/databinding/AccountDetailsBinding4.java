/*
 * Declares the view fields and view model slot of the beneficiaries screen's binding; a concrete
 * subclass supplies setViewModel and the binding logic. The constructor only stores the fourteen
 * views it is handed, in the order the parameters list them. The static inflate builds the layout
 * through the data binding library.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.account.viewmodel.ViewBeneficiariesViewModel;

public abstract class AccountDetailsBinding4 extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;

    public final TextView titleText;
    public final TextView subtitleText;
    public final LinearLayout headerLayout;
    public final TextView amountText;
    public final TextView balanceText;
    public final Button payButton;
    public final LinearLayout itemsLayout;
    public final RecyclerView itemsList;
    public final NestedScrollView scrollView;
    public final Button cancelButton;
    public final TextView statusText;
    public final Button saveButton;
    public final LinearLayout footerLayout;
    public final ImageView iconImage;
    /**
     * Protected, so only the binding hierarchy writes it, while outside readers go through
     * getViewModel.
     */
    protected ViewBeneficiariesViewModel viewModel;
    // Kotlin's `binding.viewModel = value` goes through this getter to the setter (a rebind), not the field.
    public ViewBeneficiariesViewModel getViewModel() { return viewModel; }

    public AccountDetailsBinding4(Object component, View rootView, TextView title, TextView subtitle, LinearLayout headerLayout, TextView amount, TextView balance, Button payButton, LinearLayout itemsLayout, RecyclerView itemsList, NestedScrollView scrollView, Button cancelButton, TextView status, Button saveButton, LinearLayout footerLayout, ImageView iconImage) {
        // The 2 tells ViewDataBinding how many observable local fields this binding can track.
        super(component, rootView, 2);
        this.titleText = title;
        this.subtitleText = subtitle;
        this.headerLayout = headerLayout;
        this.amountText = amount;
        this.balanceText = balance;
        this.payButton = payButton;
        this.itemsLayout = itemsLayout;
        this.itemsList = itemsList;
        this.scrollView = scrollView;
        this.cancelButton = cancelButton;
        this.statusText = status;
        this.saveButton = saveButton;
        this.footerLayout = footerLayout;
        this.iconImage = iconImage;
    }

    /**
     * Abstract, so the object that inflate returns is a concrete subclass that implements it.
     */
    public abstract void setViewModel(ViewBeneficiariesViewModel model);

    /** The beneficiaries screen's binding, as the view beneficiaries fragment inflates it. */
    public static AccountDetailsBinding4 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The layout id decides which concrete binding the library returns, and the binding
        // component passed is null.
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.fragment_view_beneficiaries, root, attachToRoot, null);
    }
}
