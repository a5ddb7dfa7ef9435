package ru.lorrevio.client.v2.network.api.retrofit.response.v6

import ru.lorrevio.client.model.api.IPhotolinePost
import ru.lorrevio.client.model.api.v6.PhotolinePost
import ru.lorrevio.client.v2.network.api.data.IPhotolinePosts

import com.google.gson.annotations.SerializedName as t0a

/**
 * The photoline's answer (Api6.getPhotoline): its posts, newest first, and how many users are
 * online.
 */
class PhotolinePostsResponse(
        @t0a("items") private val items: List<PhotolinePost>?,
        @t0a("onlineUsers") private val online: OnlineUsers?
) : RetrofitResponseApi6(), IPhotolinePosts {

    class OnlineUsers(@t0a("usersCount") override val usersCount: Int) : IPhotolinePosts.IOnlineUsers

    override val photolineItems: List<IPhotolinePost>
        get() = items.orEmpty()

    override val onlineUsers: IPhotolinePosts.IOnlineUsers
        get() = online ?: OnlineUsers(0)
}
