/*
 * One adapter object serves several unrelated callback interfaces, and each override casts target
 * to the type that callback needs, so a target of the wrong type throws ClassCastException only
 * when that callback fires. Only attachCompleter and the scroll handler branch on kind; the other
 * callbacks ignore it. The callbacks cover CameraX completer attachment, setup of the shared
 * camera provider, barcode results that start an eligibility lookup, web view activity results,
 * fragment results, one-time scroll analytics, and forwarding task failures to an executor.
 */
package app.camera

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.widget.LinearLayout
import androidx.camera.core.impl.DeferrableSurface
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentResultListener
import app.analytics.AnalyticsEvents
import app.analytics.EventReporter
import com.google.mlkit.vision.barcode.common.Barcode
import app.base.ActivityResultParams
import app.beneficiaries.AccountDetailsFragment
import app.beneficiaries.AccountInvestmentsFragment
import androidx.camera.core.CameraX
import androidx.camera.core.CaptureProcessorPipeline
import app.common.UiExtensionsKt.requireBaseActivityFromFragment
import app.common.requireBaseActivityFromFragment
import app.common.UiExtensionsKt.show
import app.common.show
import app.eligibility.EligibilityLookupTask
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.lifecycle.viewModelScope
import androidx.arch.core.util.Function
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import event.Transformer
import app.webview.BaseWebViewFragment
import app.webview.WebViewResultTask
import app.work.ExecutorCallback
import app.work.TaskRunner
import com.fbas.fismobile.R
import com.zenrador.fismobile.fragment.eligibility.CheckEligibilityFragment
import java.util.regex.Pattern
import androidx.lifecycle.lifecycleScope

/**
 * Shared callback implementation; [kind] selects which behaviour applies to [target].
 */
