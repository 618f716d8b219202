/*
 * Holds typed references to the list, search and query inputs, filter container, label row and
 * section of the pharmacy name search layout. It has two variables, a PrescriptionViewModel and an
 * ArrowedSelectionModel. Unlike the protected view models in other bindings here, both fields are
 * public, so code can assign them directly without the abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.zenvilio.PrescriptionViewModel;
import pharmacy.ArrowedSelectionModel;

import com.zenrador.fismobile.view.AutoSizeFontEditText;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.zenrador.fismobile.view.common.ArrowedContainerView;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;

public abstract class EditableListBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;

    public final RecyclerView recyclerView;

    public final AutoSizeFontEditText searchInput;

    public final ArrowedContainerView filterContainer;

    public final HorizontalLabeledContainerView labelRow;

    public final TitledLinearLayout sectionLayout;

    public final EditText queryInput;

    /**
     * A direct write only changes this reference; whatever setViewModel does in the concrete
     * binding does not run.
     */
    public PrescriptionViewModel viewModel;

    /**
     * The same holds here: assigning the field bypasses setItemModel.
     */
    public ArrowedSelectionModel itemModel;

    public EditableListBinding(Object bindingComponent, View root, RecyclerView recyclerView,
            AutoSizeFontEditText searchInput, ArrowedContainerView filterContainer,
            HorizontalLabeledContainerView labelRow, TitledLinearLayout sectionLayout, EditText queryInput) {
        // Four local observable field slots are reserved.
        super(bindingComponent, root, 4);
        this.recyclerView = recyclerView;
        this.searchInput = searchInput;
        this.filterContainer = filterContainer;
        this.labelRow = labelRow;
        this.sectionLayout = sectionLayout;
        this.queryInput = queryInput;
    }

    public abstract void setViewModel(PrescriptionViewModel viewModel);

    public abstract void setItemModel(ArrowedSelectionModel itemModel);

    /**
     * Inflates fragment_pharmacy_name_search with no binding component.
     */
    public static EditableListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.fragment_pharmacy_name_search, root, attachToRoot, null);
    }
}
