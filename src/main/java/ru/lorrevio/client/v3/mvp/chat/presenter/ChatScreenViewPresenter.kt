/*
 * Runs the chat screen's navigation and hands its user actions to the view model, which it reads
 * from the view on every access. At construction it registers itself as an activity result proxy.
 * On the first attach it binds the realtime channel to the view model's initialized flag and
 * passes on only messages from the recipient. Screens opened for a result use the companion's
 * request codes, and onActivityResult routes their results back into the view model. The chat
 * details cached by updateChatInfo decide whether a call may start.
 */
package ru.lorrevio.client.v3.mvp.chat.presenter

import android.Manifest
import android.app.Activity
import android.content.Intent
import androidx.lifecycle.LiveData
import ru.lorrevio.client.core_module.comet.CometChannelDataBinder
import ru.lorrevio.client.core_module.entities.chat.Message
import ru.lorrevio.client.core_module.entities.chat.Reaction
import ru.lorrevio.client.core_module.entities.sharing.SharedContact
import ru.lorrevio.client.model.api.IAttachedPhoto
import ru.lorrevio.client.model.api.IMessageEvent
import ru.lorrevio.client.model.api.IPhoto
import ru.lorrevio.client.model.api.StreamAccessType
import ru.lorrevio.client.model.coubstat.CoubstatEventSource
import ru.lorrevio.client.model.coubstat.CoubstatFromEvent
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway
import ru.lorrevio.client.v2.view.support.utility.PlaceCode
import ru.lorrevio.client.v3.domain.controller.sales.SalesCaller
import ru.lorrevio.client.v3.domain.interactors.PermissionsInteractor
import ru.lorrevio.client.v3.domain.interactors.RateAppInteractor
import ru.lorrevio.client.v3.mvp.chat.model.IChatScreenViewModel
import ru.lorrevio.client.v3.mvp.chat.view.IChatScreenView
import ru.lorrevio.client.v3.support.mvp.presenter.BaseSupportV2Presenter
import ru.lorrevio.client.v3.ui.album.AlbumActivity
import ru.lorrevio.client.v3.ui.chat.photo.ChatAttachPhotoActivity
import ru.lorrevio.client.v3.ui.chat.sticker.StickerActivity
import ru.lorrevio.client.v3.ui.chat.sticker.StickersBottomSheetFragment
import ru.lorrevio.client.v3.ui.common.proxy.ActivityResultProxy
import ru.lorrevio.client.v3.ui.gifts.GiftsShowcaseActivity
import ru.lorrevio.client.v3.ui.gifts.GiftsShowcaseFragment
import ru.lorrevio.client.v3.ui.photoviewer.PhotoviewerActivity
import ru.lorrevio.client.v3.ui.widget.notice.NoticeInteractor
import unnamed.ActivityNavigator
import unnamed.AlbumBundleArgs
import unnamed.ChatInfo

/**
 * The chat screen's actions: the screens opened from the chat (profile, gifts, VIP, photos,
 * stickers, streams, calls) and the chat's own requests, which go to the screen's view model.
 */
