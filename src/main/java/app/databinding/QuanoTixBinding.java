/*
 * Declares typed handles for the fragment_provider_details layout: an action button, three custom
 * tiles, a map, a container and a scroll view. It also declares a view model variable whose setter
 * a subclass implements. Callers create it through inflate, assign the model with setViewModel and
 * read it back with getViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.provider.search.ProviderListViewModel;

import com.zenrador.fismobile.view.quanoTix.QuanoTixInsurancesView;
import com.zenrador.fismobile.view.quanoTix.QuanoTixMainTileView;
import com.zenrador.fismobile.view.quanoTix.QuanoTixProviderLocationsView;
import com.google.android.gms.maps.MapView;

abstract public class QuanoTixBinding extends ViewDataBinding {
    public static final int NO_ID = 0;

    @NonNull
    public final Button actionButton;
    @NonNull
    public final QuanoTixInsurancesView insurancesView;
    @NonNull
    public final QuanoTixProviderLocationsView providerLocationsView;
    @NonNull
    public final QuanoTixMainTileView mainTileView;
    /**
     * A MapView draws only if its host forwards lifecycle callbacks such as onCreate and onResume
     * to it; nothing in this binding does that.
     */
    @NonNull
    public final MapView mapView;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final NestedScrollView scrollView;

    @Nullable
    protected ProviderListViewModel viewModel;
    // Kotlin's `binding.viewModel = value` goes through this getter to the setter (a rebind), not the field.
    public ProviderListViewModel getViewModel() { return viewModel; }

    public QuanoTixBinding(Object bindingComponent, View root, Button actionButton, QuanoTixInsurancesView insurancesView, QuanoTixProviderLocationsView providerLocationsView, QuanoTixMainTileView mainTileView, MapView mapView, FrameLayout container, NestedScrollView scrollView) {
        // Reserves three local observable slots for the subclass's change registrations.
        super(bindingComponent, root, 3);
        this.actionButton = actionButton;
        this.insurancesView = insurancesView;
        this.providerLocationsView = providerLocationsView;
        this.mainTileView = mainTileView;
        this.mapView = mapView;
        this.container = container;
        this.scrollView = scrollView;
    }

    public abstract void setViewModel(@Nullable ProviderListViewModel viewModel);

    public static QuanoTixBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root; with false, root only
        // supplies layout parameters. No binding component is passed.
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.fragment_provider_details, root, attachToRoot, null);
    }
}
