/*
 * Holds typed references to the check box, the three detail rows and the submit button of the
 * contribution preview layout, along with the contribution view model bound to it. inflate builds
 * a concrete subclass from that layout. Callers then hand it a model through setViewModel, and
 * read it back through getViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.common.DetailsRow;

import contribution.ContributionViewModel;

public abstract class CheckDetailsBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;

    public final CheckBox checkBox;

    public final DetailsRow firstRow;

    public final DetailsRow secondRow;

    public final DetailsRow thirdRow;

    public final Button submitButton;

    protected ContributionViewModel viewModel;
    // Kotlin's `binding.viewModel = value` goes through this getter to the setter (a rebind), not the field.
    public ContributionViewModel getViewModel() { return viewModel; }

    public CheckDetailsBinding(Object bindingComponent, View root, CheckBox checkBox, DetailsRow firstRow,
            DetailsRow secondRow, DetailsRow thirdRow, Button submitButton) {
        // The last argument is the number of local observable field slots the binding tracks, and
        // four are reserved here.
        super(bindingComponent, root, 4);
        this.checkBox = checkBox;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.submitButton = submitButton;
    }

    public abstract void setViewModel(ContributionViewModel viewModel);

    /**
     * Passes null as the binding component, so none is supplied for this inflation. attachToRoot
     * decides whether the new view is added to root or only takes its layout parameters.
     */
    public static CheckDetailsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.fragment_contribution_preview, root, attachToRoot, null);
    }
}