class ChatScreenViewPresenter(
    private val permissionsInteractor: PermissionsInteractor,
    private val cometChannelDataBinder: CometChannelDataBinder,
    private val accountGateway: IAccountGateway,
    private val navigator: Navigator,
    private val rateAppInteractor: RateAppInteractor,
    private val noticeInteractor: NoticeInteractor,
    view: IChatScreenView
) : BaseSupportV2Presenter<IChatScreenView>(view), IChatScreenViewPresenter, ActivityResultProxy {

    init {
        // For the presenter's whole life: the sticker and photo screens answer while the chat is stopped.
        view.getActivityResultObservable().addProxy(this)
    }

    /**
     * Looked up from the view each time rather than kept, so the presenter always uses the view's
     * current view model.
     */
    private val viewModel: IChatScreenViewModel
        get() = view.getViewModel()

    /** The chat's details as the screen last passed them. */
    private var chatInfo: ChatInfo? = null

    /**
     * A new event source object is built on each access. Every use here tags the event with the
     * messaging source.
     */
    private val chatEventSource: CoubstatFromEvent
        get() = CoubstatFromEvent(CoubstatEventSource.MESSAGING)

    /**
     * A screen opened from the chat sits one level above the chat's own screen level.
     */
    private val nextScreenLevel: Int
        get() = view.getScreenLevel() + 1

    override fun onAttach() {
        // The rate-app subscription follows each attach and detach. The realtime observation below
        // is made only once.
        rateAppInteractor.subscribe(view, this)
        // The realtime channel, for the screen's whole life: a new message of the recipient joins the open chat.
        @Suppress("UNCHECKED_CAST")
        if (isFirstAttach()) observe(cometChannelDataBinder.bindChatLiveData(viewModel.initialized as LiveData<Any>)) { content ->
            (content as? IMessageEvent)?.message?.takeIf { it.senderId == viewModel.recipientId.toLong() }?.let(::onReceiveMessage)
        }
    }

    override fun onDetach() {
        rateAppInteractor.unsubscribe(this)
    }

    override fun onComplaintCauseSelected(complaintType: Int) {
        viewModel.onComplaint(complaintType)
    }

    override fun openStickers() {
        val activity = view.asActivity() ?: return
        view.startActivity(StickerActivity.Screen().getIntent(activity, nextScreenLevel), true, STICKER_REQUEST_CODE)
    }

    /** The chosen sticker is sent; the chosen photos of the album are attached; a bought gift's message is loaded. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A successful gifts result refreshes the chat even if it carries no extras, so this check
        // runs before the extras check below.
        if (requestCode == GIFTS_REQUEST_CODE && resultCode == Activity.RESULT_OK) viewModel.refresh()
        // Results that failed or have no extras stop here. Unknown request codes fall through the
        // when and do nothing.
        val result = data?.extras?.takeIf { resultCode == Activity.RESULT_OK } ?: return
        when (requestCode) {
            // A result without a sticker id sends nothing.
            STICKER_REQUEST_CODE -> with(StickersBottomSheetFragment.StickerIdArgs) { result.stickerId }?.let(viewModel::sendSticker)
            ATTACH_PHOTO_REQUEST_CODE -> with(AlbumBundleArgs) {
                // Missing photo ids give an empty list, and entries that are not IPhoto are left
                // out.
                onAttachPhotos(result.albumId.toInt(), result.photoIds.orEmpty().filterIsInstance<IPhoto>())
            }
        }
    }

    override fun onAttachPhotos(albumId: Int, photos: List<IPhoto>) {
        viewModel.sendPhotos(albumId, photos)
    }

    override fun onOpenChatAttachPhoto() {
        val activity = view.asActivity() ?: return
        view.startActivity(ChatAttachPhotoActivity.Screen(viewModel.recipientId).getIntent(activity, nextScreenLevel), true,
            ATTACH_PHOTO_REQUEST_CODE)
    }

    override fun onOpenPhotos(attachedPhotos: List<IAttachedPhoto>, position: Int) {
        val activity = view.asActivity() ?: return
        // A position outside the list opens nothing. The viewer gets the whole list, filtered to
        // IPhoto, and the id of the tapped photo.
        val photo = attachedPhotos.getOrNull(position) ?: return
        view.startActivity(
            PhotoviewerActivity.Screen(viewModel.recipientId, photo.id.toInt(), attachedPhotos.filterIsInstance<IPhoto>(), false)
                .getIntent(activity, nextScreenLevel)
        )
    }

    override fun onOpenEditAlbums() {
        val activity = view.asActivity() ?: return
        // The albums opened are the current user's, not the recipient's.
        view.startActivity(AlbumActivity.Screen(accountGateway.userId, false).getIntent(activity, nextScreenLevel))
    }

    override fun onOpenGifts(stopChatText: String?, caller: SalesCaller) {
        // For a result: a bought gift is a message the chat then shows.
        val activity = view.asActivity() ?: return
        view.startActivity(GiftsShowcaseFragment.ShowcaseDelegate(viewModel.recipientId.toLong(), chatEventSource, caller, stopChatText, null)
            .createIntent(activity), true, GIFTS_REQUEST_CODE)
    }

    override fun openGiftsFromNotice(noticeId: String?, stopChatText: String?, ignoreNotice: Boolean) {
        // The notice is marked activated before the activity check, so this happens even when no
        // screen can be opened.
        if (!ignoreNotice && noticeId != null) {
            viewModel.onNoticeActivated(noticeId)
        }
        val activity = view.asActivity() ?: return
        view.startActivity(
            GiftsShowcaseActivity.Screen(viewModel.recipientId, chatEventSource, false, null, false)
                .getIntent(activity, nextScreenLevel)
        )
    }

    override fun openVipFromNotice(noticeId: String?, stopChatText: String?, promoType: Int) {
        // Unlike the gifts path, a non-null notice id is always activated here.
        if (noticeId != null) {
            viewModel.onNoticeActivated(noticeId)
        }
        navigator.openVipShowcase(view, promoType, chatEventSource)
    }

    override fun onOpenViewStream(streamId: Int) {
        navigator.openViewStream(view, streamId)
    }

    override fun onOpenProfile() {
        navigator.openProfile(view, viewModel.recipientId.toLong(), PlaceCode.MESSENGER)
    }

    override fun onOpenEditProfile() {
        // Only an activity that is also an ActivityNavigator can open the user's own profile.
        // Otherwise nothing happens.
        val activityNavigator = view.asActivity() as? ActivityNavigator ?: return
        navigator.openMyProfile(activityNavigator)
    }

    override fun updateChatInfo(chatInfo: ChatInfo) {
        this.chatInfo = chatInfo
    }

    override fun onReceiveMessage(message: Message) {
        viewModel.notifyOnMessage(message)
    }

    override fun onOpenVipPresent(caller: SalesCaller) {
        val activity = view.asActivity() ?: return
        view.startActivity(
            GiftsShowcaseActivity.Screen(viewModel.recipientId, chatEventSource, false, null, true)
                .getIntent(activity, nextScreenLevel)
        )
    }

    override fun onReactionClicked(message: Message, reaction: Reaction) {
        // The screen's view model takes no reactions: the chat screen's own view model sets them
        // (ChatAction.ProcessMessageReaction), so here the click is only logged.
        log("Reaction ${reaction.value} clicked on message ${message.uuid}")
    }

    override fun onClose() {
        view.finish()
    }

    override fun startCall() {
        // A call is offered only where the chat's details allow it.
        if (chatInfo?.isCallAvailable == false) {
            return
        }
        val activity = view.asActivity() ?: return
        val activityNavigator = activity as? ActivityNavigator ?: return
        // The call screen opens only after the record-audio permission is granted. The request
        // code keeps this request apart from the other permission prompts.
        permissionsInteractor.askForPermissions(
            activity,
            mediator,
            listOf(Manifest.permission.RECORD_AUDIO),
            CALL_PERMISSIONS_REQUEST_CODE,
            object : PermissionsInteractor.Callback {
                override fun onGranted() {
                    navigator.openCall(activityNavigator, viewModel.recipientId.toLong(), null)
                }
            }
        )
    }

    override fun beginPrivateStream() {
        navigator.openBroadcastStream(view, StreamAccessType.PRIVATE, viewModel.recipientId)
    }

    override fun onSharedContactClicked(sharedContact: SharedContact) {
        val activityNavigator = view.asActivity() as? ActivityNavigator ?: return
        val value = sharedContact.value
        val url = sharedContact.url
        when {
            // A phone contact with a value opens the dialer. A phone contact without a value, or
            // any other contact, opens its url if it has one, and otherwise nothing happens.
            sharedContact.type == SharedContact.Type.PHONE && value != null ->
                navigator.openDialer(activityNavigator, value, false)
            url != null -> navigator.openExternalUrl(activityNavigator, url)
        }
    }

    companion object {
        /**
         * The four codes are distinct, so onActivityResult can tell the results apart.
         */
        private const val CALL_PERMISSIONS_REQUEST_CODE = 1
        private const val STICKER_REQUEST_CODE = 2
        private const val ATTACH_PHOTO_REQUEST_CODE = 3
        private const val GIFTS_REQUEST_CODE = 4
    }
}
