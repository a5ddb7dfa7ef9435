/*
 * Stream access levels, read from JSON by their lowercase SerializedName values and passed between
 * Android components as Parcelable.
 */
package ru.lorrevio.client.model.api

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Тип доступа к стриму
 */
enum class StreamAccessType : Parcelable {

	// ВСЕМ
	@SerializedName("public")
	PUBLIC,

	// Мои лайки
	@SerializedName("favourites")
	FAVOURITES,

	// ПРИВАТНЫЙ
	@SerializedName("private")
	PRIVATE;

	override fun writeToParcel(out: Parcel, flags: Int) {
		// Writes the constant's name, such as "PUBLIC" rather than "public", which
		// createFromParcel reads back with valueOf.
		out.writeString(name)
	}

	class Creator : Parcelable.Creator<StreamAccessType> {
		override fun createFromParcel(parcel: Parcel): StreamAccessType {
			// Throws if the parcel holds null or a string that matches no constant.
			return valueOf(parcel.readString()!!)
		}

		override fun newArray(size: Int): Array<StreamAccessType?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		/**
		 * Exposes CREATOR as a static field, where Android looks for it when unparcelling.
		 */
		@JvmField
		val CREATOR: Parcelable.Creator<StreamAccessType> = Creator()
	}

	override fun describeContents(): Int {
		return 0
	}
}
