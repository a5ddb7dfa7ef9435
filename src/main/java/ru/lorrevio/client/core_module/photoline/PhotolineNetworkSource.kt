/*
 * Declares the network calls for photoline data. Each call returns nothing and delivers its
 * result, which may be null, through a NullSafetyObjectCallback.
 */
package ru.lorrevio.client.core_module.photoline

import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import ru.lorrevio.client.v2.network.api.data.IPhotolineId
import ru.lorrevio.client.v2.network.api.data.IPhotolinePosts

interface PhotolineNetworkSource {

    fun getPhotoline(callback: Callbacks.NullSafetyObjectCallback<IPhotolinePosts?>)
    fun getPhotolineId(callback: Callbacks.NullSafetyObjectCallback<IPhotolineId?>)
}
