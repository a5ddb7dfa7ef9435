/*
 * Combines the photoline into one PhotolineInfo stream. The repository's post list, expanded by
 * each post's number, is the main input. Comet events for the current photoline id are passed to
 * the repository as received, removed or modified posts. The load state of repository refreshes is
 * merged in: each activation starts a refresh whose monitor feeds initLoadingState until it leaves
 * LOADING, and retryPhotolineInit starts another only after an ERROR. Every change rebuilds the
 * whole PhotolineInfo and reads the online count from the account gateway at that moment.
 */
package ru.lorrevio.client.repository_module.vivacity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import java.util.LinkedList

import javax.inject.Inject

import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.core_module.Status
import ru.lorrevio.client.core_module.comet.CometChannelDataBinder
import ru.lorrevio.client.core_module.photoline.PhotolineRepository
import ru.lorrevio.client.model.api.IPhotolineModifyEvent
import ru.lorrevio.client.model.api.IPhotolinePost
import ru.lorrevio.client.model.api.IPhotolineRemoveEvent
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway
import ru.lorrevio.client.v2.network.api.data.IPhotolineId
import ru.lorrevio.client.v2.utils.debug

/**
 * Live data with photoline posts
 *
 * Uses cometDataBinder to observe comet photoline events
 */
class PhotolineLiveData @Inject constructor(
    private val cometDataBinder: CometChannelDataBinder,
    private val photolineRepository: PhotolineRepository,
    private val accountGateway: IAccountGateway,
    photolineIdLiveData: PhotolineIdLiveData
) : MediatorLiveData<PhotolineInfo>() {

    /**
     * Holds the state of the latest refresh; until a refresh has reported, PhotolineInfo shows
     * LOADING.
     */
    private var initLoadingState: MediatorLiveData<LoadingState> = MediatorLiveData()

    init {
        addSource(photolineIdLiveData) { status ->
            status ?: return@addSource

            onPhotolineIdStatus(status)
        }

        // A load state change keeps the posts already shown, which are already expanded, and swaps
        // only the state.
        addSource(initLoadingState) {
            val posts = value?.posts ?: emptyList()
            updateInfo(posts)
        }

        // Receive comet photoline events for the current photoline id
        (photolineIdLiveData as? LiveData<Status<IPhotolineId>>)?.let { liveData ->
            addSource(cometDataBinder.bindPhotolineLiveData(liveData)) { cometEvent ->
                if (cometEvent is IPhotolineModifyEvent) {
                    // Only the first matching event type is handled; events of any other type are
                    // ignored.
                    onPostModified(cometEvent)
                } else if (cometEvent is IPhotolineRemoveEvent) {
                    onPostRemoved(cometEvent)
                } else if (cometEvent is IPhotolinePost) {
                    onPostReceived(cometEvent)
                }
            }
        }

        addSource(photolineRepository.getPosts()) { posts ->
            updateInfo(expandPosts(posts))
        }
    }

    private fun updateInfo(posts: List<IPhotolinePost>) {
        value = PhotolineInfo(
            initLoadingState.value ?: LoadingState.LOADING,
            posts,
            accountGateway.getPhotolineOnlineCount()
        )
    }

    /**
     * Sources of initLoadingState run only while this live data is active, because
     * initLoadingState is observed only through the addSource call in init.
     */
    private fun refreshLoadingState() {
        val monitor = photolineRepository.refresh()
        initLoadingState.addSource(monitor) {
            debug(this@PhotolineLiveData, "Current monitor status for action is $it")
            initLoadingState.value = it

            // The monitor is detached once it reports SUCCESS or ERROR, so only that refresh's
            // final state remains.
            if (it != LoadingState.LOADING) {
                initLoadingState.removeSource(monitor)
            }
        }
    }

    override fun onActive() {
        super.onActive()

        refreshLoadingState()
    }

    fun retryPhotolineInit() {
        // Does nothing while a refresh is loading, after a success, or before any refresh has
        // reported.
        if (initLoadingState.value != LoadingState.ERROR) return

        refreshLoadingState()
    }

    private fun onPhotolineIdStatus(status: Status<IPhotolineId>) {
        when (status.state) {
            LoadingState.SUCCESS -> {
                val photolineId = status.statusData
            }
            else -> {

            }
        }
    }

    private fun onPostReceived(post: IPhotolinePost?) {
        debug(this@PhotolineLiveData, "Photoline post received: $post")
        if (post != null) {
            photolineRepository.notifyPostReceived(post)
        }
    }

    private fun onPostRemoved(event: IPhotolineRemoveEvent) {
        debug(this@PhotolineLiveData, "Photoline post removed: $event")
        event.postId?.also {
            photolineRepository.notifyPostRemoved(it)
        }
    }

    private fun onPostModified(event: IPhotolineModifyEvent) {
        debug(this@PhotolineLiveData, "Photoline post modified: $event")
        event.postId?.also {
            // A modification without original text is not forwarded to the repository.
            val postText = event.message?.orig
            if (postText != null) {
                photolineRepository.notifyPostModified(it, postText)
            }
        }
    }

    /**
     * Expand list of photoline posts: each post is repeated as many times as its number.
     *
     * @param posts
     * @return expanded photoline list
     */
    private fun expandPosts(posts: List<IPhotolinePost>): LinkedList<IPhotolinePost> {
        // For example, post A with number 2 and post B with number 1 give [A, A, B]; a number of 0
        // drops the post, and a negative number makes take throw.
        val result = LinkedList<IPhotolinePost>()
        posts.forEach { post ->
            result.addAll(generateSequence { post }.take(post.number))
        }
        return result
    }

}
