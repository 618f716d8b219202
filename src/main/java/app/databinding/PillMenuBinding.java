/*
 * Abstract binding for a results screen with a title, a subtitle, a pill menu and a recycler view,
 * driven by a ProviderListViewModel that concrete subclasses receive through setViewModel().
 * inflate() builds it from fragment_provider_search_results through the base inflateInternal()
 * with no binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.provider.search.ProviderListViewModel;

import com.zenrador.fismobile.view.menu.PillMenuView;

public abstract class PillMenuBinding extends ViewDataBinding {
    public static final int NONE;
    public ProviderListViewModel viewModel;
    public final TextView titleText;
    public final PillMenuView pillMenu;
    public final TextView subtitleText;
    public final RecyclerView recyclerView;

    static {
        NONE = 0;
    }

    public PillMenuBinding(Object bindingComponent, View root, TextView titleText, PillMenuView pillMenu, TextView subtitleText, RecyclerView recyclerView) {
        // Reserves three observable-field slots for the subclass's registrations.
        super(bindingComponent, root, 3);
        this.titleText = titleText;
        this.pillMenu = pillMenu;
        this.subtitleText = subtitleText;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(ProviderListViewModel viewModel);

    public static PillMenuBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.fragment_provider_search_results, root, attachToRoot, null);
    }
}
