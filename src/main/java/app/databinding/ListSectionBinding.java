/*
 * Holds the views of the online repayment pay layout and the RepaymentViewModel bound to it, as an
 * abstract base whose subclasses supply setViewModel. inflate builds the binding from that layout
 * with no binding component, and the constructor only stores the views it is given.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.view.TitledLinearLayout;

import app.norvelio.coroutines.RepaymentViewModel;

public abstract class ListSectionBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final Button actionButton;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView emptyText;
    public final View divider;
    public final TitledLinearLayout sectionLayout;
    public final LinearLayout contentLayout;
    public final RecyclerView recyclerList;
    protected RepaymentViewModel viewModel;
    // Kotlin's `binding.viewModel = value` goes through this getter to the setter (a rebind), not the field.
    public RepaymentViewModel getViewModel() { return viewModel; }

    static {
        DEFAULT_VALUE = 0;
    }

    public ListSectionBinding(Object _bindingComponent, View _root, TextView titleText, Button actionButton,
                              TextView subtitleText, LinearLayout contentLayout, View divider,
                              RecyclerView recyclerList, TextView emptyText, TitledLinearLayout sectionLayout) {
        // 0 local observable fields means this base class registers no listeners of its own.
        super(_bindingComponent, _root, 0);

        this.titleText = titleText;
        this.actionButton = actionButton;
        this.subtitleText = subtitleText;
        this.contentLayout = contentLayout;
        this.divider = divider;
        this.recyclerList = recyclerList;
        this.emptyText = emptyText;
        this.sectionLayout = sectionLayout;
    }

    /**
     * Subclasses decide how a new model is stored and bound; getViewModel only reads the field.
     */
    public abstract void setViewModel(RepaymentViewModel vm);

    public static ListSectionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot has its usual LayoutInflater meaning for the given parent.
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.fragment_online_repayment_pay, root, attachToRoot, null);
    }
}
