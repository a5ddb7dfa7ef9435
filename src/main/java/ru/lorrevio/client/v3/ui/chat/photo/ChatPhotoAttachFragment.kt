/*
 * Hosts the Compose screen for picking photos to attach in a chat, showing the view model's UI
 * state and passing every user action back to it. View model events either open the photo upload
 * source screen or return the selected photo ids as a fragment result and close this screen. The
 * photo list is refreshed from two sources: a local broadcast received only between onStart and
 * onStop, and an API notice subscription made in onViewCreated. PhotoAttachScreen builds the
 * arguments that the view model reads in onViewCreated.
 */
package ru.lorrevio.client.v3.ui.chat.photo

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import javax.inject.Inject
import ru.lorrevio.client.v2.network.api.data.notice.NoticeId
import ru.lorrevio.client.v3.ui.common.VMScope
import ru.lorrevio.client.v3.ui.common.compose.utils.CollectEvent
import ru.lorrevio.client.v3.ui.content.source.PhotoUploadSourceFragment
import unnamed.AlbumBundleArgs
import ru.lorrevio.client.v3.domain.controller.notice.ApiNoticeListener
import unnamed.BackStackable
import unnamed.ChatBundleProps
import unnamed.FragmentTags
import unnamed.LocalBroadcastManagerCompat
import unnamed.NavigationRoute
import unnamed.RequestKeys
import unnamed.Scopes
import unnamed.ScreenRouter
import unnamed.ScreenStore
import unnamed.composeView
import unnamed.logWarning
import unnamed.sendFragmentResult
import ru.lorrevio.client.v3.ui.navigation.sendFragmentResult

class ChatPhotoAttachFragment : BackStackable() {

    /**
     * Injected; setupViewModel uses it to subscribe with this fragment as owner.
     */
    @Inject
    lateinit var apiNoticeListener: ApiNoticeListener

    /**
     * Assigned in onViewCreated; openAddPhoto reads it, so reaching it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fragmentNavigator: ScreenRouter

    override val insetsHandler: ScreenStore = Scopes.create()
    /**
     * Created on first access, so the receiver, the notice callback and the composition all share
     * one instance.
     */
    private val viewModel by lazy { getViewModel(ChatPhotoAttachViewModel::class.java, VMScope.OWN) }

    /**
     * Looked up on each access through requireContext, so it is valid only while the fragment is
     * attached.
     */
    private val broadcastManager: LocalBroadcastManagerCompat
        get() = LocalBroadcastManagerCompat.getInstance(requireContext())

    // Reloads the photo list when the upload service reports finished uploads
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            logWarning(
                this@ChatPhotoAttachFragment,
                "On Photos uploaded! Invalidate photos.",
            )

            viewModel.refresh()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ComposeView {
        return composeView {
            // Collects only while the lifecycle is at least STARTED and recomposes on each new
            // state.
            val state by viewModel.uiState.collectAsStateWithLifecycle()
            ChatPhotoUploadSelectorScreen(
                uiState = state,
                onPhotoSelected = viewModel::togglePhotoSelection,
                onAddPhotoClick = viewModel::openAddPhoto,
                onPhotosDeselected = {
                    viewModel.setSelectedPhoto(null)
                    viewModel.setAllPhotosEnabled(true)
                },
                onNextStepClick = { viewModel.onSendClick() },
                onRetryClick = { viewModel.refresh() },
                goBack = ::closeFragment,
                onScrolledToBottom = viewModel::loadMore,
            )

            // Each event is routed to one handler: either navigation or returning the result.
            CollectEvent(viewModel.events) { event ->
                when (event) {
                    is ChatPhotoAttachViewModel.Event.OpenAddPhoto -> openAddPhoto(event)
                    is ChatPhotoAttachViewModel.Event.SendSelected -> sendSelected(event)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses parentFragmentManager, so the upload source screen is added beside this fragment,
        // not as a child of it.
        this.fragmentNavigator = ScreenRouter(parentFragmentManager, getScreenLevelValue())
        setupViewModel()
    }

    override fun onStart() {
        super.onStart()
        // Paired with unregisterReceiver in onStop; broadcasts sent while stopped are missed here.
        broadcastManager.registerReceiver(
            receiver,
            IntentFilter("ru.lorrevio.client.service.PhotoUploadService"),
        )
    }

    override fun onStop() {
        super.onStop()
        broadcastManager.unregisterReceiver(receiver)
    }

    // Passes the screen arguments and refreshes photos once an upload finishes
    private fun setupViewModel() {
        // Must run before any refresh so the view model knows the recipient, support and crop
        // flags.
        viewModel.readArguments(arguments)
        // Listens for PHOTO_UPLOAD_FINISHED only, which also covers uploads finished while the
        // receiver is unregistered.
        apiNoticeListener.subscribe(this, listOf(NoticeId.PHOTO_UPLOAD_FINISHED)) {
            viewModel.refresh()
        }
    }

    private fun openAddPhoto(event: ChatPhotoAttachViewModel.Event.OpenAddPhoto) {
        fragmentNavigator.showFragment(
            PhotoUploadSourceFragment.Screen(
                scenario = event.uploadScenario,
                isSupportContent = event.isSupportChat,
                toAlbumId = event.albumId,
                isCropRequired = event.isCropRequired,
                shouldExitToChat = event.shouldExitToChat,
            )
                .createFragment(),
            FragmentTags.photoUploadSourceTag(),
        )
    }

    private fun sendSelected(event: ChatPhotoAttachViewModel.Event.SendSelected) {
        val resultData = Bundle().apply {
            with(AlbumBundleArgs) {
                this@apply.albumId = event.albumId
                // Every selected photo becomes an element of a Parcelable array, so three
                // selections give an array of size 3.
                this@apply.photoIds = event.selectedPhotos.toTypedArray<Parcelable>()
            }
        }
        // Sent before closeFragment, so the listener for photoAttachResultKey gets the album id
        // and photos before this screen leaves.
        sendFragmentResult(
            this@ChatPhotoAttachFragment,
            RequestKeys.photoAttachResultKey(),
            resultData,
        )
        // close this screen
        closeFragment()
    }

    /**
     * Holds the values that createArguments writes into the fragment's Bundle.
     */
    class PhotoAttachScreen(
        private val recipientId: Long,
        private val supportChat: Boolean,
        private val cropRequired: Boolean,
    ) : NavigationRoute() {
        companion object {
            val screenVersion: Int = NavigationRoute.DEFAULT_TAB_ID
        }

        init {
            // Logs the recipient each time a route is created.
            logWarning(this, "Create screen for attach photo. RecipientId #$recipientId")
        }

        override fun instantiateFragment(): Fragment {
            return ChatPhotoAttachFragment()
        }

        /**
         * Keys are written through ChatBundleProps, and readArguments in the view model reads this
         * same Bundle.
         */
        override fun createArguments(): Bundle {
            val arguments = Bundle()
            with(ChatBundleProps) {
                arguments.recipientId = this@PhotoAttachScreen.recipientId
                arguments.isSupportChat = supportChat
                arguments.isCropRequired = cropRequired
            }
            return arguments
        }
    }
}
