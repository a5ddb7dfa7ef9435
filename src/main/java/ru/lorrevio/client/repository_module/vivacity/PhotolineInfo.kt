/*
 * Snapshot of the photoline given to observers: initial load state, posts and online user count.
 */
package ru.lorrevio.client.repository_module.vivacity

import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.model.api.IPhotolinePost

data class PhotolineInfo(
    val initLoadingState: LoadingState,
    val posts: List<IPhotolinePost>,
    val onlineUsers: Int
)
