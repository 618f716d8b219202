/*
 * Holds a procedure's identifiers and optional procedure codes, parceling them so that a null list
 * and an empty list stay distinct.
 */
package com.zenrador.fismobile.repository.model.careService

import android.os.Parcel
import android.os.Parcelable

data class Procedure (
        val uuid: String?,
        val display: String?,
        val procedureCodes: List<ProcedureCode>?
): Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Procedure> = object : Parcelable.Creator<Procedure> {
            override fun createFromParcel(`in`: Parcel): Procedure = Procedure(`in`)
            override fun newArray(size: Int): Array<Procedure?> = arrayOfNulls(size)
        }
    }

    // A zero flag marks a null list; otherwise the size and the items follow
    private constructor(`in`: Parcel) : this(
            `in`.readString(),
            `in`.readString(),
            if(`in`.readInt() == 0) null else {
                // The list is presized to the stored count; each item is read by
                // ProcedureCode.CREATOR, which must consume exactly what
                // ProcedureCode.writeToParcel wrote, or later items misalign.
                val listSize = `in`.readInt()
                ArrayList<ProcedureCode>(listSize).apply {
                    for (i in 0 until listSize) {
                        this.add(ProcedureCode.CREATOR.createFromParcel(`in`))
                    }
                }
            }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uuid)
        dest.writeString(display)
        // Two codes write 1, 2 and then both records; an empty list writes 1, 0 and reads back
        // empty, while null writes only 0.
        if(procedureCodes == null){
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(procedureCodes.size)
            procedureCodes.forEach {
                it.writeToParcel(dest, flags)
            }
        }
    }
}
