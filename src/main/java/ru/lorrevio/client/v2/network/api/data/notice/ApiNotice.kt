/*
 * Holds a notice parsed by Gson from API JSON and moves it between Android components as a
 * Parcelable. Each nullable child is written as an int flag, 1 for present and 0 for absent,
 * followed by its data. Enums travel by constant name, and nested objects write themselves.
 * CREATOR must read the fields in exactly the order writeToParcel writes them.
 */
package ru.lorrevio.client.v2.network.api.data.notice

import android.os.Parcel
import android.os.Parcelable
import ru.lorrevio.client.v2.network.api.data.INotice
import com.google.gson.annotations.SerializedName

data class ApiNotice(
        @field:SerializedName("noticeId") override val noticeId: String?,
        @field:SerializedName("type") override val type: NoticeType?,
        @field:SerializedName("payload") override val payload: Payload?,
        @field:SerializedName("targetScreen") override val targetScreen: Screen?,
        override var timestamp: Long,
        override var localInfo: LocalInfo? = null) : INotice, Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The write order is noticeId, type, payload, targetScreen, timestamp, localInfo, and
     * createFromParcel relies on this exact sequence.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(noticeId)
        // Without the flag, a null type could not be told apart from the next field.
        if (type != null) {
            dest.writeInt(1)
            dest.writeString(type.name)
        } else {
            dest.writeInt(0)
        }

        if (payload != null) {
            dest.writeInt(1)
            payload.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }

        if (targetScreen != null) {
            dest.writeInt(1)
            targetScreen.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }

        // timestamp is a non-null Long, so it is written bare with no flag.
        dest.writeLong(timestamp)

        // A local copy is needed because localInfo is a var, which Kotlin will not smart-cast to
        // non-null after a null check.
        val localInfo = localInfo
        if (localInfo != null) {
            dest.writeInt(1)
            localInfo.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
    }

    data class Appearance(
            @field:SerializedName("display") val display: DisplayType?,
            @field:SerializedName("blocking") val blocking: Boolean) : Parcelable {

        override fun describeContents(): Int = 0

        /**
         * Writes a flag plus the enum name for display, then blocking as 0 or 1.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            if (display != null) {
                dest.writeInt(1)
                dest.writeString(display.name)
            } else {
                dest.writeInt(0)
            }
            dest.writeInt(if (blocking) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<Appearance> {
            override fun createFromParcel(parcel: Parcel): Appearance {
                // Kotlin evaluates arguments left to right, so the flag and name are read before
                // blocking.
                return Appearance(if (parcel.readInt() == 0) {
                    null
                } else {
                    DisplayType.valueOf(parcel.readString()!!)
                },
                        parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<Appearance?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Image(
            @field:SerializedName("pngUrl") val pngUrl: String?,
            @field:SerializedName("svgUrl") val svgUrl: String?,
            @field:SerializedName("jpgUrl") val jpgUrl: String?) : Parcelable {

        /**
         * Предполагаемый порядок приоритета:
         *  1. PNG
         *  2. SVG
         *  3. JPEG
         */
        val url: String?
            get() = when {
                    // Empty counts as missing for PNG and SVG, but jpgUrl is returned as is. So
                    // png "" and svg null with jpg "a.jpg" gives "a.jpg", and all three null gives
                    // null.
                    pngUrl.isNullOrEmpty() -> {
                        when {
                            svgUrl.isNullOrEmpty() -> {
                                jpgUrl;
                            }
                            else -> svgUrl
                        }
                    }
                    else -> pngUrl
                }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // No flags are needed here, because writeString stores null itself, and
            // createFromParcel reads png, svg and jpg in this same order.
            dest.writeString(pngUrl)
            dest.writeString(svgUrl)
            dest.writeString(jpgUrl)
        }

        companion object CREATOR : Parcelable.Creator<Image> {
            override fun createFromParcel(parcel: Parcel): Image {
                return Image(parcel.readString(), parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<Image?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<ApiNotice> {
        override fun createFromParcel(parcel: Parcel): ApiNotice {
            // Left-to-right argument evaluation makes these reads follow the write order.
            return ApiNotice(
                    parcel.readString(),
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        // valueOf throws on a name that matches no NoticeType constant, and the !!
                        // throws on a null string.
                        NoticeType.valueOf(parcel.readString()!!)
                    },
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        // Payload's own CREATOR continues reading from the current parcel
                        // position, so it must consume exactly what payload.writeToParcel wrote.
                        Payload.CREATOR.createFromParcel(parcel)
                    },
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        Screen.CREATOR.createFromParcel(parcel)
                    },
                    parcel.readLong(),
                    if (parcel.readInt() == 0)
                        null
                    else
                        LocalInfo.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ApiNotice?> {
            return arrayOfNulls(size)
        }
    }
}
