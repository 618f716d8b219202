/*
 * Turns a picked image into upload text in two steps: loadBitmap decodes a content Uri, and
 * toBase64 compresses the bitmap to JPEG and encodes the bytes.
 */
package app.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import java.io.ByteArrayOutputStream

/**
 * The image at uri as a bitmap, or null when it can't be opened or isn't an image.
 */
fun Context.loadBitmap(uri: Uri): Bitmap? =
    contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }

/**
 * The bitmap as JPEG, Base64-encoded for an upload; null when it can't be compressed.
 */
fun Bitmap.toBase64(): String? {
    val out = ByteArrayOutputStream()
    // Quality is 90 of 100, and Base64.DEFAULT wraps the encoded text with line breaks.
    return if (compress(Bitmap.CompressFormat.JPEG, 90, out)) Base64.encodeToString(out.toByteArray(), Base64.DEFAULT) else null
}
