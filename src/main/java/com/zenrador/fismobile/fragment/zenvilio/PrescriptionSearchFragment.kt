/*
 * Reuses DrugTypeSearchFragment for drug search in the medicine cabinet flow. It supplies a
 * DrugsViewModel scoped to the medicine cabinet graph, so search state is shared with the other
 * screens there. On first creation it asks for location permission when it is missing.
 */
package com.zenrador.fismobile.fragment.zenvilio

import android.Manifest
import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.fbas.fismobile.R
import com.zenrador.fismobile.fragment.drugs.DrugTypeSearchFragment
import app.common.UiExtensionsKt.requireBaseActivityFromFragment
import app.common.requireBaseActivityFromFragment
import androidx.core.app.ActivityCompat
import ui.drugs.DrugsViewModel
import app.location.LocationHelper
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.common.viewModel

class PrescriptionSearchFragment : DrugTypeSearchFragment() {
    // Shared with the other screens of the medicine cabinet navigation graph
    override val viewModel: DrugsViewModel
        by viewModel(
            ownerProducer = { findNavController().getBackStackEntry(R.id.medicine_cabinet_graph) },
        )

    /**
     * Injected through Koin and used here only to check whether location permission is already
     * granted.
     */
    private val locationHelper: LocationHelper
        by inject()

    /**
     * Hands the base search screen the graph-scoped model rather than one of its own.
     */
    override fun searchViewModel() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only on a fresh creation, so recreating the fragment from saved state does not prompt
        // again.
        if (savedInstanceState == null) {
            if (!locationHelper.hasLocationPermission()) {
                // Requested through the activity, so the result reaches the activity's permission
                // callback with request code 802, not this fragment; fine and coarse location are
                // asked for together.
                ActivityCompat.requestPermissions(
                    this@PrescriptionSearchFragment.requireBaseActivityFromFragment(),
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                    ),
                    802,
                )
            }
        }
    }
}
