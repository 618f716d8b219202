package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.view.AlwaysSelectableSpinner;
import com.zenrador.fismobile.view.SearchEditText;
import com.zenrador.fismobile.view.expense.EligibleExpenseFilterView;

/**
 * Base holder for the eligible expense filter screen: four filter views, search field, sort
 * spinner, list and footer, with no bound variables.
 */
public abstract class EligibleExpenseFilterBinding2 extends ViewDataBinding {
    public static final int STATE_DEFAULT = 0;
    public final EligibleExpenseFilterView serviceTypeFilter;
    public final EligibleExpenseFilterView serviceProviderFilter;
    public final TextView filterTitle;
    public final EligibleExpenseFilterView statusFilter;
    public final RecyclerView filterList;
    public final TextView filterStatus;
    public final LinearLayout footer;
    public final ConstraintLayout constraintLayout;
    public final AlwaysSelectableSpinner sortOptionsSpinner;
    public final ImageView filterClose;
    public final TextView filterLabel;
    public final EligibleExpenseFilterView additionalFilter;
    public final SearchEditText searchEditText;

    /**
     * Arguments must come in the same order as the fields below; several share a type, so a swap
     * would still compile.
     */
    public EligibleExpenseFilterBinding2(Object obj, View view, EligibleExpenseFilterView eligibleExpenseFilterView, EligibleExpenseFilterView eligibleExpenseFilterView2, TextView textView, EligibleExpenseFilterView eligibleExpenseFilterView3, RecyclerView recyclerView, TextView textView2, LinearLayout linearLayout, ConstraintLayout constraintLayout2, AlwaysSelectableSpinner alwaysSelectableSpinner, ImageView imageView, TextView textView3, EligibleExpenseFilterView eligibleExpenseFilterView4, SearchEditText searchEditText2) {
        super(obj, view, 0);
        this.serviceTypeFilter = eligibleExpenseFilterView;
        this.serviceProviderFilter = eligibleExpenseFilterView2;
        this.filterTitle = textView;
        this.statusFilter = eligibleExpenseFilterView3;
        this.filterList = recyclerView;
        this.filterStatus = textView2;
        this.footer = linearLayout;
        this.constraintLayout = constraintLayout2;
        this.sortOptionsSpinner = alwaysSelectableSpinner;
        this.filterClose = imageView;
        this.filterLabel = textView3;
        this.additionalFilter = eligibleExpenseFilterView4;
        this.searchEditText = searchEditText2;
    }

    public static EligibleExpenseFilterBinding2 inflate(android.view.LayoutInflater inflater) {
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.fragment_eligible_expenses, null, false, null);
    }
}
