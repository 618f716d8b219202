/*
 * Uploads receipt images for a participant. Each path turns a content Uri into Base64 text and
 * sends it with the participant's pan and ids from the device identifiers. Two paths post through
 * the receipts provider with a TPA id, repNumber and amount, and the third submits through the
 * service gateway with only repNumber. buildReceiptImage decodes the Uri as a bitmap first, while
 * uploadReceiptFromUri encodes the file's bytes directly.
 */
package app.location

import android.net.Uri
import android.util.Base64
import app.provider.ReceiptsProvider
import app.util.loadBitmap
import app.util.toBase64
import com.zenrador.fismobile.SmartHsaApplication
import com.zenrador.fismobile.api.exception.ApiException
import com.zenrador.fismobile.repository.model.receipt.ReceiptImage
import com.zenrador.fismobile.repository.model.receipt.toApiReceiptParams

class ReceiptService(val parametersProvider: DeviceIdentifiers, val provider: ReceiptsProvider) {
  
  suspend fun uploadReceiptFromUri(uri: Uri, tpaId: String, repNumber: String, amount: Long) {
    val userInfo = parametersProvider.getUserInfo()
    // The file's raw bytes are encoded as they are, without decoding them as a bitmap
    val inputStream = SmartHsaApplication.instance.contentResolver.openInputStream(uri)
    val bytes = inputStream?.readBytes()
    val base64 = Base64.encodeToString(bytes, Base64.DEFAULT) ?: throw ApiException("Unable to load bitmap")
    // The size sent is the length of the Base64 text, not of the file: 3,000 raw bytes give 4,000
    // characters plus the line breaks Base64.DEFAULT inserts.
    val base64Bytes = base64.length.toLong()
    // The name comes from the hash of a timestamp string, so two uploads in the same millisecond
    // get the same name.
    val name = "image_${Math.abs("base64${System.currentTimeMillis()}".hashCode())}.jpg"
    // The amount goes as its decimal string, so 1250L becomes "1250", and the tpaId argument is
    // sent alongside the user's own tpaId.
    provider.postReceipt(userInfo.pan,userInfo.tpaId, userInfo.employerId, userInfo.employeeId, ReceiptImage(4096, name, base64, base64Bytes), tpaId, repNumber, amount.toString())
  }
  
  suspend fun submitReceiptImage(uri: Uri, tpaId: String, repNumber: String, amount: Long) {
    val userInfo = parametersProvider.getUserInfo()
    provider.postReceipt(userInfo.pan,userInfo.tpaId, userInfo.employerId, userInfo.employeeId, buildReceiptImage(uri), tpaId, repNumber, amount.toString())
  }
  
  suspend fun submitReceipt(repNumber: String, uri: Uri) {
    val userInfo = parametersProvider.getUserInfo()
    val receiptImage = buildReceiptImage(uri)
    provider.serviceGateway.submitted(receiptImage.toApiReceiptParams(), userInfo.pan, userInfo.tpaId, userInfo.employerId, userInfo.employeeId, repNumber)
  }
  
  companion object {
    fun buildReceiptImage(uri: Uri): ReceiptImage {
      // Both failures raise ApiException, so callers handle unreadable and unencodable images the
      // same way.
      val bitmap = SmartHsaApplication.instance.loadBitmap(uri) ?: throw ApiException("Unable to load bitmap")
      val base64 = bitmap.toBase64() ?: throw ApiException("Unable to read bitmap")
      val base64Bytes = base64.length.toLong()
      val name = "image_${Math.abs("base64${System.currentTimeMillis()}".hashCode())}.jpg"
      return ReceiptImage(4096,name,base64,base64Bytes)
    }
  }
  
}
