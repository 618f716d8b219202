/*
 * Abstract binding base for the drug search results layout; it holds the title, list and action
 * button, a public drugs view model field, and declares setViewModel() for subclasses to
 * implement.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ui.drugs.DrugsViewModel;

public abstract class RecyclerListBinding2 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public DrugsViewModel viewModel;
    public final TextView titleText;
    public final RecyclerView itemsList;
    public final Button actionButton;

    static {
        DEFAULT_VALUE = 0;
    }

    public RecyclerListBinding2(View root, Button actionButton, TextView titleText,
            RecyclerView itemsList, Object bindingComponent) {
        // Three local fields are reserved for the observables that subclasses track.
        super(bindingComponent, root, 3);
        this.titleText = titleText;
        this.itemsList = itemsList;
        this.actionButton = actionButton;
    }

    public abstract void setViewModel(DrugsViewModel viewModel);

    public static RecyclerListBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the layout must map to a subclass of this class.
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.fragment_drug_search_results, root, attachToRoot, null);
    }
}