class CallbackAdapter(
    val kind: Int,
    val target: Any
) : Transformer<Any?, Any?>, CallbackToFutureAdapter.Resolver<Any?>, Function<Any?, Any?>,
    FragmentResultListener, NestedScrollView.OnScrollChangeListener, OnSuccessListener<Any>,
    androidx.activity.result.ActivityResultCallback<Any?>, OnFailureListener {

    /**
     * Setting the completer while holding the surface lock keeps it consistent with other code
     * that reads terminationCompleter under that same lock; the returned string only labels the
     * future.
     */
    private fun attachTerminationCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): String {
        val surface = target as DeferrableSurface
        synchronized(surface.lock) {
            surface.terminationCompleter = completer
        }
        return "DeferrableSurface-termination($surface)"
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): String {
        // Kind 1 targets a CaptureProcessorPipeline; every other kind is taken as a DeferrableSurface,
        // and a mismatched target throws ClassCastException.
        return when (kind) {
            1 -> {
                val pipeline = target as CaptureProcessorPipeline
                // The synchronized block yields its last expression, so the label string becomes
                // the result of this branch.
                synchronized(pipeline.lock) {
                    pipeline.closeCompleter = completer
                    "CaptureProcessorPipeline-close"
                }
            }
            else -> attachTerminationCompleter(completer)
        }
    }

    /**
     * Configures the shared ProcessCameraProvider.sAppInstance with the given CameraX and the
     * target context, then returns that same instance, so every call changes the one shared
     * provider.
     */
    override fun apply(o: Any?): Any? {
        val context = target as Context
        val cameraInstance = o as CameraX?
        val provider = ProcessCameraProvider.sAppInstance
        provider.setCameraX(cameraInstance)
        provider.setContext(context)
        return provider
    }

    /**
     * Receives the list of detected barcodes and uses only the first; an empty list leaves the
     * screen unchanged.
     */
    override fun onSuccess(o: Any) {
        val fragment = target as CheckEligibilityFragment
        val barcodes = o as List<*>
        val barcode = barcodes.firstOrNull() as Barcode?
        if (barcode != null) {
            val rawValue = barcode.rawValue
            val cameraProvider = fragment.viewModel.cameraProvider.value as ProcessCameraProvider?
            if (cameraProvider != null) {
                // Unbinding all use cases ends the camera session once a barcode has been read.
                cameraProvider.unbindAll()
            }
            val actionButton = fragment.binding?.confirmButton
            if (actionButton != null) {
                actionButton.show()
            }
            val container = fragment.binding?.cameraPreview
            if (container != null) {
                val params = container.layoutParams as LinearLayout.LayoutParams
                // Moves the preview down by the double margin once the confirm button is shown.
                params.topMargin = fragment.resources.getDimensionPixelSize(R.dimen.double_margin)
                container.layoutParams = params
            }
            if (rawValue != null) {
                // Keep only the digits of the scanned value
                val pattern = Pattern.compile("[^0-9]+")
                // Example: a raw value of "12-34 5" becomes "12345", while a value with no digits
                // becomes empty and falls through to the no-code message.
                val code = pattern.matcher(rawValue).replaceAll("")
                if (code.isNotEmpty() && TextUtils.isDigitsOnly(code)) {
                    val viewModel = fragment.viewModel
                    val scope = viewModel.viewModelScope
                    val task = EligibilityLookupTask(viewModel, code)
                    viewModel.lookupLauncher.launch(scope, task)
                    // Returning here skips the no-code message, which is shown only for a null raw
                    // value or one without digits.
                    return
                }
            }
            val activity = fragment.requireBaseActivityFromFragment()
            val message = fragment.getString(R.string.check_item_eligibility_no_code)
            activity.showMessage(message)
        }
    }

    override fun onActivityResult(o: Any?) {
        val fragment = target as BaseWebViewFragment
        // The result may be null; WebViewResultTask runs only once the fragment's lifecycle is at
        // least resumed.
        val params = o as ActivityResultParams<*>?
        fragment.lifecycleScope.launchWhenResumed(WebViewResultTask(params, fragment))
    }

    /**
     * The target must be a function taking (String, Bundle); its return value is discarded.
     */
    override fun onFragmentResult(s: String, bundle: Bundle) {
        @Suppress("UNCHECKED_CAST")
        val handler = target as (String, Bundle) -> Any?
        handler(s, bundle)
    }

    /**
     * Only the scroll view and the new vertical position matter; horizontal and old positions are
     * ignored.
     */
    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) = e(v, scrollY)

    /**
     * Kind 6 uses the bottomReached flag of an AccountDetailsFragment and any other kind that of
     * an AccountInvestmentsFragment, so each fragment instance logs the event at most once while
     * its flag stays set.
     */
    fun e(view: NestedScrollView?, scrollY: Int) {
        when (kind) {
            6 -> {
                val fragment = target as AccountDetailsFragment
                // A direct call with a null view throws NullPointerException here.
                view!!
                // Report once when scrolled to the bottom of the content
                if (scrollY.toDouble() >= (view.getChildAt(0).height - view.height) * 1.0 && !fragment.bottomReached) {
                    EventReporter.logEvent(
                        fragment.requireBaseActivityFromFragment().settingsViewModel,
                        AnalyticsEvents.ACCOUNT_VIEW_SCROLLED
                    )
                    fragment.bottomReached = true
                }
            }
            else -> {
                val fragment = target as AccountInvestmentsFragment
                // A direct call with a null view throws NullPointerException here.
                view!!
                // Report once when scrolled to the bottom of the content
                if (scrollY.toDouble() >= (view.getChildAt(0).height - view.height) * 1.0 && !fragment.bottomReached) {
                    EventReporter.logEvent(
                        fragment.requireBaseActivityFromFragment().settingsViewModel,
                        AnalyticsEvents.ACCOUNT_VIEW_SCROLLED
                    )
                    fragment.bottomReached = true
                }
            }
        }
    }

    /**
     * The target must be an ExecutorCallback; the message, which may be null, reaches its delegate
     * through a RunnableAdapter of kind 12 run on its executor.
     */
    override fun onFailure(exception: Exception) {
        val callback = target as TaskRunner.Callback
        val message = exception.message
        val executorCallback = callback as ExecutorCallback
        val runnable = RunnableAdapter(12, executorCallback.delegate, message)
        executorCallback.executor.execute(runnable)
    }
}
