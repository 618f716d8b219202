/*
 * Builds a dialog for picking a receipt source with up to three entries: take photo, choose file
 * and add receipt. The take-photo entry appears only when camera permission is granted and some
 * activity handles image capture. Subclasses supply the action for each entry and may change the
 * choose-file label, and clicking an item runs the matching action. On resume, if camera
 * permission is missing and the process has not asked before, the fragment asks for it and closes
 * itself.
 */
package app.receipt2

import android.Manifest
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.MediaStore
import android.view.Window
import androidx.annotation.StringRes
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import app.common.UiExtensionsKt.requireMainActivityFromFragment
import app.receipt.ReceiptDialogViewModel
import com.fbas.fismobile.R
import filterdialog.FilterDialogView
import filterdialog.ReceiptDialogItem
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

abstract class ReceiptDialogFragment : DialogFragment() {
    /**
     * Scoped to the hosting activity, so other fragments of that activity share the same receipt
     * state.
     */
    val viewModel: ReceiptDialogViewModel by sharedViewModel()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = FilterDialogView(requireContext())
        val pm = requireContext().getPackageManager()
        var hasCamera = false
        // If the query fails for any reason, the camera is treated as unavailable.
        try {
            hasCamera = !pm.queryIntentActivities(
                Intent(MediaStore.ACTION_IMAGE_CAPTURE),
                PackageManager.MATCH_DEFAULT_ONLY
            ).isEmpty()
        } catch (ignored: Exception) {
        }
        val items: MutableList<ReceiptDialogItem> = ArrayList<ReceiptDialogItem>()
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA)
            == PackageManager.PERMISSION_GRANTED && hasCamera
        ) {
            items.add(ReceiptDialogItem(R.string.receipt_dialog_take_photo, ReceiptDialogAction.TAKE_PHOTO))
        }
        items.add(ReceiptDialogItem(this.getChooseFileLabel(), ReceiptDialogAction.CHOOSE_FILE))
        items.add(ReceiptDialogItem(R.string.receipt_dialog_title, ReceiptDialogAction.ADD_RECEIPT))
        view.setItems(items)
        val dialog = AlertDialog.Builder(context)
            .setView(view)
            .create()
        view.setOnCancelClickListener(DialogDismissAction(dialog, this))
        // Each item's source is cast to the action enum, so every item must carry an action as its
        // source.
        view.setOnItemClickListener { item ->
            when (item.source as ReceiptDialogAction) {
                ReceiptDialogAction.TAKE_PHOTO -> this@ReceiptDialogFragment.takePhotoAction()
                    .invoke()

                ReceiptDialogAction.CHOOSE_FILE -> this@ReceiptDialogFragment.chooseFileAction()
                    .invoke()

                ReceiptDialogAction.ADD_RECEIPT -> this@ReceiptDialogFragment.addReceiptAction()
                    .invoke()
            }
        }
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    @StringRes
    open fun getChooseFileLabel(): Int {
        return R.string.receipt_dialog_choose_from_gallery
    }

    abstract fun chooseFileAction(): () -> Unit

    abstract fun takePhotoAction(): () -> Unit

    abstract fun addReceiptAction(): () -> Unit

    private companion object {
        /**
         * Kept in the companion, so the permission prompt is shown at most once per process,
         * across all instances and subclasses.
         */
        var cameraPermissionRequested = false
    }

    /** Closes the dialog; it is opened again once the permission answer has come in. */
    fun refreshState() {
        dismiss()
    }

    /**
     * Without camera permission this asks for it once via the main activity with request code 803
     * and dismisses, so the dialog is reopened after the grant instead of staying without the photo
     * entry; later openings show the dialog without the photo entry.
     */
    override fun onResume() {
        super.onResume()
        if (!cameraPermissionRequested &&
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA)
            != PackageManager.PERMISSION_GRANTED
        ) {
            cameraPermissionRequested = true
            ActivityCompat.requestPermissions(
                requireMainActivityFromFragment(this),
                arrayOf<String>(Manifest.permission.CAMERA),
                803 // camera permission request code
            )
            // Dismissing right after the request leaves the permission result to be handled by the
            // activity.
            dismiss()
        }
    }
}
