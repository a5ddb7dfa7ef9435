/*
 * Carries a notice id string and an ActionId ordinal across a Parcel, with equality and hashing
 * based on those two raw values. The parcel holds the string, then a presence flag, then the
 * ordinal only when the flag is 1. createFromParcel reads the values back in that order.
 */
package ru.lorrevio.client.v3.ui.notice

import android.os.Parcel
import android.os.Parcelable
import ru.lorrevio.client.v2.network.api.data.notice.ActionId
import ru.lorrevio.client.v2.network.api.data.notice.NoticeId

class NoticeActivityResult(
    private val noticeIdStr: String? = null,
    private val actionIdOrd: Int? = null
) : Parcelable {

    /**
     * Resolved once on first access and cached.
     */
    val noticeId: NoticeId? by lazy {
        NoticeId.byId(noticeIdStr)
    }

    val actionId: ActionId?
        get() {
            // Looked up on each read; the stored ordinal must be a valid index into
            // ActionId.entries.
            return actionIdOrd?.let {
                ActionId.entries[it]
            }
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NoticeActivityResult) return false

        if (noticeIdStr != other.noticeIdStr) return false
        if (actionIdOrd != other.actionIdOrd) return false

        return true
    }

    override fun hashCode(): Int {
        // Example: with both values null the hash is 0; with only an ordinal of 2 it is 2.
        return ((noticeIdStr?.hashCode() ?: 0) * 31) + (actionIdOrd?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "NoticeActivityResult(noticeIdStr=$noticeIdStr, actionIdOrd=$actionIdOrd)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(noticeIdStr)
        // Writes 1 and then the ordinal, or a lone 0 when the ordinal is null, so null stays
        // distinct from ordinal 0.
        actionIdOrd?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?:
            dest.writeInt(0)
    }

    class ParcelCreator : Parcelable.Creator<NoticeActivityResult> {
        override fun createFromParcel(parcel: Parcel): NoticeActivityResult {
            // The flag is read before the ordinal, matching writeToParcel; a 0 flag gives a null
            // ordinal without a further read.
            return NoticeActivityResult(
                noticeIdStr = parcel.readString(),
                actionIdOrd = if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }


        override fun newArray(size: Int): Array<NoticeActivityResult?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NoticeActivityResult> = ParcelCreator()
    }
}
