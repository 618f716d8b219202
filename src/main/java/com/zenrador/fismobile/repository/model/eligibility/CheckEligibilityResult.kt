/*
 * Defines an eligibility check result that can be sent through an Android Parcel. The product code
 * is stored as its enum constant name and restored with valueOf. Title and description are plain
 * nullable strings.
 */
package com.zenrador.fismobile.repository.model.eligibility

import android.os.Parcel
import android.os.Parcelable

data class CheckEligibilityResult(
    val code: ProductCode,
    val title: String?,
    val description: String?
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The code is non-null, so its name is always written.
        out.writeString(code.name)
        out.writeString(title)
        out.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CheckEligibilityResult> {
        override fun createFromParcel(parcel: Parcel): CheckEligibilityResult {
            return with(parcel) {
                CheckEligibilityResult(
                    ProductCode.valueOf(readString()!!),
                    readString(),
                    readString(),
                )
            }
        }

        override fun newArray(size: Int): Array<CheckEligibilityResult?> {
            return arrayOfNulls(size)
        }

    }
}
