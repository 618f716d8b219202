/*
 * Groups the total and portfolio balances with a list of Investment entries and flattens the whole
 * structure into a Parcel. writeToParcel stores the two balances, then the list size, then each
 * Investment inline. createFromParcel reads in that exact order and uses the size to know how many
 * Investment records follow.
 */
package com.zenrador.fismobile.repository.model.account

import android.os.Parcel
import android.os.Parcelable

data class InvestmentDetails(
    val totalBalance: Double,
    val portfolioBalance: Double,
    val investments: List<Investment>
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<InvestmentDetails> {
            override fun createFromParcel(parcel: Parcel): InvestmentDetails {
                val totalBalance = parcel.readDouble()
                val portfolioBalance = parcel.readDouble()
                val investmentsCount = parcel.readInt()
                val investments = ArrayList<Investment>(investmentsCount)
                var index = 0
                // Runs until the count read back is reached. A count of zero adds nothing and
                // yields an empty list.
                while (index != investmentsCount) {
                    investments.add(Investment.CREATOR.createFromParcel(parcel))
                    index++
                }

                return InvestmentDetails(totalBalance, portfolioBalance, investments)
            }

            override fun newArray(size: Int): Array<InvestmentDetails?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeDouble(totalBalance)
        out.writeDouble(portfolioBalance)
        out.writeInt(investments.size)
        investments.forEach { it.writeToParcel(out, flags) }
    }


    override fun describeContents(): Int {
        return 0
    }
}
