/*
 * Gson fills the two private properties, and the overridden getters turn their nulls into
 * defaults, so callers of IPhotolinePosts never see a null list or count holder.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6

import ru.lorrevio.client.model.api.IPhotolinePost
import ru.lorrevio.client.model.api.v6.PhotolinePost
import ru.lorrevio.client.v2.network.api.data.IPhotolinePosts

import com.google.gson.annotations.SerializedName

/**
 * The photoline's answer (Api6.getPhotoline): its posts, newest first, and how many users are
 * online.
 */
class PhotolinePostsResponse(
        @SerializedName("items") private val items: List<PhotolinePost>?,
        @SerializedName("onlineUsers") private val online: OnlineUsers?
) : RetrofitResponseApi6(), IPhotolinePosts {

    class OnlineUsers(@SerializedName("usersCount") override val usersCount: Int) : IPhotolinePosts.IOnlineUsers

    override val photolineItems: List<IPhotolinePost>
        get() = items.orEmpty()

    /**
     * With no "onlineUsers" object, a new OnlineUsers with count 0 is made on each read.
     */
    override val onlineUsers: IPhotolinePosts.IOnlineUsers
        get() = online ?: OnlineUsers(0)
}
