package ru.lorrevio.client.v2.network.api.data

import android.os.Parcelable
import ru.lorrevio.client.core_module.sharing.SharingMethod

/**
 * The data that SharingUrl carries; SharingContent keeps it in a Parcel.
 */
interface ISharingInfo : Parcelable {
    val sharingMethod: String

    val url: String?

    val shareMethod: SharingMethod
}
