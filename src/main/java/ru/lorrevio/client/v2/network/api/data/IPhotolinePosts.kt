package ru.lorrevio.client.v2.network.api.data

import ru.lorrevio.client.model.api.IPhotolinePost

/**
 * The data that the photoline answer carries: its posts and how many users are online.
 */
interface IPhotolinePosts : IApiData {
    val photolineItems: List<IPhotolinePost>
    val onlineUsers: IOnlineUsers

    interface IOnlineUsers {
        val usersCount: Int
    }
}
