package ru.lorrevio.client.db_module.photoline

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.lorrevio.client.core_module.photoline.PhotolineDbSource
import ru.lorrevio.client.model.api.IPhotolinePost

/**
 * The photoline posts of the current session. The database (schema 76) holds no photoline table,
 * so the posts are kept in memory, newest first, and getAll emits the list after every change.
 */
class PhotolineDbSourceImpl : PhotolineDbSource {

    private val posts = MutableLiveData<List<IPhotolinePost>>(emptyList())

    // The stored list; posts only mirrors it, as postValue reaches observers later.
    @Volatile
    private var current: List<IPhotolinePost> = emptyList()

    @Synchronized
    private fun update(change: (List<IPhotolinePost>) -> List<IPhotolinePost>) {
        val newPosts = change(current)
        current = newPosts
        posts.postValue(newPosts)
    }

    override suspend fun save(post: IPhotolinePost) {
        update { stored -> listOf(post) + stored.filter { it.id != post.id } }
    }

    override suspend fun saveAll(posts: List<IPhotolinePost>) {
        val ids = posts.map { it.id }.toSet()
        update { stored -> posts + stored.filter { it.id !in ids } }
    }

    override suspend fun remove(postId: Int) {
        update { stored -> stored.filter { it.id != postId } }
    }

    override suspend fun clearAndSaveAll(posts: List<IPhotolinePost>) {
        update { posts.toList() }
    }

    override suspend fun clear() {
        update { emptyList() }
    }

    override suspend fun changeMessage(postId: Int, newMessage: String) {
        update { stored ->
            stored.map { post ->
                if (post.id == postId) {
                    object : IPhotolinePost by post {
                        override val photolineMessage: String = newMessage
                    }
                } else {
                    post
                }
            }
        }
    }

    override fun getAll(): LiveData<List<IPhotolinePost>> = posts

    override suspend fun count(): Int = current.size
}
