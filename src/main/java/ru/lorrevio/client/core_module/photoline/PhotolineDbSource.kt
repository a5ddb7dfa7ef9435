/*
 * Declares local storage for photoline posts. Saves, removals, message edits, clears and counts
 * are suspending calls, while getAll returns a LiveData of all stored posts that observers follow.
 */
package ru.lorrevio.client.core_module.photoline

import androidx.lifecycle.LiveData

import ru.lorrevio.client.model.api.IPhotolinePost

interface PhotolineDbSource {

    suspend fun save(post: IPhotolinePost)
    suspend fun saveAll(posts: List<IPhotolinePost>)
    suspend fun remove(postId: Int)
    suspend fun clearAndSaveAll(posts: List<IPhotolinePost>)
    suspend fun clear()
    suspend fun changeMessage(postId: Int, newMessage: String)
    fun getAll(): LiveData<List<IPhotolinePost>>
    suspend fun count(): Int
}
