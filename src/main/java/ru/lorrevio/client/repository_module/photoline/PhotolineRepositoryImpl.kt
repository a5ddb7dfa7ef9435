/*
 * Keeps photoline posts in a local database and updates it from the network and from single-post
 * events. Reads return the db source's LiveData directly. Each write runs on an IO coroutine and
 * returns a new LiveData<LoadingState> that starts at LOADING and ends at SUCCESS or ERROR.
 * refresh replaces the whole cache with the fetched posts and stores the online user count.
 */
package ru.lorrevio.client.repository_module.photoline

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.core_module.photoline.PhotolineDbSource
import ru.lorrevio.client.core_module.photoline.PhotolineNetworkSource
import ru.lorrevio.client.core_module.photoline.PhotolineRepository
import ru.lorrevio.client.model.api.IPhotolinePost
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway
import ru.lorrevio.client.v2.network.api.data.IPhotolinePosts
import ru.lorrevio.client.v2.data.source.local.account.sp.SessionSettingsSharedPreferences
import ru.lorrevio.client.v3.ui.settings.developer.DeveloperSetting
import ru.lorrevio.client.v3.ui.settings.developer.DeveloperSettingVariant
import unnamed.AppSettings
import unnamed.IcuLogger

class PhotolineRepositoryImpl(
        private val photolineDbSource: PhotolineDbSource,
        private val photolineNetworkSource: PhotolineNetworkSource,
        private val accountGateway: IAccountGateway,
        private val appSettings: AppSettings,
        private val sessionSettings: SessionSettingsSharedPreferences
) : PhotolineRepository {

    /**
     * A developer override of ENABLE or DISABLE forces the answer; any other variant falls back to
     * the flag saved in the session settings.
     */
    override fun isPhotolineAvailable(): Boolean =
        when (appSettings.getDeveloperSettingVariant(DeveloperSetting.PHOTOLINE_ENABLED)) {
            DeveloperSettingVariant.ENABLE -> true
            DeveloperSettingVariant.DISABLE -> false
            else -> sessionSettings.isPhotolineAvailable()
        }

    // The db source suspends; each call runs here and reports through its own LiveData.
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Returns at once, still in LOADING, while the block runs in the background; any Exception it
     * throws becomes ERROR instead of escaping the coroutine.
     */
    private fun runDb(block: suspend () -> Unit): LiveData<LoadingState> {
        val state = MutableLiveData(LoadingState.LOADING)
        scope.launch {
            try {
                block()
                // postValue is used because this runs on an IO thread, where setValue is not
                // allowed.
                state.postValue(LoadingState.SUCCESS)
            } catch (e: Exception) {
                state.postValue(LoadingState.ERROR)
            }
        }
        return state
    }

    override fun getPosts(): LiveData<List<IPhotolinePost>> = pages

    /**
     * This getter asks the db source again on every access, so each getPosts call gets whatever
     * LiveData getAll returns at that moment.
     */
    val pages: LiveData<List<IPhotolinePost>>
        get() = photolineDbSource.getAll()

    /**
     * The returned LiveData holds no value until the count query finishes; after that it is true
     * when at least one row is stored.
     */
    override fun hasCache(): LiveData<Boolean> {
        val hasCache = MutableLiveData<Boolean>()
        scope.launch { hasCache.postValue(photolineDbSource.count() > 0) }
        return hasCache
    }

    override fun notifyPostReceived(post: IPhotolinePost): LiveData<LoadingState> = runDb {
        photolineDbSource.save(post)
    }

    override fun notifyPostRemoved(postId: Int): LiveData<LoadingState> = runDb {
        photolineDbSource.remove(postId)
    }

    override fun notifyPostModified(postId: Int, newMessage: String): LiveData<LoadingState> = runDb {
        photolineDbSource.changeMessage(postId, newMessage)
    }

    override fun clear(): LiveData<LoadingState> = runDb {
        photolineDbSource.clear()
    }

    override fun refresh(): LiveData<LoadingState> {
        val state = MutableLiveData(LoadingState.LOADING)
        // The state is returned before the network answers; success and failure both settle it
        // later.
        photolineNetworkSource.getPhotoline(object : Callbacks.NullSafetyObjectCallback<IPhotolinePosts?> {
            override fun onObjectReceived(result: IPhotolinePosts) {
                val newPosts = result
                IcuLogger.log(this@PhotolineRepositoryImpl, "Get photoline success")
                scope.launch {
                    try {
                        // The old cache is cleared and all fetched posts are saved in one call, so
                        // refresh replaces the cache rather than merging.
                        photolineDbSource.clearAndSaveAll(newPosts.photolineItems.toMutableList())
                        // The online count is stored only after the save succeeds; if saving
                        // throws, the count is left as it was and ERROR is posted.
                        accountGateway.setPhotolineOnlineCount(newPosts.onlineUsers.usersCount)
                        state.postValue(LoadingState.SUCCESS)
                    } catch (e: Exception) {
                        state.postValue(LoadingState.ERROR)
                    }
                }
            }

            override fun onError(errorInfo: ProcessErrorInfo?) {
                // Unlike the success path, this uses setValue, so this branch only works when the
                // callback arrives on the main thread.
                state.value = LoadingState.ERROR
            }
        })
        return state
    }

}
