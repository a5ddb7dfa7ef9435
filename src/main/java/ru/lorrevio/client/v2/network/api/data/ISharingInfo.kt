package ru.lorrevio.client.v2.network.api.data

import ru.lorrevio.client.core_module.sharing.SharingMethod

/**
 * The data that SharingUrl carries.
 */
interface ISharingInfo {
    val sharingMethod: String

    val url: String?

    val shareMethod: SharingMethod
}
