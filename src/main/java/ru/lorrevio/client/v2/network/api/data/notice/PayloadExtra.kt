/*
 * Holds optional extra details of a notice payload, filled by Gson from JSON and carried through a
 * Parcel. Each nullable number or Boolean is written as a presence int, 0 for null or 1 for set,
 * and the value follows only when it is set. Booleans are stored as 1 or 0, so a set Boolean takes
 * two ints and a null one takes a single int. Strings are written directly because Parcel handles
 * null strings itself. createFromParcel must read in the exact order writeToParcel writes.
 */
package ru.lorrevio.client.v2.network.api.data.notice

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Сущность, описывающая дополнительную информацию полезных данных уведомления.
 *
 */
data class PayloadExtra(
    /** Признак является ли пользователь подтвержденным фото.*/
    @SerializedName("photoVerified")
    val photoVerified: Boolean?,

    /** Признак является ли пользователь онлайн или нет. */
    @SerializedName("online")
    val online: Boolean?,

    /** Информация о местоположении пользователя. */
    @SerializedName("spaceTimeLocation")
    val spaceTimeLocation: String?,

    /** Кол-во непрочитанных сообщений. */
    @SerializedName("unreadMessagesTotal")
    val unreadMessagesTotal: Int?,

    /** Таймаут повтора в секундах. */
    @SerializedName("repeatTimeout")
    val repeatTimeoutSec: Long?,

    /** Признак, является ли отправитель инкогнито или нет. */
    @SerializedName("isSenderIncognito")
    val isSenderIncognito: Boolean?,

    /** Признак, находится ли получатель в избранном отправителя */
    @SerializedName("isRecipientInSendersFavorites")
    val isRecipientInSendersFavorites: Boolean?,

    /** Признак активности триала */
    @SerializedName("trial")
    val trial: Int?,

    /** Триальный продукт */
    @SerializedName("trialProduct")
    val trialProduct: String?,

    /** Объём триала */
    @SerializedName("trialVolume")
    val trialVolume: Int?,

    @SerializedName("orderId")
    val orderId: String?
) : Parcelable {
    /**
     * CREATOR is exposed as a static field through JvmField so that Android and Payload's
     * createFromParcel can rebuild PayloadExtra from a parcel.
     */
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PayloadExtra> {
            // Each nullable primitive reads a presence int first and reads the value only if that
            // int is nonzero. Example: for photoVerified = true the parcel holds 1, 1, which gives
            // true, while for null it holds just 0 and the next read already belongs to online.
            override fun createFromParcel(parcel: Parcel): PayloadExtra {
                return PayloadExtra(
                    photoVerified = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    online = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    spaceTimeLocation = parcel.readString(),
                    unreadMessagesTotal = if (parcel.readInt() == 0) null else parcel.readInt(),
                    repeatTimeoutSec = if (parcel.readInt() == 0) null else parcel.readLong(),
                    isSenderIncognito = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    isRecipientInSendersFavorites = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    trial = if (parcel.readInt() == 0) null else parcel.readInt(),
                    trialProduct = parcel.readString(),
                    trialVolume = if (parcel.readInt() == 0) null else parcel.readInt(),
                    orderId = parcel.readString()
                )
            }

            // Returns an array of the given size with every element null.
            override fun newArray(size: Int): Array<PayloadExtra?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returns 0 because none of the fields are file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the fields in the same order that createFromParcel reads them. A field added to one
     * method and not the other shifts every later value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (photoVerified == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // true is written as 1 and false as 0. The reader maps any nonzero int back to true.
            dest.writeInt(if (photoVerified) 1 else 0)
        }
        if (online == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (online) 1 else 0)
        }
        // spaceTimeLocation has no presence flag and sits between online and unreadMessagesTotal,
        // matching the read order.
        dest.writeString(spaceTimeLocation)
        if (unreadMessagesTotal == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(unreadMessagesTotal)
        }
        // The presence flag is an int, but the value is written with writeLong, so the reader has
        // to use readLong for this field and not readInt.
        if (repeatTimeoutSec == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(repeatTimeoutSec)
        }
        if (isSenderIncognito == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isSenderIncognito) 1 else 0)
        }
        if (isRecipientInSendersFavorites == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isRecipientInSendersFavorites) 1 else 0)
        }
        if (trial == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(trial)
        }
        // trialProduct is a plain string written between trial and trialVolume, where
        // createFromParcel reads it.
        dest.writeString(trialProduct)
        if (trialVolume == null) {
            dest.writeInt(0)
        }
        else {
            dest.writeInt(1)
            dest.writeInt(trialVolume)
        }
        // orderId is the last value in the parcel. A new field appended here must also be read
        // last in createFromParcel.
        dest.writeString(orderId)
    }
}
