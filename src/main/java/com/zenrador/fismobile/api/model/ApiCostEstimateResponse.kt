/*
 * Holds three nullable cost statistics and makes them Parcelable by hand. writeToParcel writes
 * each field as an int presence flag, followed by the double only when present. Creator reads the
 * same sequence back.
 */
package com.zenrador.fismobile.api.model

import android.os.Parcel
import android.os.Parcelable

data class ApiCostEstimateResponse(
   val Maximum :Double?,
   val Median :Double?,
   val Minimum :Double?
) : Parcelable {

   /**
    * The order Maximum, Median, Minimum must match the reads in createFromParcel. For example, a
    * null Median writes only 0, with no double after it.
    */
   override fun writeToParcel(out: Parcel, flags: Int) {
      if(Maximum == null){
         out.writeInt(0)
      }else{
         out.writeInt(1)
         out.writeDouble(Maximum)
      }

      if(Median == null){
         out.writeInt(0)
      }else{
         out.writeInt(1)
         out.writeDouble(Median)
      }

      if(Minimum == null){
         out.writeInt(0)
      }else{
         out.writeInt(1)
         out.writeDouble(Minimum)
      }


   }

   override fun describeContents(): Int {
      return 0
   }

   class Creator :Parcelable.Creator<ApiCostEstimateResponse>{
      override fun createFromParcel(parcel :Parcel): ApiCostEstimateResponse {
         // Kotlin evaluates arguments left to right, so each flag-then-value pair fills the
         // matching constructor parameter.
         return ApiCostEstimateResponse(
            if(parcel.readInt()==0) null else parcel.readDouble(),
            if(parcel.readInt()==0) null else parcel.readDouble(),
            if(parcel.readInt()==0) null else parcel.readDouble()
         )
      }

      override fun newArray(size: Int): Array<ApiCostEstimateResponse?> {
         return  arrayOfNulls<ApiCostEstimateResponse?>(size)
      }

   }

   companion object{
      /**
       * Android finds this static field by the name CREATOR when it rebuilds the object.
       */
      @JvmField val CREATOR: Parcelable.Creator<ApiCostEstimateResponse> = Creator()
   }

}
