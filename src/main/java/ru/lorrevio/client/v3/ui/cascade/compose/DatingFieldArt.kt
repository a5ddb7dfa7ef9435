/*
 * Describes the art for a profile-field screen as an optional Lottie asset path and an optional
 * drawable resource id, and makes it Parcelable so it can travel in a Bundle. The factory
 * functions fill in only the Lottie path and leave imageRes null. Parceling writes the path, then
 * a presence flag for imageRes, then the id only when it is present. ParcelCreator reads in that
 * same order, so both sides must change together.
 */
package ru.lorrevio.client.v3.ui.cascade.compose

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import ru.lorrevio.client.v3.ui.cascade.CascadeField

data class DatingFieldArt(
    val lottieResPath: String? = null,
    @DrawableRes val imageRes: Int? = null
) : Parcelable {

    /**
     * Rebuilds instances from the layout that writeToParcel produces.
     */
    class ParcelCreator : Parcelable.Creator<DatingFieldArt> {
        override fun createFromParcel(parcel: Parcel): DatingFieldArt = with (parcel) {
            DatingFieldArt(
                lottieResPath = readString(),
                imageRes = if (readInt() == 0) null else readInt(),
            )
        }

        override fun newArray(size: Int): Array<DatingFieldArt?> {
            return arrayOfNulls(size)
        }
    }

    companion object Factory {

        @JvmField
        val CREATOR: Parcelable.Creator<DatingFieldArt> = ParcelCreator()

        fun forProfession(): DatingFieldArt = DatingFieldArt(
            lottieResPath = "lottie/settings-cascad-profession.lottie"
        )

        fun forTurtle(): DatingFieldArt = DatingFieldArt(
            lottieResPath = "lottie/settings-cascad-turtle.lottie"
        )

        fun forFlamingo(): DatingFieldArt = DatingFieldArt(
            lottieResPath = "lottie/settings-cascad-flamingo.lottie"
        )

        fun forTrips(): DatingFieldArt = DatingFieldArt(
            lottieResPath = "lottie/settings-cascad-trips.lottie"
        )

        /**
         * As a when expression with no else branch, this must cover every CascadeField value, so a
         * new value fails to compile until it gets an asset here.
         */
        fun forCascadeField(cascadeField: CascadeField): DatingFieldArt = when (cascadeField) {
            CascadeField.HEIGHT -> DatingFieldArt(
                lottieResPath = "lottie/settings-cascad-height.lottie"
            )
            CascadeField.WEIGHT -> DatingFieldArt(
                lottieResPath = "lottie/settings-cascad-kg.lottie"
            )
            CascadeField.ALCOHOL_ATTITUDE -> DatingFieldArt(
                lottieResPath = "lottie/settings-cascad-alcohol.lottie"
            )
            CascadeField.APPEARANCE -> DatingFieldArt(
                lottieResPath = "lottie/settings-cascad-appearance.lottie"
            )
            CascadeField.CHILDREN -> DatingFieldArt(
                lottieResPath = "lottie/settings-cascad-children.lottie"
            )
            CascadeField.CONSTITUTION -> DatingFieldArt(
                lottieResPath = "lottie/settings-cascad-physique.lottie"
            )
            CascadeField.EDUCATION -> DatingFieldArt(
                lottieResPath = "lottie/settings-cascad-education.lottie"
            )
            CascadeField.HOME_STATUS -> DatingFieldArt(
                lottieResPath = "lottie/settings-cascad-home.lottie"
            )
            CascadeField.MATERIAL_STATUS -> DatingFieldArt(
                lottieResPath = "lottie/settings-cascad-money.lottie"
            )
            CascadeField.ORIENTATION -> DatingFieldArt(
                lottieResPath = "lottie/settings-cascad-gender.lottie"
            )
            CascadeField.SMOKING_ATTITUDE -> DatingFieldArt(
                lottieResPath = "lottie/settings-cascad-cigarette.lottie"
            )
            CascadeField.DATING_GOALS -> DatingFieldArt(
                lottieResPath = "lottie/settings-cascad-periscope.lottie"
            )
            CascadeField.KNOWN_LANGUAGES -> DatingFieldArt(
                lottieResPath = "lottie/settings-cascad-language.lottie"
            )
        }
    }

    /**
     * Zero declares that no file descriptors are written to the parcel.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(lottieResPath)
        // Parcel has no nullable int, so null is encoded as [0] and a set id as [1, id].
        if (imageRes == null)
            writeInt(0)
        else {
            writeInt(1)
            writeInt(imageRes)
        }
    }
}
