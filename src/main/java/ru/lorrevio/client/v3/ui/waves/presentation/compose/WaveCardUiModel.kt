/*
 * Holds the data one wave card shows and moves it through Android Parcels by hand. writeToParcel
 * and CREATOR must read and write the same fields in the same order: category by enum name, cover,
 * a presence flag and then the colour when present, title, desc and tags. The companion also
 * offers a fixed empty card for use before any real data exists.
 */
package ru.lorrevio.client.v3.ui.waves.presentation.compose

import android.os.Parcel
import android.os.Parcelable
import ru.lorrevio.client.util.glide.GlideModel
import ru.lorrevio.client.v3.ui.waves.domain.WaveCategory
import androidx.compose.ui.graphics.Color
import unnamed.ColorFactory
import unnamed.ListUtils

data class WaveCardUiModel(
    val category: WaveCategory,
    val cover: GlideModel,
    val gradientColorArgb: Int? = null,
    val title: String,
    val desc: String,
    val tags: List<String> = ListUtils.emptyList()
) : Parcelable {

    /**
     * Converted from the stored ARGB int on every read. Being declared in the body, it is left out
     * of equals, hashCode, copy and the parcel.
     */
    val gradientColor: Color? get() = gradientColorArgb?.let { ColorFactory.fromInt(it) }

    override fun describeContents(): Int = 0

    /**
     * The category goes out as its enum name, so renaming a constant breaks reading parcels
     * written under the old name.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(category.name)
        dest.writeParcelable(cover, flags)
        // Presence flag, followed by the value when present
        if (gradientColorArgb == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(gradientColorArgb)
        }
        dest.writeString(title)
        dest.writeString(desc)
        dest.writeStringList(tags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WaveCardUiModel> = object : Parcelable.Creator<WaveCardUiModel> {
            // Arguments are evaluated in order, so the flag int is read before the colour int. For
            // example, a card with a colour writes 1 and then the value, while a card without one
            // writes only 0. valueOf throws on an unknown name, and each !! throws if the parcel
            // holds null at that slot.
            override fun createFromParcel(parcel: Parcel): WaveCardUiModel = WaveCardUiModel(
                WaveCategory.valueOf(parcel.readString()!!),
                parcel.readParcelable(WaveCardUiModel::class.java.classLoader)!!,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createStringArrayList()!!
            )

            override fun newArray(size: Int): Array<WaveCardUiModel?> = arrayOfNulls(size)
        }

        /**
         * Has no tags and empty texts, but still carries a non-null colour.
         */
        val empty: WaveCardUiModel = WaveCardUiModel(
            category = WaveCategory.UNKNOWN,
            cover = GlideModel.resource(0),
            gradientColorArgb = ColorFactory.toArgb(Color.Unspecified),
            title = "",
            desc = "",
        )
    }
}
