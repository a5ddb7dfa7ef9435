/*
 * Holds the optional payload of an action, read from JSON by Gson and carried through Android
 * parcels. writeToParcel and createFromParcel share one fixed field order. Each nullable Long, the
 * photo id list, the target enum and the OauthVendor get a 0/1 presence int first, while the plain
 * strings rely on Parcel's own null handling. Adding, removing or reordering a field must be done
 * on both sides, or every later field is read from the wrong bytes.
 */
package ru.lorrevio.client.v2.network.api.data.notice

import android.os.Parcel
import android.os.Parcelable
import ru.lorrevio.client.model.OauthVendor
import com.google.gson.annotations.SerializedName

/**
 * Some property names differ from their JSON keys: photoIds comes from "photosIds", supportUserId
 * from "support_user_id" and externalLinkTarget from "target".
 */
data class ActionData(
    @SerializedName("recipientId") val recipientId: Long?,
    @SerializedName("userId") val userId: Long?,
    @SerializedName("support_user_id") val supportUserId: Long?,
    @SerializedName("photoId") val photoId: Long?,
    @SerializedName("photosIds") val photoIds: List<Long>?,
    @SerializedName("link") val link: String?,
    @SerializedName("noticeId") val noticeId: String?,
    @SerializedName("target") val externalLinkTarget: ExternalLinkTarget?,
    @SerializedName("oauthVendor") val oauthVendor: OauthVendor?,
    @SerializedName("path") val path: String?,
    @SerializedName("caller") val caller: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActionData> = object : Parcelable.Creator<ActionData> {
            override fun createFromParcel(source: Parcel): ActionData = ActionData(
                if (source.readInt() == 0) null else source.readLong(),
                if (source.readInt() == 0) null else source.readLong(),
                if (source.readInt() == 0) null else source.readLong(),
                if (source.readInt() == 0) null else source.readLong(),
                if (source.readInt() == 0) null else source.run {
                    val array = arrayListOf<Long>()
                    repeat(readInt()) {
                        array.add(readLong())
                    }
                    array
                },
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else enumValueOf<ExternalLinkTarget>(source.readString()!!),
                if (source.readInt() != 0) OauthVendor.CREATOR.createFromParcel(source) else null,
                source.readString(),
                source.readString()
            )
            override fun newArray(size: Int): Array<ActionData?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // данные
        if (recipientId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(recipientId)
        }
        if (userId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(userId)
        }
        if (supportUserId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(supportUserId)
        }
        if (photoId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(photoId)
        }
        // Example: [5, 7] writes 1, 2, 5L, 7L; an empty list writes 1, 0; null writes only 0.
        if (photoIds == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(photoIds.size)
            photoIds.forEach { dest.writeLong(it) }
        }
        // link and noticeId go through writeString without a flag, since readString returns null
        // for a null string.
        dest.writeString(link)
        dest.writeString(noticeId)
        if (externalLinkTarget == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // This stores the Kotlin constant name, not the JSON string, and enumValueOf on the
            // read side must find it.
            dest.writeString(externalLinkTarget.name)
        }
        if (oauthVendor == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            oauthVendor.writeToParcel(dest, flags)
        }
        dest.writeString(path)
        dest.writeString(caller)
    }
}
