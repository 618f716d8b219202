/*
 * Receipt dialog that maps its add-receipt, choose-file and take-photo buttons to actions that
 * each log an analytics event, dismiss the dialog and then start an activity result launcher. The
 * three launchers are public fields set from outside; each must be non-null before its action
 * runs, since the actions dereference them with !!. The take-photo path first asks the application
 * for a fresh temporary Uri and starts the camera launcher only when one was obtained.
 */
package receipt.capture

import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import app.analytics.AnalyticsEvents
import app.analytics.EventReporter
import com.fbas.fismobile.R
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem
import com.zenrador.fismobile.repository.model.transaction.Transaction
import app.common.UiExtensionsKt.requireBaseActivityFromFragment
import app.common.requireBaseActivityFromFragment
import app.common.freshTempUri
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.receipt.ReceiptDialogViewModel
import app.receipt2.ReceiptDialogFragment

class ReceiptPhotoFragment : ReceiptDialogFragment() {

    /**
     * Each override returns the stored lambda itself, so the base class runs it later, not now.
     */
    override fun addReceiptAction(): () -> Unit =
        galleryPermissionAction
    override fun getChooseFileLabel(): Int = R.string.receipt_dialog_choose_from_gallery
    override fun chooseFileAction(): () -> Unit =
        cameraPermissionAction
    override fun takePhotoAction(): () -> Unit =
        takePictureAction

    var takePictureLauncher: ActivityResultLauncher<Uri>? = null
    var cameraPermissionLauncher: ActivityResultLauncher<Boolean>? = null
    var galleryPermissionLauncher: ActivityResultLauncher<Boolean>? = null

    private val takePictureAction: () -> Unit = {
        EventReporter.trackDefaultParameters(
            requireBaseActivityFromFragment().settingsViewModel,
            AnalyticsEvents.ADD_RECEIPT_CAMERA_IMAGE_SELECTED
        )
        dismiss()
        val uri: Uri? = try {
            // Any failure creating the temporary Uri shows a generic error and yields null, so no
            // picture is requested.
            viewModel.getApplication<android.app.Application>().freshTempUri()
        } catch (_: Exception) {
            requireBaseActivityFromFragment().showErrorRes(R.string.unknown_error_message)
            null
        }
        uri?.let { takePictureLauncher!!.launch(it) }
    }

    /**
     * Passes false as the launcher's input; the contract registered for this launcher decides what
     * that means.
     */
    private val cameraPermissionAction: () -> Unit = {
        EventReporter.trackDefaultParameters(
            requireBaseActivityFromFragment().settingsViewModel,
            AnalyticsEvents.ADD_RECEIPT_GALLERY_IMAGE_SELECTED
        )
        dismiss()
        cameraPermissionLauncher!!.launch(false)
    }

    private val galleryPermissionAction: () -> Unit = {
        EventReporter.trackDefaultParameters(
            requireBaseActivityFromFragment().settingsViewModel,
            AnalyticsEvents.UPLOAD_FILE_SELECTED
        )
        dismiss()
        galleryPermissionLauncher!!.launch(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val accountActivityItem = it.getParcelable<AccountActivityItem>("ACCOUNT_ACTIVITY_ITEM")
            val transaction = it.getParcelable<Transaction>("TRANSACTION")
        }
    }
}
