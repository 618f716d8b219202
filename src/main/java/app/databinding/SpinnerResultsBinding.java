/*
 * Declares the binding base for the historical statements layout. It holds a Spinner, a
 * RecyclerView, a subtitle and a TitledLinearLayout as final fields, plus a mutable viewModel.
 * inflate() builds it from fragment_historical_statements.
 */
package app.databinding;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.view.TitledLinearLayout;

public abstract class SpinnerResultsBinding extends ViewDataBinding {
    public SpinnerResultsBinding(final Object bindingComponent, final View view, final Spinner spinner, final RecyclerView recyclerView,
                                 final TextView subtitleText, final TitledLinearLayout titledLayout) {
        super(bindingComponent, view, 0);
        this.spinner = spinner;
        this.recyclerView = recyclerView;
        this.subtitleText = subtitleText;
        this.titledLayout = titledLayout;
    }

    public abstract void updateViewModel();

    public final Spinner spinner;
    public final RecyclerView recyclerView;
    public final TextView subtitleText;
    public final TitledLinearLayout titledLayout;
    /** The screen's view model, set by its fragment; no expression binds it. */
    public Object viewModel;

    public static final int variableCount = 0;

    public static SpinnerResultsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot are passed through unchanged, and the null last argument supplies
        // no binding component.
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.fragment_historical_statements, root, attachToRoot, null);
    }
}
