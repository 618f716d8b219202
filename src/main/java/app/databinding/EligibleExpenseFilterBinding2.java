/*
 * Abstract binding holding the views of the eligible-expenses screen: four status filter views,
 * the expense list with its empty-state texts, the plan selector, a search field and four filter
 * buttons. Each is a final field set once by the constructor, and inflate builds the layout
 * without a parent.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.view.AlwaysSelectableSpinner;
import com.zenrador.fismobile.view.SearchEditText;
import com.zenrador.fismobile.view.expense.EligibleExpenseFilterView;

public abstract class EligibleExpenseFilterBinding2 extends ViewDataBinding {
    public static final int STATE_DEFAULT = 0;
    public final EligibleExpenseFilterView eligibleFilter;
    public final EligibleExpenseFilterView eligibleWithDocFilter;
    public final TextView noExpensesText;
    public final EligibleExpenseFilterView ineligibleFilter;
    public final RecyclerView expenseList;
    public final TextView emptyText;
    public final LinearLayout contentLayout;
    public final ConstraintLayout planSelectorContainer;
    public final AlwaysSelectableSpinner planSpinner;
    public final ImageView filterClose;
    public final TextView planLabel;
    public final EligibleExpenseFilterView potentiallyEligibleFilter;
    public final SearchEditText searchField;
    public final Button statusFilter;
    public final Button typeFilter;
    public final Button dateFilter;
    public final Button amountFilter;

    /**
     * Views are matched by position only; several parameters share a type, so a subclass passing
     * two filter views or buttons in swapped order still compiles but wires the wrong views.
     */
    public EligibleExpenseFilterBinding2(Object obj, View view, EligibleExpenseFilterView eligibleExpenseFilterView, EligibleExpenseFilterView eligibleExpenseFilterView2, TextView textView, EligibleExpenseFilterView eligibleExpenseFilterView3, RecyclerView recyclerView, TextView textView2, LinearLayout linearLayout, ConstraintLayout constraintLayout2, AlwaysSelectableSpinner alwaysSelectableSpinner, ImageView imageView, TextView textView3, EligibleExpenseFilterView eligibleExpenseFilterView4, SearchEditText searchEditText2, Button button, Button button2, Button button3, Button button4) {
        // Zero is given as the count of observable fields the binding tracks.
        super(obj, view, 0);
        this.eligibleFilter = eligibleExpenseFilterView;
        this.eligibleWithDocFilter = eligibleExpenseFilterView2;
        this.noExpensesText = textView;
        this.ineligibleFilter = eligibleExpenseFilterView3;
        this.expenseList = recyclerView;
        this.emptyText = textView2;
        this.contentLayout = linearLayout;
        this.planSelectorContainer = constraintLayout2;
        this.planSpinner = alwaysSelectableSpinner;
        this.filterClose = imageView;
        this.planLabel = textView3;
        this.potentiallyEligibleFilter = eligibleExpenseFilterView4;
        this.searchField = searchEditText2;
        this.statusFilter = button;
        this.typeFilter = button2;
        this.dateFilter = button3;
        this.amountFilter = button4;
    }

    public static EligibleExpenseFilterBinding2 inflate(android.view.LayoutInflater inflater) {
        // With a null root and attachToRoot false the view is returned unattached, and no binding
        // component is passed.
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.fragment_eligible_expenses, null, false, null);
    }
}
