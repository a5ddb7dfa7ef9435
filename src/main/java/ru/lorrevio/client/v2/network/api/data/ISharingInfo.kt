package ru.lorrevio.client.v2.network.api.data

import android.os.Parcel
import ru.lorrevio.client.core_module.sharing.SharingMethod
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.SharingUrl

/**
 * The data that SharingUrl carries.
 */
interface ISharingInfo {
    val sharingMethod: String

    val url: String?

    val shareMethod: SharingMethod

    fun createFromParcel(parcel: Parcel): SharingUrl

    fun newArray(size: Int): Array<SharingUrl?>
}
