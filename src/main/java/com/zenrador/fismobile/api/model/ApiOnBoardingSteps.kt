/*
 * Wraps a list of strings so that it can be passed in a Parcel. writeToParcel and createFromParcel
 * must stay in step, with each one handling only that one list.
 */
package com.zenrador.fismobile.api.model

import android.os.Parcel
import android.os.Parcelable

data class ApiOnBoardingSteps(
        val Items: List<String>
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(Items)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so that the Parcelable machinery finds a static field with
     * that name on the class.
     */
    companion object CREATOR : Parcelable.Creator<ApiOnBoardingSteps> {
        override fun createFromParcel(parcel: Parcel): ApiOnBoardingSteps {
            // This mirrors writeStringList. The !! throws if the parcel yields a null list, which
            // can't come from writing a non-null Items.
            return ApiOnBoardingSteps(parcel.createStringArrayList()!!)
        }

        override fun newArray(size: Int): Array<ApiOnBoardingSteps?> {
            return arrayOfNulls(size)
        }
    }
}
