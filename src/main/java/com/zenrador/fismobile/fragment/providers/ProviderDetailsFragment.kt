/*
 * Shows the provider selected in a view model shared with the host activity, along with a map that
 * marks each of the provider's locations. onCreateView inflates the binding and binds the view
 * model to it. onViewCreated connects the tile, locations and insurance callbacks to handler
 * objects, then creates the MapView and asks for the map. The map's ready callback places the
 * markers and centers the camera. The lifecycle overrides pass pause, resume, low-memory and
 * destroy events on to the MapView. Static helpers record and start a phone call and open the
 * directions sheet.
 */
package com.zenrador.fismobile.fragment.providers

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

import app.analytics.AnalyticsEvents
import app.analytics.ProviderParams
import app.click.ClickDispatcher
import app.common.UiExtensionsKt.dpToPx
import app.common.UiExtensionsKt.requireBaseActivityFromFragment
import app.common.UiExtensionsKt.setGone
import app.common.UiExtensionsKt.show
import app.databinding.QuanoTixBinding
import app.dialog.OptionsBottomSheet
import app.owner.NavigateToAllInsurancesAction
import app.owner.NavigateToCarrierGraphAction
import app.owner.ProviderAddressActionHandler
import app.owner.ProviderLocationSelectedHandler
import app.owner.ProviderLocationUpdateHandler
import app.owner.ProviderStringHandler
import app.owner.ProviderStringUpdateHandler
import app.owner.ScrollToBottomAction
import app.provider.search.ProviderListViewModel

import com.fbas.fismobile.R
import com.zenrador.fismobile.api.model.ApiPharmacy
import com.zenrador.fismobile.repository.model.provider.Location
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

class ProviderDetailsFragment : Fragment(), OnMapReadyCallback {
    /**
     * Set in onCreateView and cleared in onDestroyView, so every access uses safe calls.
     */
    @JvmField var binding: QuanoTixBinding? = null
    /**
     * Created on first access, which needs the fragment attached to an activity that is a
     * ViewModelStoreOwner, or the owner cast throws.
     */
    private val viewModel: ProviderListViewModel by lazy(DetailsViewModelInitializer(this, DetailsActivityOwnerProvider(this)))


    companion object {

        const val DEFAULT_FLAG = 0

        @JvmStatic
        fun callProvider(fragment: ProviderDetailsFragment, phoneNumber: String?) {
            val provider = fragment.viewModel.selectedItem.get() ?: return


            // The base activity's settingsViewModel sends the analytics event.
            val eventReporter = with(requireBaseActivityFromFragment(fragment)) {
                settingsViewModel
            }

            eventReporter.trackProvider(
                AnalyticsEvents.CARE_PROVIDER_CALL_INITIATED,
                ProviderParams(
                    provider.rating.get(),
                    provider.cachedScore,
                    provider.latitude.get(),
                    provider.longitude.get(),
                    if (provider.source is ApiPharmacy) "pharmacy" else "provider",
                    phoneNumber
                )
            )

            if (!phoneNumber.isNullOrBlank()) {
                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call itself.
                fragment.startActivity(Intent(Intent.ACTION_DIAL).apply {
                    data = Uri.parse("tel:$phoneNumber")
                })
            }
        }

        @JvmStatic
        fun showDirectionsDialog(fragment: ProviderDetailsFragment, location: Location) {
            OptionsBottomSheet<AddressAction>()
                .apply {
                    header = fragment.getString(R.string.find_care_routes_dialog_header)

                    items = listOf(
                            OptionsBottomSheet.DialogItem(
                                fragment.getString(R.string.copy_address),
                                AddressAction.COPY
                            ),
                            OptionsBottomSheet.DialogItem(
                                fragment.getString(R.string.open_in_google_maps),
                                AddressAction.OPEN_MAP
                            ),
                            OptionsBottomSheet.DialogItem(
                                fragment.getString(R.string.cancel),
                                AddressAction.CANCEL
                            )
                        )

                    onItemClicked = ProviderAddressActionHandler(fragment, location) as (AddressAction) -> Unit
                }
                .show(fragment.parentFragmentManager, OptionsBottomSheet::class.java.simpleName)
        }
    }

