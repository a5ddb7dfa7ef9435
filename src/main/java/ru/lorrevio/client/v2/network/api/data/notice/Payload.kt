/*
 * Holds the data of a notice payload, which Gson fills from JSON by the keys in the SerializedName
 * annotations, and lets it travel through an Android Parcel. writeToParcel writes the fields in a
 * fixed order, and CREATOR.createFromParcel reads them back in that same order. Each nullable
 * nested object starts with an int flag: 0 means null, and 1 means the object's own writeToParcel
 * output follows. Strings have no flag because Parcel.writeString accepts null and readString
 * returns it. The two methods must keep the same field order.
 */
package ru.lorrevio.client.v2.network.api.data.notice

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Сущность, описывающая полезные данные уведомления.
 *
 */
data class Payload(
    /** Заголовок уведомления.*/
    @SerializedName("noticeTitle")
    val noticeTitle: String?,

    /** Заголовок диалогового окна. */
    @SerializedName("textTitle")
    val textTitle: String?,

    /** Текст диалогового окна. */
    @SerializedName("text")
    val text: String?,

    /** Оформление диалогового окна. */
    @SerializedName("appearance")
    val appearance: ApiNotice.Appearance?,

    /** Картинка диалогового окна. */
    @SerializedName("image")
    val image: ApiNotice.Image?,

    /** Картинка для темной темы */
    @SerializedName("dark_image")
    val darkImage: ApiNotice.Image?,

    /** Первичная кнопка действия диалогового окна. */
    @SerializedName("actionBtn")
    val actionBtn: ActionButton?,

    /** Вторичная кнопка действия диалогового окна. */
    @SerializedName("auxBtn")
    val auxBtn: ActionButton?,

    /** Текст подпадающий под кнопку действия диалогового окна. */
    @SerializedName("auxText")
    val auxText: String?,

    /** Заголовок поля напоминания диалогового окна. */
    @SerializedName("title")
    val title: String?,

    /** Действие, выполняемое при определенных действиях с уведомлением. */
    @SerializedName("action")
    val action: Action?,

    /** Дополнительная информация. */
    @SerializedName("extra")
    val extra: PayloadExtra?
) : Parcelable {
    /**
     * Android looks up a static field named CREATOR when it rebuilds a Parcelable, and JvmField
     * exposes this companion property as that static field.
     */
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Payload> {
            // Reads the fields in exactly the order writeToParcel writes them. For each nested
            // object it first reads the flag int, and only if that int is nonzero does it pass the
            // parcel on to that type's CREATOR. If any read is skipped or swapped, every later
            // field reads from the wrong position.
            override fun createFromParcel(parcel: Parcel): Payload {
                return Payload(
                    noticeTitle = parcel.readString(),
                    textTitle = parcel.readString(),
                    text = parcel.readString(),
                    appearance = if (parcel.readInt() == 0) null else ApiNotice.Appearance.CREATOR.createFromParcel(
                        parcel
                    ),
                    image = if (parcel.readInt() == 0) null else ApiNotice.Image.CREATOR.createFromParcel(
                        parcel
                    ),
                    darkImage = if (parcel.readInt() == 0) null else ApiNotice.Image.CREATOR.createFromParcel(
                        parcel
                    ),
                    actionBtn = if (parcel.readInt() == 0) null else ActionButton.CREATOR.createFromParcel(
                        parcel
                    ),
                    auxBtn = if (parcel.readInt() == 0) null else ActionButton.CREATOR.createFromParcel(
                        parcel
                    ),
                    auxText = parcel.readString(),
                    title = parcel.readString(),
                    action = if (parcel.readInt() == 0) null else Action.CREATOR.createFromParcel(parcel),
                    extra = if (parcel.readInt() == 0) null else PayloadExtra.CREATOR.createFromParcel(
                        parcel
                    )
                )
            }

            // Returns an array of the requested size in which every slot is null, as Parcel needs
            // when it reads arrays of Payload.
            override fun newArray(size: Int): Array<Payload?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returns 0 because no field carries special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Example: if appearance is null and image is set, the parcel gets the three strings, then 0,
     * then 1 followed by the image's own fields. Reading them back, the 0 turns into a null
     * appearance and the 1 leads to Image.CREATOR.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(noticeTitle)
        dest.writeString(textTitle)
        dest.writeString(text)
        // The same flag pattern repeats for every nullable Parcelable field. The nested
        // writeToParcel is called only after 1 is written, so readers never see object data after
        // a 0.
        if (appearance == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            appearance.writeToParcel(dest, flags)
        }
        if (image == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            image.writeToParcel(dest, flags)
        }
        if (darkImage == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            darkImage.writeToParcel(dest, flags)
        }
        if (actionBtn == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            actionBtn.writeToParcel(dest, flags)
        }
        if (auxBtn == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            auxBtn.writeToParcel(dest, flags)
        }
        // auxText and title go between the button blocks and action, which is where
        // createFromParcel expects them.
        dest.writeString(auxText)
        dest.writeString(title)
        if (action == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            action.writeToParcel(dest, flags)
        }
        if (extra == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            extra.writeToParcel(dest, flags)
        }
    }
}
