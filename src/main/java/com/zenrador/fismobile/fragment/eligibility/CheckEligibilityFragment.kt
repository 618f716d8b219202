/*
 * Scans products with the back camera and shows whether the scanned item is eligible. onCreate
 * either asks for camera permission or has the view model initialise the camera, and onResume
 * initialises it again whenever permission is held. When the view model publishes a camera
 * provider through cameraProviderLiveData, startCamera binds a preview and an image analyser to
 * this fragment's lifecycle. Each analysed frame goes to viewModel.analyze, and the
 * eligibilityResult request drives the status text, colour, icon and analytics. onPause unbinds
 * every use case, and the view binding lives only between onCreateView and onDestroyView.
 */
package com.zenrador.fismobile.fragment.eligibility

import app.analytics.AnalyticsEvents
import app.camera.CallbackAdapter
import analytics.EligibilityParameters
import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.fbas.fismobile.R
import com.zenrador.fismobile.repository.model.eligibility.ProductCode
import app.common.UiExtensionsKt.getThemeColor
import app.common.getThemeColor
import app.common.UiExtensionsKt.requireBaseActivityFromFragment
import app.common.requireBaseActivityFromFragment
import app.common.UiExtensionsKt.requireMainActivityFromFragment
import app.common.requireMainActivityFromFragment
import app.common.UiExtensionsKt.show
import app.common.show
import app.logging.logError
import app.databinding.CameraBinding
import app.fragment.ErrorMessages.appendError
import org.koin.androidx.viewmodel.ext.android.viewModel
import camera.CameraViewModel
import java.util.concurrent.Executors
import analytics.trackEventWithExtraParameters
import androidx.lifecycle.LifecycleOwner
import app.base.BaseBindingActivity
import app.common.LoadableRequest
import app.fragment.ErrorMessages
import com.zenrador.fismobile.api.exception.ApiException

/** [LoadableRequest.observe] with its callbacks by position. */
private fun <T> LoadableRequest<T>._observe(
    owner: LifecycleOwner,
    onSuccess: ((data: T) -> Unit)?,
    onLoading: (() -> Unit)?,
    onLoaded: (() -> Unit)?,
    onError: ((error: ApiException) -> Unit)?
) = observe(owner, onSuccess, onLoading, onLoaded, onError)

/** Shows the API error and gives [message] with the cause appended (ErrorMessages.appendError). */
private fun BaseBindingActivity<*>.appendError(e: ApiException?, callback: ((Int) -> Unit)?, message: String, cause: ApiException?): String =
    ErrorMessages.appendError(this, e, callback, message, cause)

