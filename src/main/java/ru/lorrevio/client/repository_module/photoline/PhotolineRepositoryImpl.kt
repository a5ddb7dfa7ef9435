package ru.lorrevio.client.repository_module.photoline

import androidx.lifecycle.LiveData

import ru.lorrevio.client.model.api.IPhotolinePost
import ru.lorrevio.client.v2.network.api.data.IPhotolinePosts
import ru.lorrevio.client.v3.ui.settings.developer.DeveloperSetting
import ru.lorrevio.client.v3.ui.settings.developer.DeveloperSettingVariant
import unnamed.AccountGateway
import unnamed.AppSettingsGateway
import unnamed.IcuLogger
import unnamed.PhotolineDbSource
import unnamed.PhotolineRepository
import unnamed.PhotolineStore
import unnamed.Resource
import unnamed.SessionSettingsGateway
import unnamed.VoidResult

class PhotolineRepositoryImpl(
        private val photolineDbSource: PhotolineDbSource,
        private val photolineNetworkSource: PhotolineRepository,
        private val accountGateway: AccountGateway,
        private val sessionSettingsGateway: SessionSettingsGateway,
        private val appSettingsGateway: AppSettingsGateway

) : PhotolineStore {

    override val pages: LiveData<List<IPhotolinePost>>
        get() = photolineDbSource.getAll()

    /**
     * True once at least one post is stored.
     */
    override suspend fun hasCache(): Boolean = photolineDbSource.count() > 0

    override suspend fun save(post: IPhotolinePost) {
        photolineDbSource.save(post)
    }

    override suspend fun remove(postId: Int) {
        photolineDbSource.remove(postId)
    }

    override suspend fun changeMessage(postId: Int, newMessage: String) {
        photolineDbSource.changeMessage(postId, newMessage)
    }

    override suspend fun clear() {
        photolineDbSource.clear()
    }

    override suspend fun refresh(limit: Int): Resource<VoidResult> {
        val result = photolineNetworkSource.getPhotoline(limit)
        return when (result) {
            is Resource.Error<IPhotolinePosts> -> Resource.Error()
            is Resource.Success<IPhotolinePosts> -> {
                // A Success that carries null data is reported as an Error, and the cache is left
                // untouched.
                val newPosts = result.data ?: return Resource.Error()
                IcuLogger.log(this, "Get photoline success")
                // The whole cache is replaced only after a successful fetch, so the stored posts
                // always come from a single response.
                photolineDbSource.clearAndSaveAll(newPosts.photolineItems.toMutableList())
                accountGateway.setPhotolineOnlineCount(newPosts.onlineUsers.usersCount)
                return Resource.Success(VoidResult)
            }
        }
    }

    override fun isPhotolineEnabled(): Boolean {
        // An explicit developer ENABLE or DISABLE overrides the session. Any other variant falls
        // back to the session setting.
        return when (appSettingsGateway.getDeveloperSetting(DeveloperSetting.PHOTOLINE_ENABLED)) {
            DeveloperSettingVariant.ENABLE -> true
            DeveloperSettingVariant.DISABLE -> false
            else -> {
                sessionSettingsGateway.isPhotolineAvailable()
            }
        }
    }

}
