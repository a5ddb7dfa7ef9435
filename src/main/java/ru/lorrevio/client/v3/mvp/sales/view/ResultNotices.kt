/*
 * Carries one optional notice string through Android parcels. writeToParcel writes that single
 * string and the creator reads it back from the same position, so any new field must be written
 * and read in the same order.
 */
package ru.lorrevio.client.v3.mvp.sales.view

import android.os.Parcel
import android.os.Parcelable

data class ResultNotices(
    var onChargelessFinishNotice: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(onChargelessFinishNotice)
    }

    companion object {
         /**
          * JvmField exposes CREATOR as a plain static field, which is where the Parcelable
          * framework looks for it.
          */
         @JvmField
         val CREATOR: Parcelable.Creator<ResultNotices> = ResultNoticesCreator()
    }

    class ResultNoticesCreator : Parcelable.Creator<ResultNotices> {
        override fun createFromParcel(parcel: Parcel): ResultNotices {
            return ResultNotices(
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<ResultNotices?> {
            return arrayOfNulls(size)
        }
    }
}