class CheckEligibilityFragment : Fragment()
{
    // Koin resolves this view model. It holds the camera provider and the eligibility result that
    // the observers below read.
    val viewModel: CameraViewModel by viewModel()
    // Non-null only between onCreateView and onDestroyView. Later uses go through ?., so callbacks
    // that arrive after the view is gone change nothing.
    var binding: CameraBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        binding = CameraBinding.inflate(inflater, container, false)
        // Assigned on the previous line, so the non-null assertion cannot fail here.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        binding?.confirmButton?.setOnClickListener {
            findNavController().navigate(R.id.checkEligibilityResultFragment)
        }

        // Listen for cameraProvider being created (so user can see camera window) and start camera
        viewModel.cameraProviderLiveData.observe(viewLifecycleOwner) {
            // The emitted value is ignored; startCamera reads the provider again from
            // cameraProviderLiveData.value.
            startCamera()
        }
        // The callbacks follow by position: the lambda handles success, then the spinner is shown
        // on loading and hidden once loaded, and the trailing lambda logs the error text built by
        // appendError.
        viewModel.eligibilityResult._observe(viewLifecycleOwner, { result ->
            if (result != null) {
                val productCode = result.code

                // Used as an expression without else, so every ProductCode must be listed and
                // adding a constant forces a change here. PRIVATE_LABEL_ITEM counts as eligible
                // for analytics even though its icon below is the "possible" one.
                val isEligible = when (productCode)
                {
                    ProductCode.ELIGIBLE -> true
                    ProductCode.ELIGIBLE_OCT_DRUG -> true
                    ProductCode.DUAL_ELIGIBLE -> true
                    ProductCode.UNKNOWN -> false
                    ProductCode.FOUND_NOT_ELIGIBLE -> false
                    ProductCode.NOT_FOUND_NOT_ELIGIBLE -> false
                    ProductCode.PRIVATE_LABEL_ITEM -> true
                }

                // The event carries the eligible flag and the result description.
                val analyticsEvent = EligibilityParameters(isEligible, result.description)
                requireBaseActivityFromFragment().settingsViewModel.trackEventWithExtraParameters(AnalyticsEvents.ITEM_ELIGIBILITY, analyticsEvent)

                binding?.statusText?.text = result.title
                binding?.subtitleText?.text = result.description

                // Three shades are used. For example, DUAL_ELIGIBLE gets the eligible colour,
                // PRIVATE_LABEL_ITEM gets white, and UNKNOWN falls to the not-eligible colour.
                val textColor = when (productCode)
                {
                    ProductCode.ELIGIBLE, ProductCode.ELIGIBLE_OCT_DRUG, ProductCode.DUAL_ELIGIBLE -> getThemeColor(R.color.scanner_font_eligible)
                    ProductCode.PRIVATE_LABEL_ITEM -> getThemeColor(R.color.white)
                    else -> getThemeColor(R.color.scanner_font_not_eligible)
                }

                binding?.statusText?.setTextColor(textColor)
                binding?.subtitleText?.setTextColor(textColor)

                // DUAL_ELIGIBLE and PRIVATE_LABEL_ITEM
                // share the "possible" icon rather than the eligible one.
                val icon = when (result.code)
                {
                    ProductCode.ELIGIBLE, ProductCode.ELIGIBLE_OCT_DRUG -> requireContext().getDrawable(R.drawable.icon_barcode_eligible)
                    ProductCode.DUAL_ELIGIBLE, ProductCode.PRIVATE_LABEL_ITEM -> requireContext().getDrawable(R.drawable.icon_barcode_possible)
                    else -> requireContext().getDrawable(R.drawable.icon_barcode_not_eligible)
                }
                binding?.iconView?.setImageDrawable(icon)

                // The result panel appears only after the first non-null result.
                binding?.contentLayout?.show()
            }
        },
            requireBaseActivityFromFragment()::showSpinner,
            requireBaseActivityFromFragment()::hideSpinner) { e ->
            logError(requireBaseActivityFromFragment().appendError(e, null, "Error looking up product: ", e))
        }
    }

    override fun onResume()
    {
        super.onResume()
        // This runs on every resume, including the first one after onCreate. So when permission
        // was already granted, initCamera is called from both places.
        if (ContextCompat.checkSelfPermission(requireContext(), android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)
            viewModel.initCamera(requireMainActivityFromFragment())
    }

    override fun onPause()
    {
        super.onPause()
        // Stops preview and analysis while paused. They are bound again only through startCamera.
        viewModel.cameraProviderLiveData.value?.unbindAll()
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        // Initially, if camera permission not granted - request permission
        if (ContextCompat.checkSelfPermission(requireContext(), android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
            // The request is made on the activity, so the grant result goes to the activity's
            // permission callback rather than to this fragment. If the user grants it, the camera
            // starts on the next onResume.
            ActivityCompat.requestPermissions(
                requireMainActivityFromFragment(),
                arrayOf(Manifest.permission.CAMERA),
                803
            )
        else viewModel.initCamera(requireMainActivityFromFragment())
    }

    // Does nothing without permission, and binds nothing while no provider has been published.
    // unbindAll runs first so that repeated calls do not stack use cases. Preview and analysis are
    // bound in separate calls, each with its own logged failure, so the preview can keep running
    // when binding the analyser throws.
    fun startCamera()
    {
        // If permission is granted
        if (ContextCompat.checkSelfPermission(requireContext(), android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)
        {
            // Select camera
            val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

            // Get the cameraProvider and attach preview
            viewModel.cameraProviderLiveData.value?.let { cameraProvider ->
                cameraProvider.unbindAll()

                // UseCase Preview -> displays the camera preview on the screen
                val preview = Preview.Builder().build()
                // The preview gets a surface only while the view binding exists.
                binding?.cameraPreview?.surfaceProvider?.let { preview.setSurfaceProvider(it) }

                // Start binding on lifecycle
                try { cameraProvider.bindToLifecycle(this, cameraSelector, preview) }
                catch (e: Throwable) { logError(e.localizedMessage ?: "") }

                // Image Analyzer
                val imageAnalyzer = ImageAnalysis.Builder()
                    .build()
                    .also {
                        // Each startCamera call creates a new single-thread executor, so frames
                        // are analysed off the main thread, one at a time. The success listener
                        // wraps this fragment in a CallbackAdapter.
                        it.setAnalyzer(Executors.newSingleThreadExecutor()) { imageProxy ->
                            viewModel.analyze(imageProxy).addOnSuccessListener(CallbackAdapter(0, this@CheckEligibilityFragment))
                        }
                    }

                // Start binding
                try { cameraProvider.bindToLifecycle(this, cameraSelector, imageAnalyzer)
                } catch (e: Throwable) { logError(e.localizedMessage ?: "") }
            }

            // Tracked whenever permission is held, even if no provider was available to bind.
            requireBaseActivityFromFragment().settingsViewModel.trackEvent(AnalyticsEvents.ELIGIBILITY_SCAN_INITIATED)
        }
    }

    override fun onDestroyView()
    {
        // Cleared before super so that nothing here keeps the destroyed view hierarchy alive.
        binding = null
        super.onDestroyView()
    }

    companion object
    {
        const val DEFAULT_FLAG = 0
    }
}
