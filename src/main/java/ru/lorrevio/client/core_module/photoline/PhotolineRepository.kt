/*
 * Declares the photoline repository that callers use, extending CacheableRepository. getPosts
 * exposes the posts as LiveData. Each change, clear or refresh returns its own LiveData of
 * LoadingState, so the caller can follow that single operation until it finishes.
 */
package ru.lorrevio.client.core_module.photoline

import androidx.lifecycle.LiveData

import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.model.api.IPhotolinePost
import ru.lorrevio.client.repository_module.common.CacheableRepository

interface PhotolineRepository : CacheableRepository {

    /** Whether the photoline is on (the developer setting, else the session's word). */
    fun isPhotolineAvailable(): Boolean

    fun getPosts(): LiveData<List<IPhotolinePost>>
    fun notifyPostReceived(post: IPhotolinePost): LiveData<LoadingState>
    fun notifyPostRemoved(postId: Int): LiveData<LoadingState>
    fun notifyPostModified(postId: Int, newMessage: String): LiveData<LoadingState>
    fun clear(): LiveData<LoadingState>
    fun refresh(): LiveData<LoadingState>
}
