/*
 * Holds the display data of one notice form and carries it between Android components as a
 * Parcelable. The secondary constructor flattens an API INotice and takes most fields from its
 * optional payload, so a missing payload leaves them null and blocking false. writeToParcel and
 * CREATOR.createFromParcel must keep the same field order. Each nullable object field is preceded
 * by an int marker, 0 for null and 1 for present, which the reader checks before calling the
 * matching CREATOR.
 */
package ru.lorrevio.client.v3.mvp.notice.model

import android.os.Parcel
import android.os.Parcelable
import ru.lorrevio.client.v2.network.api.data.INotice
import ru.lorrevio.client.v2.network.api.data.notice.ActionButton
import ru.lorrevio.client.v2.network.api.data.notice.LocalInfo
import ru.lorrevio.client.v2.network.api.data.notice.PayloadExtra
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ThemedRemoteIcon

data class NoticeFormInfo(
    val noticeId: String?,
    val noticeTitle: String?,
    val textTitle: String?,
    val icon: ThemedRemoteIcon?,
    val text: String?,
    val blocking: Boolean,
    val actionButton: ActionButton?,
    val auxButton: ActionButton?,
    val auxText: String?,
    val extra: PayloadExtra?,
    val localInfo: LocalInfo?
) : Parcelable {

    val isBlocking: Boolean get() = blocking

    constructor(apiNotice: INotice) : this(
        noticeId = apiNotice.noticeId,
        noticeTitle = apiNotice.payload?.noticeTitle,
        textTitle = apiNotice.payload?.textTitle,
        icon = apiNotice.payload?.let {
            // An icon is built when at least one of the light or dark image URLs exists, and is
            // null when both are missing. For example, an image url with a null darkImage gives
            // ThemedRemoteIcon(url, null).
            val url = it.image?.url
            val darkUrl = it.darkImage?.url
            if (url != null || darkUrl != null) {
                ThemedRemoteIcon(url, darkUrl)
            } else {
                null
            }
        },
        text = apiNotice.payload?.text,
        blocking = apiNotice.payload?.appearance?.blocking ?: false,
        actionButton = apiNotice.payload?.actionBtn,
        auxButton = apiNotice.payload?.auxBtn,
        auxText = apiNotice.payload?.auxText,
        extra = apiNotice.payload?.extra,
        localInfo = apiNotice.localInfo
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares against the noticeId inside either button's action data, not against this form's
     * own noticeId field. A null argument also matches when a button, its action or its data is
     * missing, because the safe-call chain then yields null.
     */
    fun hasNoticeId(noticeId: String?): Boolean {
        return actionButton?.action?.data?.noticeId == noticeId
                || auxButton?.action?.data?.noticeId == noticeId
    }

    /**
     * Writes fields in declaration order. Strings are written directly because Parcel.writeString
     * accepts null, and the boolean is written as 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(noticeId)
        parcel.writeString(noticeTitle)
        parcel.writeString(textTitle)
        if (icon == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            icon.writeToParcel(parcel, flags)
        }
        parcel.writeString(text)
        parcel.writeInt(if (blocking) 1 else 0)
        if (actionButton == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            actionButton.writeToParcel(parcel, flags)
        }
        if (auxButton == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            auxButton.writeToParcel(parcel, flags)
        }
        parcel.writeString(auxText)
        if (extra == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            extra.writeToParcel(parcel, flags)
        }
        if (localInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            localInfo.writeToParcel(parcel, flags)
        }
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<NoticeFormInfo> {
            override fun createFromParcel(parcel: Parcel): NoticeFormInfo {
                return NoticeFormInfo(
                    noticeId = parcel.readString(),
                    noticeTitle = parcel.readString(),
                    textTitle = parcel.readString(),
                    icon = if (parcel.readInt() == 0) {
                        null
                    } else {
                        ThemedRemoteIcon.CREATOR.createFromParcel(parcel)
                    },
                    text = parcel.readString(),
                    blocking = parcel.readInt() != 0,
                    actionButton = if (parcel.readInt() == 0) {
                        null
                    } else {
                        ActionButton.CREATOR.createFromParcel(parcel)
                    },
                    auxButton = if (parcel.readInt() == 0) {
                        null
                    } else {
                        ActionButton.CREATOR.createFromParcel(parcel)
                    },
                    auxText = parcel.readString(),
                    extra = if (parcel.readInt() == 0) {
                        null
                    } else {
                        PayloadExtra.CREATOR.createFromParcel(parcel)
                    },
                    localInfo = if (parcel.readInt() == 0) {
                        null
                    } else {
                        LocalInfo.CREATOR.createFromParcel(parcel)
                    },
                )
            }

            override fun newArray(size: Int): Array<NoticeFormInfo?> {
                return arrayOfNulls(size)
            }

        }
    }
}
