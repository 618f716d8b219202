/*
 * Holds one page of insurance carriers so it can be passed between Android components as a
 * Parcelable, and builds that page from an API response. writeToParcel and CREATOR must handle
 * fields in the same order: item count, page, list size, then each carrier written by
 * InsuranceCarrier's own writer and read back by its CREATOR.
 */
package com.zenrador.fismobile.repository.model.insurance

import android.os.Parcel
import android.os.Parcelable

import com.zenrador.fismobile.api.model.ApiInsuranceResponse
import com.zenrador.fismobile.repository.model.quanotix.InsuranceCarrier
import com.zenrador.fismobile.repository.model.quanotix.toInsuranceCarrier

data class InsuranceResponse(val itemsCount: Int, val page: Int, val data: List<InsuranceCarrier>) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(itemsCount)
        parcel.writeInt(page)
        // list is written as its size followed by the items themselves
        parcel.writeInt(data.size)
        for (carrier in data) {
            carrier.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InsuranceResponse> = object : Parcelable.Creator<InsuranceResponse> {
            override fun createFromParcel(parcel: Parcel): InsuranceResponse {
                val itemsCount = parcel.readInt()
                val page = parcel.readInt()
                val size = parcel.readInt()
                val data = ArrayList<InsuranceCarrier>(size)
                // Reading exactly size carriers keeps the parcel position aligned for whatever
                // follows; an empty list writes size 0 and reads back as an empty list.
                repeat(size) { data.add(InsuranceCarrier.CREATOR.createFromParcel(parcel)) }
                return InsuranceResponse(itemsCount, page, data)
            }

            override fun newArray(size: Int): Array<InsuranceResponse?> = arrayOfNulls(size)
        }
    }
}

/**
 * Carriers are mapped in order, while itemsCount and page pass through unchanged.
 */
fun ApiInsuranceResponse.toInsuranceResponse() = InsuranceResponse(
    itemsCount = itemsCount,
    page = page,
    data = data.map { it.toInsuranceCarrier() }
)
