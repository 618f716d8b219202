/*
 * Lets a nullable list of participant conditions cross a Parcel: writeToParcel flattens it, and
 * the nested Creator rebuilds it by reading values back in the order they were written. Each item
 * is written by its own writeToParcel and read by ApiParticipantCondition.CREATOR.
 */
package com.zenrador.fismobile.api.model

import android.os.Parcel
import android.os.Parcelable

data class ApiDependentConditionWrapper
        (val Items: MutableList<ApiParticipantCondition>?) : Parcelable
{
    override fun writeToParcel(out: Parcel, flags: Int)
    {
        val list = Items
        if (null == list)
            // A null list writes only a 0 flag, so the reader restores null, while an empty list
            // writes 1 then size 0 and comes back empty.
            out.writeInt(0)
        else
        {
            // presence flag, then size, then the items themselves
            out.writeInt(1)
            out.writeInt(list.size)
            for (item in list)
                item.writeToParcel(out, flags)
        }
    }

    override fun describeContents()
            = 0

    class Creator : Parcelable.Creator<ApiDependentConditionWrapper>
    {
        override fun createFromParcel(`in`: Parcel): ApiDependentConditionWrapper
        {
            val list: ArrayList<ApiParticipantCondition>?
            if (`in`.readInt() == 0)
                list = null
            else
            {
                val size = `in`.readInt()
                list = ArrayList(size)
                for (i in 0 until size)
                    list.add(ApiParticipantCondition.CREATOR.createFromParcel(`in`))
            }
            return ApiDependentConditionWrapper(list)
        }

        override fun newArray(size: Int)
                = arrayOfNulls<ApiDependentConditionWrapper?>(size)
    }

    companion object
    {
        // Android looks up this static CREATOR field by reflection when unparceling.
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<ApiDependentConditionWrapper> = Creator()
    }
}