    /**
     * Does nothing if no provider is selected. clear() removes earlier markers, so a repeated
     * callback does not stack duplicates.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        val city = viewModel.selectedItem.get() ?: return
        googleMap.clear()

        for (location in city.locations) {
            val latLng = LatLng(location.latitude, location.longitude)

            val markerOptions = MarkerOptions()
            markerOptions.position(latLng)

            // The drawable is fetched again for each location inside the loop.
            val pinDrawable = ContextCompat.getDrawable(requireContext(),
                R.drawable.ic_map_location
            )
            // The vector pin is drawn into a 23.3 by 33 dp ARGB bitmap because the marker icon
            // takes a BitmapDescriptor. If the drawable is missing, null is passed as the icon.
            val markerIcon: BitmapDescriptor? = if (pinDrawable != null) {
                val markerWidth = dpToPx(23.3f)
                val markerHeight = dpToPx(33f)

                // Bounds must be set before draw, otherwise the drawable would paint an empty
                // area.
                pinDrawable.setBounds(0, 0, markerWidth, markerHeight)

                val bitmap = Bitmap.createBitmap(markerWidth, markerHeight, Bitmap.Config.ARGB_8888)
                pinDrawable.draw(Canvas(bitmap))

                BitmapDescriptorFactory.fromBitmap(bitmap)
            } else {
                null
            }

            markerOptions.icon(markerIcon)

            googleMap.addMarker(markerOptions)
        }

        // The camera centers on the provider's own coordinates, not on its locations, and the zoom
        // is left unchanged.
        val center = LatLng(city.latitude.get(), city.longitude.get())

        googleMap.moveCamera(CameraUpdateFactory.newLatLng(center))
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned view itself.
        binding = QuanoTixBinding.inflate(
                inflater,
                container,
                false
        ).apply {
            // This first read of viewModel runs the lazy initializer.
            setViewModel(this@ProviderDetailsFragment.viewModel)
        }
        return binding?.root
    }

    class DetailsViewModelInitializer(private val fragment: Fragment,
                                      private val owner: DetailsActivityOwnerProvider) : () -> ProviderListViewModel {
        override fun invoke(): ProviderListViewModel {
            return fragment.getSharedViewModel(ProviderListViewModel::class, null, owner, null)
        }
    }

    class DetailsActivityOwnerProvider(private val fragment: Fragment) : () -> ViewModelStoreOwner {
        /**
         * Throws if the fragment is detached, since a null activity cannot be cast.
         */
        override fun invoke(): ViewModelStoreOwner = fragment.activity as ViewModelStoreOwner
    }

    override fun onDestroy() {
        // binding is already cleared in onDestroyView, so this only reaches the MapView if the
        // view still exists.
        binding?.mapView?.onDestroy()
        super.onDestroy()
    }

    override fun onLowMemory() {
        binding?.mapView?.onLowMemory()
        super.onLowMemory()
    }

    override fun onPause() {
        // The map is paused and then hidden; onResume shows it again before resuming it.
        binding?.mapView?.onPause()
        binding?.mapView?.let { setGone(it) }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding?.mapView?.let { show(it) }
        binding?.mapView?.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.mainTileView?.apply {

            // Each handler holds this fragment and is cast to the callback's function type.
            getDirectionsClicked = ProviderLocationSelectedHandler(this@ProviderDetailsFragment) as (Location) -> Unit
            onPhoneClicked = ProviderStringHandler(this@ProviderDetailsFragment) as (String) -> Unit
            seeAllLocationsClicked = ScrollToBottomAction(this@ProviderDetailsFragment) as () -> Unit
        }

        binding?.providerLocationsView?.apply {

            onLocationClicked = ProviderLocationUpdateHandler(this@ProviderDetailsFragment) as (Location) -> Unit
            onPhoneClicked = ProviderStringUpdateHandler(this@ProviderDetailsFragment) as (String) -> Unit
        }

        binding?.insurancesView?.apply {
            onSeeInsurancesClicked = NavigateToAllInsurancesAction(this@ProviderDetailsFragment) as () -> Unit
        }

        binding?.insurancesView?.apply {
            onAddInsuranceClicked = NavigateToCarrierGraphAction(this@ProviderDetailsFragment) as () -> Unit
        }

        binding?.actionButton?.apply {
            // Clicks on the action button go through a ClickDispatcher that holds this fragment.
            setOnClickListener(ClickDispatcher(1, this@ProviderDetailsFragment))
        }

        binding?.mapView?.apply {
            // The MapView must get onCreate before getMapAsync. An empty Bundle is passed instead
            // of savedInstanceState, so no map state is restored.
            onCreate(Bundle(0))
        }

        binding?.mapView?.apply {
            getMapAsync(this@ProviderDetailsFragment)
        }

    }

    override fun onDestroyView() {
        // The map is destroyed and the binding dropped, so nothing holds the old view hierarchy
        // after it is gone.
        binding?.mapView?.onDestroy()
        binding = null
        super.onDestroyView()
    }

    /**
     * Choices that the directions sheet passes to its click handler.
     */
    enum class AddressAction {
        COPY,
        OPEN_MAP,
        CANCEL
    }
}
