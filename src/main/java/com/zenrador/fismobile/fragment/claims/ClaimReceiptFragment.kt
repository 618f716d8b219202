/*
 * Shows a claim receipt loaded through a view model it shares with the host activity. After the
 * view is created it observes receiptImage and then calls load. A receipt whose fileFormat is in
 * the listed set is Base64-decoded into a bitmap and shown in the icon. Any other format opens a
 * dialog whose OK action passes the receipt to ReceiptConfirmListener. Loading and loaded states
 * drive the base activity's spinner, and errors are both shown and logged. The binding exists only
 * between onCreateView and onDestroyView.
 */
package com.zenrador.fismobile.fragment.claims

import android.app.AlertDialog
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.logging.logError
import androidx.fragment.app.Fragment
import app.base.FileActivityContract
import app.claim.ClaimReceiptViewModel
import com.fbas.fismobile.R
import app.common.requireBaseActivityFromFragment as requireBaseActivity
import app.databinding.ImageBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.receipt3.DismissListener
import app.receipt3.ReceiptConfirmListener

class ClaimReceiptFragment : Fragment() {

    companion object {
        const val INITIAL_STATE = 0
    }

    /**
     * Nullable because the view can be destroyed while the fragment lives on, so callbacks reach
     * views only through safe calls.
     */
    private var binding: ImageBinding? = null

    /**
     * sharedViewModel scopes the instance to the host activity, so receipt state outlives this
     * fragment and is shared with other fragments there.
     */
    val viewModel: ClaimReceiptViewModel by sharedViewModel()

    /**
     * Registered as a property initializer, since the Activity Result API requires registration
     * before the fragment is created; any result logs the user out.
     */
    val logoutLauncher = registerForActivityResult(FileActivityContract(0)) { requireBaseActivity().logout() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ImageBinding.inflate(inflater, container, false)
        // The assertion holds because binding was assigned on the previous line.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observed with viewLifecycleOwner so delivery follows the view's lifecycle rather than
        // the fragment's.
        viewModel.receiptImage.observe(
            viewLifecycleOwner,
            onSuccess = { receiptImage ->
                if (receiptImage != null) {
                    // A null receipt falls through silently, so neither an image nor a dialog
                    // appears.
                    when (receiptImage.fileFormat) {
                        // formats that can be shown inline as a bitmap
                        64,
                        128,
                        256,
                        4096,
                        -> {
                            val receiptBytes = Base64.decode(receiptImage.base64, Base64.DEFAULT)
                            // decodeByteArray returns null for bytes it cannot decode, in which
                            // case setImageBitmap clears the icon instead of showing an image.
                            val bmp = BitmapFactory.decodeByteArray(receiptBytes, 0, receiptBytes.size)
                            binding?.icon?.setImageBitmap(bmp)
                        }
                        else -> {
                            // The message takes the app name as a format argument; Cancel only
                            // dismisses through DismissListener.
                            AlertDialog.Builder(requireContext())
                                .setTitle(R.string.claim_receipt_external_viewer_title)
                                .setMessage(getString(R.string.claim_receipt_external_viewer_body, getString(R.string.app_name)))
                                .setPositiveButton(R.string.ok, ReceiptConfirmListener(this, receiptImage))
                                .setNegativeButton(R.string.cancel, DismissListener())
                                .show()
                        }
                    }
                }
            },
            onLoading = requireBaseActivity()::showSpinner,
            onLoaded = requireBaseActivity()::hideSpinner,
            onError = { error ->
                requireBaseActivity().showApiError(error, null)
                logError("Error loading receipt image: $error")
            },
        )

        // Called after the observer is attached so the spinner and result callbacks are already in
        // place when loading starts.
        viewModel.load()
    }

    override fun onDestroyView() {
        // Cleared before super so no reference to the destroyed views is kept.
        binding = null
        super.onDestroyView()
    }
}
