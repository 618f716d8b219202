/*
 * Holds direct references to the views of an account activity layout: a titled bar, an items
 * container, a horizontal menu, header and footer containers, a RecyclerView for the entries and a
 * text for the empty case. A concrete subclass passes these views to the constructor, which stores
 * each one in a final field, and the subclass supplies setItem for the AccountActivityItem. No
 * observable fields are tracked, because zero local field slots are reserved.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.zenrador.fismobile.view.menu.HorizontalMenuView;

/**
 * Binding class for account layouts.
 */
public abstract class AccountActivityBinding2 extends ViewDataBinding {

    public static final int NO_FLAGS = 0;

    /**
     * Public and not final, so code can read or replace it directly without going through setItem.
     */
    public AccountActivityItem item;

    /**
     * Constructor for creating the binding with a particular view as a root.
     */
    public AccountActivityBinding2(final Object component,
                                   final View view,
                                   final TitledLinearLayout titleBar,
                                   final LinearLayout itemsLayout,
                                   final HorizontalMenuView menuView,
                                   final LinearLayout headerLayout,
                                   final RecyclerView activitiesRecycler,
                                   final LinearLayout footerLayout,
                                   final TextView emptyText) {
        super(component, view, 0);
        this.titleBar = titleBar;
        this.itemsLayout = itemsLayout;
        this.menuView = menuView;
        this.headerLayout = headerLayout;
        // The constructor parameter activitiesRecycler is stored in the field named recyclerView.
        this.recyclerView = activitiesRecycler;
        this.footerLayout = footerLayout;
        this.emptyText = emptyText;
    }

    public abstract void setItem(final AccountActivityItem item);

    public final TitledLinearLayout titleBar;
    public final LinearLayout itemsLayout;
    public final HorizontalMenuView menuView;
    public final LinearLayout headerLayout;
    public final RecyclerView recyclerView;
    public final LinearLayout footerLayout;
    public final TextView emptyText;
}
