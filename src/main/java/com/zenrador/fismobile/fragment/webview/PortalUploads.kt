/*
 * Helpers for the portal web view's file uploads and for what it tells the user. The content
 * resolver supplies a picked file's name and size, Base64 text is sized without decoding it, and
 * each file becomes one entry through UploadPayloadFormatter. PortalMessenger wraps a fragment to
 * show long toasts and to drive the hosting activity's loading indicator. toast() builds a fresh
 * messenger on every call, and the messenger keeps nothing but the fragment.
 */
package com.zenrador.fismobile.fragment.webview

import android.content.ContentResolver
import android.net.Uri
import android.provider.OpenableColumns
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import app.base.BaseBindingActivity
import app.dialog.DialogHelper
import com.zenrador.fismobile.fragment.webview.params.FileToUpload

/** Picked files with these extensions are images: they are re-encoded as JPEG before the upload. */
val FILE_EXTENSIONS_FOR_COMPRESSION = listOf("jpg", "jpeg", "png")

/** The bytes a Base64 text stands for (its padding left out). */
fun String.base64FileSize(): Long {
    // Line breaks are not Base64 digits, so they are removed before the characters are counted.
    val text = replace("\n", "").replace("\r", "")
    // Only the last two characters can be padding, and each '=' means one byte fewer in the final
    // group.
    val padding = text.takeLast(2).count { it == '=' }
    // Every 4 characters carry 3 bytes. For example, 12 characters ending in one '=' give 12/4*3-1
    // = 8 bytes. Integer division drops a trailing partial group.
    return text.length / 4 * 3L - padding
}

/** The name the provider gives the file, else the last segment of its path. */
fun Uri.fileName(contentResolver: ContentResolver): String =
    contentResolver.query(this, null, null, null, null)?.use { cursor ->
        val index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
        // A missing column or an empty cursor yields null, and so does a null query result. Each
        // case falls back to the last path segment, or "" when the path has none.
        if (index >= 0 && cursor.moveToFirst()) cursor.getString(index) else null
    } ?: lastPathSegment.orEmpty()

/** The size the provider reports for the file, 0 when it reports none. */
fun Uri.fileSize(contentResolver: ContentResolver): Long =
    contentResolver.query(this, null, null, null, null)?.use { cursor ->
        val index = cursor.getColumnIndex(OpenableColumns.SIZE)
        // A missing column, an empty cursor or a null query result gives 0, the same as a reported
        // size of zero.
        if (index >= 0 && cursor.moveToFirst()) cursor.getLong(index) else null
    } ?: 0L

/** The entry of the page's uploadFile array for this file. */
fun FileToUpload.formatUpload(): String = UploadPayloadFormatter()(this)

/**
 * What a portal screen tells the user: short messages, and the activity's progress indicator while
 * the page starts or files are read.
 */
class PortalMessenger(private val fragment: Fragment) {
    // Null when the fragment is detached or its activity is another type; the progress calls then
    // do nothing.
    private val activity get() = fragment.activity as? BaseBindingActivity<*>

    fun showSnackMessage(message: String) = DialogHelper.showToast(fragment, message, Toast.LENGTH_LONG)

    fun showSnackInfo(@StringRes message: Int) = DialogHelper.showToast(fragment, fragment.getText(message), Toast.LENGTH_LONG)

    // Shows the indicator right away; each call should be paired with closeProgress.
    fun scheduleProgressShow() {
        activity?.showLoadingIndicator()
    }

    fun closeProgress() {
        activity?.dismissLoadingIndicator()
    }
}

/**
 * Builds a new messenger on each call. The activity is looked up on every use, so a messenger can
 * be kept or recreated freely.
 */
fun Fragment.toast() = PortalMessenger(this)
